/*
 * Validates and cleans a custom analytics event, then passes it to the SDK's event dispatcher each
 * time the object is invoked as a function. The controller is read from the SdkHolder on every
 * call, and when it is null the call only reports that the SDK is not initialized. The event name
 * and every parameter key go through stripControlChars, then truncateWithLog, then a Validator
 * check. Each value must pass a check for its type before it is added to a new map. The event is
 * sent only when the name is valid, is not restricted under "ce", and the session manager has a
 * session id.
 */
package analytics

import checks.Validator
import app.event.LogEvent
import app.logging.Logger2
import app.data.EventParams
import app.validation.StringSanitizer
import app.validation.ValidCustomEvent

class SendCustomEvent(
    private val sdk: SdkHolder,
    private val eventName: String,
    private val payload: EventParams,
) : () -> Unit {
    override fun invoke() {
        val sdk = this.sdk.controller

        val sdk2 = sdk
        val eventName2: String = eventName
        // The cast does not check key or value types at runtime, so values of any type reach the
        // loop below and are filtered there by type.
        val params = payload.data as Map<String, Any>

        if (sdk2 != null) {


            // Collects only the entries that pass every check. It starts empty, so an empty or
            // fully rejected payload still produces an event with no parameters.
            var params2: Map<String, Any> = emptyMap()

            var paramName: String?

            var validName: String? =
                StringSanitizer.truncateWithLog(
                    "CustomEvent",
                    "The custom event name",
                    StringSanitizer.stripControlChars(eventName2),
                    72
                )
            // The result of the name check is held until after the loop. Parameters are processed
            // even when the name is invalid, and the event is dropped only at the end.
            var isValidName: Boolean =
                Validator.isValid("CustomEvent", "The custom event name", validName)

            // An entry is kept under its sanitized key only when both key and value pass. Values
            // that are not Long, String, Double or Boolean are never added. If two raw keys
            // sanitize to the same name, the later one in iteration order replaces the earlier
            // one.
            for ((key, value) in params) {
                paramName = StringSanitizer.stripControlChars(key)
                if (paramName == null) {
                    Logger2.error(" is empty!" + "The key of the parameters dictionary", null)
                }
                val valueLabel =
                    "The value of the parameters dictionary by [" + paramName + "] key"

                // Keys go through the same strip-then-truncate steps as the event name, with 32
                // passed instead of 72.
                val validParamName: String? =
                    StringSanitizer.truncateWithLog(
                        "CustomEvent",
                        "The key of the parameters dictionary",
                        paramName,
                        32
                    )

                // A null result from truncation skips this entry without adding anything.
                if (!(validParamName == null)) {
                    var isValidParam: Boolean =
                        Validator.isValid(
                            "CustomEvent",
                            "The key of the parameters dictionary",
                            validParamName
                        )

                    var isValidValue: Boolean =
                        Validator.isValidValue("CustomEvent", valueLabel, value)

                    if (isValidParam && isValidValue) {
                        val valueType2 = value
                        // Long and Double values are stored unchanged once their range check
                        // passes, while String values are stored in their stripped and truncated
                        // form.
                        if (valueType2 is Long) {
                            var sanitizedValue =
                                Validator.isInRange(
                                    "CustomEvent",
                                    valueLabel,
                                    valueType2,
                                    java.lang.Long.MIN_VALUE,
                                    java.lang.Long.MAX_VALUE
                                )

                            if (sanitizedValue) {
                                // Copy-on-write: a new map is only allocated when a valid param is added
                                params2 = params2.toMutableMap().also { it[validParamName] = value }
                                continue
                            }
                        } else {
                            if (valueType2 is String) {
                                // String values are stripped of control characters, then passed to
                                // truncateWithLog with 255, and the result is checked again before
                                // it is stored.
                                var sanitizedValue =
                                    StringSanitizer
                                        .truncateWithLog(
                                            "CustomEvent",
                                            valueLabel,
                                            StringSanitizer.stripControlChars(
                                                valueType2
                                            ),
                                            255
                                        )

                                var isValid: Boolean =
                                    Validator
                                        .isValid("CustomEvent", valueLabel, sanitizedValue)

                                if (isValid) {
                                    // Copy-on-write: a new map is only allocated when a valid param is added
                                    params2 = params2.toMutableMap().also { it[validParamName] = sanitizedValue!! }
                                    continue
                                }
                            } else if (valueType2 is Double) {
                                var sanitizedValue =
                                    Validator
                                        .isInRange(
                                            "CustomEvent",
                                            valueLabel,
                                            valueType2,
                                            -1.7976931348623157E308,
                                            Double.MAX_VALUE
                                        )

                                if (sanitizedValue) {
                                    // Copy-on-write: a new map is only allocated when a valid param is added
                                    params2 = params2.toMutableMap().also { it[validParamName] = value }
                                    continue
                                }
                            } else if (valueType2 is Boolean) {
                                // Copy-on-write: a new map is only allocated when a valid param is added
                                params2 = params2.toMutableMap().also { it[validParamName] = value }
                                continue
                            }
                        }
                    }
                }
            }


            var customEvent: ValidCustomEvent? = null

            // Both the validity flag and a non-null name are required. Otherwise the cancellation
            // is logged and params2 is discarded.
            if (isValidName && validName != null) {
                customEvent = ValidCustomEvent(validName, params2)
            } else {
                Logger2.error("Execution of the [CustomEvent] method was canceled!", null)
            }

            val validEvent = customEvent

            // The restriction check uses the raw eventName2, not the sanitized name.
            if (validEvent != null && !Validator.isRestricted(eventName2, "ce")) {

                val eventName3 = validEvent.name
                val params3: Map<String, Any> = validEvent.params
                // Without a session id the event is dropped, and nothing is logged on this path.
                val sessionId = sdk2.sessionManager.sessionId

                if (sessionId != null) {

                    val type = sdk2.locationProvider.getActiveUserId()
                    sdk2.locationProvider.getLocation()
                    // The value from getActiveUserId goes into the level field, and the parameters
                    // are copied into a mutable map for LogEvent.
                    val logEvent = LogEvent(
                        level = type,
                        sessionId = sessionId,
                        name = eventName3,
                        parameters = params3.toMutableMap()
                    )
                    sdk2.eventDispatcher.trackEvent(logEvent)
                    return
                }
            }
        } else {
            // Reached only when the holder has no controller, so no validation is done.
            SdkHolder.logNotInitialized("customEvent")
        }
    }
}
