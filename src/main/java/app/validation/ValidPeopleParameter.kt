/*
 * Pairs a key with an EventValue; only code in this module can construct one.
 */
package app.validation

import app.people.EventValue

data class ValidPeopleParameter internal constructor(val key: String, val peopleParameter: EventValue)
