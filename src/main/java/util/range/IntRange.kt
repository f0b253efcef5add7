package util.range

/**
 * A special case of the range class used to iterate over a range of [Int] values.
 * @property start The start of the range.
 * @property endInclusive The end of the range (inclusive).
 */
class IntRange(start: Int, endInclusive: Int) : RangeFrom2(start, endInclusive, 1), ClosedRange<Int> {
    /**
     * The bounds come from first and last of the step-1 progression.
     */
    override val start: Int
        get() = first

    override val endInclusive: Int
        get() = last

    /**
     * A range is empty when first is greater than last, as in EMPTY, which is 1..0.
     */
    override fun isEmpty(): Boolean = first > last

    /**
     * Empty ranges are equal whatever their bounds, which matches the shared hash of -1.
     */
    override fun equals(other: Any?): Boolean =
        other is IntRange && (isEmpty() && other.isEmpty() ||
            start == other.start && endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start + endInclusive

    override fun toString(): String = "$start..$endInclusive"

    companion object {
        /** An empty range instance. */
        val EMPTY = IntRange(1, 0)
    }
}
