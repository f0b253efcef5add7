/*
 * Immutable value pairing two integer coordinates, x and y, with data-class equality.
 */
package display

data class Resolution(
    val x: Int,
    val y: Int
)
