/*
 * Long-valued EventValue for people parameters, compared and hashed by value and written by
 * PeopleEvent as a JSON number.
 */
package app.people

class PeopleLongParameter(var value: Long) : EventValue() {
    override fun toString(): String {
        return "PeopleParameterLong(value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleLongParameter) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }
}
