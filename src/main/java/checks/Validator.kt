package checks

import app.logging.Logger2
import app.settings.AnalyticsSettings

/**
 * The SDK's argument checks: each failed check logs which argument of which method failed and
 * returns false. isRestricted tells whether the configuration excludes an event.
 */
object Validator {

    fun isValid(methodName: String, argument: String, value: String?): Boolean {
        if (value.isNullOrBlank()) {
            Logger2.error("In the [$methodName] method an error has occurred: $argument is empty!", null)
            return false
        }
        return true
    }

    fun isValidValue(methodName: String, argument: String, value: Any?): Boolean {
        if (value == null) {
            Logger2.error("In the [$methodName] method an error has occurred: $argument is null!", null)
            return false
        }
        return true
    }

    fun isInRange(methodName: String, argument: String, value: Number, min: Number, max: Number): Boolean {
        if (value.toDouble() < min.toDouble() || value.toDouble() > max.toDouble()) {
            Logger2.error("In the [$methodName] method an error has occurred: $argument is out of range [$min, $max]!", null)
            return false
        }
        return true
    }

    /**
     * True when the applied configuration excludes the event code; with a name, only when that
     * name is among the code's excluded entries.
     */
    fun isRestricted(name: String?, code: String): Boolean {
        val entries = AnalyticsSettings.excludedEvents?.get(code) ?: return false
        return name == null || entries.contains(name)
    }
}
