package sizeext

import kotlin.math.roundToInt

/**
 * A percentage as the whole number the screens show: 42.6 gives 43.
 */
fun Float.toSize(): Int = roundToInt()
