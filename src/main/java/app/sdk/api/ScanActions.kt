/*
 * Declares the lifecycle calls and identity getters that a scan component must provide.
 */
package app.sdk.api

interface ScanActions {
    fun start()
    fun onResume()
    fun onPause()
    fun stop()
    fun reset()
    fun getDeviceId(): String
    fun getToken(): String
    fun getPackageName(): String
    fun getAppVersion(): String
}
