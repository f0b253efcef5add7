package config

import settings.LogLevel
import settings.ToggleState

/**
 * The analytics SDK's start-up settings that InitializeTask applies: log level, user id and tracking
 * state. Unknown and null leave the SDK's own setting in place.
 */
class SdkConfiguration2 {
    var logLevel: LogLevel = LogLevel.Unknown

    /** The user id, checked and cut to 64 characters on initialize. */
    var popStr: String? = null

    var trackingState: ToggleState = ToggleState.Unknown
}
