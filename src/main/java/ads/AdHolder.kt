package ads

import analytics.SdkController

/**
 * SdkGlobals' receiver holder: InitializeTask hands it the SDK controller, and CallbackWithLong fires its callback
 * (an AdCallback) when the user data reports time left.
 */
class AdHolder {
    var sdkController: SdkController? = null
    var callback: Any? = null
}
