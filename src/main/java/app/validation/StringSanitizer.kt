/*
 * Cleans strings by removing invisible characters and by cutting strings that run past a length
 * limit, logging a warning whenever it cuts.
 */
package app.validation

import app.logging.Logger2

/**
 * Sanitizes [String] and creates warnings logs about them.
 */
object StringSanitizer {
    /**
     * \p{C} matches the whole Unicode "Other" category (control, format, private-use, surrogate
     * and unassigned code points), not only control characters.
     */
    val controlCharPattern: Regex = Regex("\\p{C}")

    /**
     * Remove all control characters in the given string.
     */
    fun stripControlChars(original: String?): String? {
        return original?.let { controlCharPattern.replace(it, "") }
    }

    fun truncateWithLog(
        methodName: String,
        paramName: String,
        attrValue: String?,
        maxAttrLength: Int
    ): String? {
        if (attrValue == null) {
            return null
        }
        return if (attrValue.length > maxAttrLength) {
            Logger2.warning(
                "In the " + methodName + " method problem has occurred:\n" +
                        "\t" + paramName + ": " + attrValue + " is longer than it is permitted.\n" +
                        "\tThe string was truncated to length '" + maxAttrLength + "'!",
                null
            )
            // For example, a limit of 5 turns "abcdefg" into "abcde" and logs a warning, while a
            // string of exactly 5 characters is returned unchanged.
            attrValue.substring(0, maxAttrLength)
        } else {
            attrValue
        }
    }
}
