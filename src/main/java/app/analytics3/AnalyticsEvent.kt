/*
 * Models an analytics event as a name and an integer type, and compares events by value on both
 * fields.
 */
package app.analytics3

import androidx.compose.animation.d
import types.EventTypes

class AnalyticsEvent(
    val name: String,
    // event type code, 1 to 4
    val type: Int = 1
) {
    override fun toString(): String {
        return "FenlavikEvent(name=$name, type=${d.h(type)})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsEvent) return false
        if (name != other.name) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        // Folds in the type with the usual multiply-by-31 step, so the type's hash is added to the
        // name hash times 31.
        result = 31 * result + EventTypes.hashCodeOf(type)
        return result
    }
}
