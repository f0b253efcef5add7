/*
 * Double-valued EventValue for people parameters; PeopleEvent writes it as a JSON number.
 */
package app.people

class PeopleDoubleParameter(var value: Double) : EventValue() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleDoubleParameter) return false

        // compareTo gives total-order equality: NaN equals NaN and 0.0 differs from -0.0, in step
        // with Double.hashCode.
        if (value.compareTo(other.value) != 0) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "PeopleParameterDouble(value=$value)"
    }
}
