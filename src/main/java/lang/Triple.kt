package lang

import java.io.Serializable

/**
 * Represents a triad of values
 *
 * @constructor Creates a new instance of [Triple].
 */
data class Triple<out A, out B, out C>(
    val first: A,
    val second: B,
    val third: C
) : Serializable {

    /**
     * Prints only the values, for example (1, a, true).
     */
    override fun toString(): String = "($first, $second, $third)"

}
