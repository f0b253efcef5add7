/*
 * EventValue marking a people parameter with no value; value starts null, and PeopleEvent writes
 * JSON null for it.
 */
package app.people

class PeopleEmptyParameter(value: Int = 0) : EventValue() {
    var value: Any? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleEmptyParameter) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0.
        return value?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "PeopleParameterEmpty(value=$value)"
    }
}
