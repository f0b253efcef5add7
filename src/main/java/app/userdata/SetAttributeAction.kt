/*
 * Validates one user-attribute assignment and, if it passes, hands it to the people backend as a
 * tag. It runs as a deferred function queued by UserAttributes and reads holder.backend when it
 * runs, logging a not-initialized message if the backend is null. A key that matches a reserved
 * PeopleField, ignoring case, is rewritten to that field's own key and must carry the value type
 * its mapping code demands. The key is then stripped of control characters, cut to 64 characters
 * and checked; the value is checked by its type, and strings are cut to 255 characters.
 */
package app.userdata

import checks.Validator
import app.logging.Logger2
import app.validation.EventTypeMapping
import app.validation.StringSanitizer
import app.validation.ValidPeopleParameter

internal class SetAttributeAction(
    private val holder: UserAttributes,
    private val key: String,
    private val value: app.people.EventValue,
) : () -> Unit {

    /**
     * This method name appears in every validation log and in the not-initialized log.
     */
    private val method: String = "set"

    override fun invoke() {
        val reporter = holder.backend
        if (reporter == null) {
            analytics.SdkHolder.logNotInitialized(method)
            return
        }

        val methodName = method
        var attributeKey = key
        val attributeValue = value

        // It stays null after any failed check, and that blocks the setTag call at the end.
        var conversionContext: ValidPeopleParameter? = null

        // The match ignores case and the first reserved field found wins.
        val peopleField = app.people.PeopleField.entries.firstOrNull {
            it.key.equals(key, true)
        }

        // A reserved-key type mismatch clears this flag. No further checks then run, no cancel
        // message is logged and nothing is sent.
        var valid = true

        if (peopleField != null) {
            attributeKey = peopleField.key

            // Зарезервированные ключи принимают значения только своего типа
            when (EventTypeMapping.typeMapPeopleField[peopleField.ordinal]) {
                1, 2, 3, 4 -> {
                    if (attributeValue !is app.people.PeopleStringParameter) {
                        Logger2.error("Invalid value! The [$attributeValue] value of the reserved key [${peopleField.key}] must be String", null)
                        valid = false
                    }
                }
                5 -> {
                    if (attributeValue !is app.people.PeopleGenderParameter) {
                        Logger2.error("Invalid value! The [$attributeValue] value of the reserved key [${peopleField.key}] must be DTDGender", null)
                        valid = false
                    }
                }
                6 -> {
                    if (attributeValue !is app.people.PeopleLongParameter) {
                        Logger2.error("Invalid value! The [$attributeValue] value of the reserved key [${peopleField.key}] must be Long", null)
                        valid = false
                    }
                }
                7 -> {
                    if (attributeValue !is app.people.PeopleBooleanParameter) {
                        Logger2.error("Invalid value! The [$attributeValue] value of the reserved key [${peopleField.key}] must be Boolean", null)
                        valid = false
                    }
                }
            }
        }

        if (valid) {
            // The key passes through stripControlChars, then truncateWithLog with a limit of 64,
            // before it is checked.
            val truncatedKey = StringSanitizer.truncateWithLog(methodName, "The key argument", StringSanitizer.stripControlChars(attributeKey), 64)
            val keyOk = Validator.isValid(methodName, "The key argument", truncatedKey)

            // Any EventValue subtype not listed falls to the else branch, which returns from
            // invoke with no cancel log and no tag.
            conversionContext = when (attributeValue) {
                is app.people.PeopleLongParameter -> {
                    // The new check is written before "&& ok", so every validator is called even
                    // after an earlier one failed.
                    var ok = keyOk
                    ok = Validator.isValidValue(methodName, "The value argument", attributeValue.value) && ok
                    // The bounds span all of Long.
                    ok = Validator.isInRange(methodName, "The value argument", attributeValue.value, Long.MIN_VALUE, Long.MAX_VALUE) && ok

                    if (ok) ValidPeopleParameter(truncatedKey!!, attributeValue) else null
                }
                is app.people.PeopleDoubleParameter -> {
                    var ok = keyOk
                    ok = Validator.isValidValue(methodName, "The value argument", attributeValue.value) && ok
                    ok = Validator.isInRange(methodName, "The value argument", attributeValue.value, Long.MIN_VALUE, Long.MAX_VALUE) && ok

                    if (ok) ValidPeopleParameter(truncatedKey!!, attributeValue) else null
                }
                is app.people.PeopleStringParameter -> {
                    var ok = keyOk
                    ok = Validator.isValidValue(methodName, "The value argument", attributeValue.value) && ok
                    // String values get the same strip-then-truncate treatment as the key, with a
                    // limit of 255.
                    val truncated = StringSanitizer.truncateWithLog(methodName, "The value argument", StringSanitizer.stripControlChars(attributeValue.value), 255)
                    ok = Validator.isValid(methodName, "The value argument", truncated) && ok

                    if (ok) {
                        // This changes the caller's PeopleStringParameter in place, so the
                        // caller's object keeps the truncated text.
                        attributeValue.value = truncated!!
                        ValidPeopleParameter(truncatedKey!!, attributeValue)
                    } else null
                }
                is app.people.PeopleGenderParameter -> {
                    var ok = keyOk
                    ok = Validator.isValidValue(methodName, "The value argument", attributeValue.value) && ok

                    if (ok) ValidPeopleParameter(truncatedKey!!, attributeValue) else null
                }
                is app.people.PeopleBooleanParameter -> {
                    var ok = keyOk
                    ok = Validator.isValidValue(methodName, "The value argument", attributeValue.value) && ok

                    if (ok) ValidPeopleParameter(truncatedKey!!, attributeValue) else null
                }
                else -> return
            }

            // This is logged only when the reserved-key check passed but a key or value check then
            // failed.
            if (conversionContext == null) {
                Logger2.error("Execution of the [$methodName] method was canceled!", null)
            }
        }

        // The context is non-null only when every check passed. reporter is the backend read at
        // the start of this run.
        conversionContext?.let {
            reporter.setTag(it.key, it.peopleParameter)
        }
    }
}
