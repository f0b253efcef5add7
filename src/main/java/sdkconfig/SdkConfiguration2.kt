package sdkconfig

import settings.LogLevel
import settings.ToggleState

/**
 * What the analytics SDK's start (core.InitializeTask) is given: the log level, the user id to
 * start with (popStr) and the tracking state to apply; Unknown and null leave the stored values.
 */
class SdkConfiguration2 {
    var logEnable: LogLevel = LogLevel.Unknown
    var popStr: String? = null
    var trackingState: ToggleState = ToggleState.Unknown
}
