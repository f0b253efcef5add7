/*
 * Contract to show every notification or one by id, or cancel them.
 */
package app.notify

interface BoostNotifier {
    fun showAll()
    fun cancelAll()
    fun showNotification(notificationId: Int)
}
