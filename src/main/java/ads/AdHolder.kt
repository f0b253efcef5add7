package ads

import analytics.SdkController

/**
 * The SDK-wide holder of the running SDK controller and of the callback that
 * app.scheduling.CallbackWithLong fires (SdkGlobals.receiverHolder).
 */
class AdHolder {
    internal var sdkController: SdkController? = null

    var callback: Any? = null
}
