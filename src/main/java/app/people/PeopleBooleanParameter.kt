/*
 * Boolean-valued EventValue for people parameters, compared by value; PeopleEvent writes it as a
 * JSON boolean.
 */
package app.people

class PeopleBooleanParameter(var value: Boolean) : EventValue() {
    override fun toString(): String {
        return "PeopleParameterBoolean(value=$value)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleBooleanParameter) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, so equal values always share a hash.
        return if (value) 1 else 0
    }
}
