/*
 * Callback contract with one success and one failure notification for an ad load.
 */
package ads

interface AdLoadCallback {
    fun onLoaded()
    fun onError()
}
