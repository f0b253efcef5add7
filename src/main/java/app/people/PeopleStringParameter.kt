/*
 * String-valued EventValue for people parameters, compared and hashed by value and written by
 * PeopleEvent as a JSON string.
 */
package app.people

class PeopleStringParameter(var value: String) : EventValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleStringParameter) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PeopleParameterString(value=$value)"
    }
}
