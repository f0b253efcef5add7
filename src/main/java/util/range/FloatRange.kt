/*
 * Holds a closed Float interval that counts as empty when start > endInclusive or when either
 * bound is NaN. All empty ranges are equal and share the hash -1.
 */
package util.range

/**
 * A closed range of [Float] values from [start] to [endInclusive].
 */
class FloatRange(
    override val start: Float,
    override val endInclusive: Float,
) : RangeChecker, ClosedRange<Float> {
    /**
     * Converts both arguments to Float; an argument that is not a Number throws
     * ClassCastException.
     */
    override fun lessThanOrEqual(first: Comparable<*>, second: Comparable<*>): Boolean {
        return (first as Number).toFloat() <= (second as Number).toFloat()
    }

    override fun equals(other: Any?): Boolean =
        other is FloatRange && (this.isEmpty() && other.isEmpty() ||
                this.start == other.start && this.endInclusive == other.endInclusive)

    override fun hashCode(): Int =
        if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()

    override fun isEmpty(): Boolean = !(start <= endInclusive)

    override fun toString(): String = "$start..$endInclusive"
}
