/*
 * EventValue holding a Gender for people parameters; equality and hash go by the Gender, and
 * PeopleEvent writes its code.
 */
package app.people

import app.model.Gender

class PeopleGenderParameter(var value: Gender) : EventValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleGenderParameter) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PeopleParameterGender(value=$value)"
    }
}
