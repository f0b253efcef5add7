package util.range

/**
 * An interface representing a range of comparable values.
 */
interface ClosedRange<T : Comparable<T>> {
    /**
     * The start of the range.
     */
    val start: T

    /**
     * The end of the range, inclusive.
     */
    val endInclusive: T
}
