/*
 * Holds the optional SdkController that the activity tasks read. It supplies the session timeout,
 * falling back to 20 when no controller or config value is available.
 */
package analytics

import app.logging.Logger2

class SdkHolder() {
    companion object{
        fun logNotInitialized(method: String) {
            Logger2.error(
                "In the $method method an error has occurred: The SDK is not initialized yet!", null
            )
        }
    }

    /**
     * Stays null until a controller is assigned, and StartActivityTask and StopActivityTask then
     * do nothing.
     */
    internal var controller : SdkController? = null
    val fallbackListener = object : Lifecycle2(this) {

    }

    fun getSessionTimeout(): Int {
        val timeout = controller?.configManager?.getConfigVersion()
        // Null when there is no controller or the config manager returns null.
        if (timeout == null) {
            System.currentTimeMillis()
            return 20
        }
        return timeout
    }
}
