package app.validation

import app.people.PeopleField

/**
 * Maps each PeopleField (by ordinal) to the value type its reserved key takes, as
 * SetAttributeAction checks it: 1-4 String (name, email, phone, photo), 5 gender, 6 Long (age),
 * 7 Boolean (cheater).
 */
object EventTypeMapping {
    val typeMapPeopleField = IntArray(PeopleField.entries.size).also { map ->
        PeopleField.entries.forEach { map[it.ordinal] = it.ordinal + 1 }
    }
}
