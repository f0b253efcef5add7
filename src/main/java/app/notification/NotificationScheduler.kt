/*
 * Contract for scheduling the next notification and cancelling a scheduled one.
 */
package app.notification

interface NotificationScheduler {
    fun schedule()

    fun cancel()
}
