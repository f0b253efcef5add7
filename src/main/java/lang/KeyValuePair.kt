package lang

import java.io.Serializable

/**
 * toString prints only the two values, as "(first, second)".
 */
internal data class KeyValuePair<A, B>(val first: A, val second: B) : Serializable {
    /**
     * Returns string representation of the [KeyValuePair] including its [first] and [second] values.
     */
    override fun toString(): String = "($first, $second)"
}
