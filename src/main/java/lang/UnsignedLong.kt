package lang

/**
 * Represents a single 64-bit unsigned integer.
 */
internal class UnsignedLong(val data: Long) : Comparable<UnsignedLong> {

    /**
     * Flipping the sign bit maps unsigned order onto signed order, so -1 compares as the largest
     * value.
     */
    override fun compareTo(other: UnsignedLong): Int =
        (data xor Long.MIN_VALUE).compareTo(other.data xor Long.MIN_VALUE)

    override fun equals(other: Any?): Boolean = other is UnsignedLong && data == other.data

    /**
     * Folds the upper 32 bits into the lower 32 bits.
     */
    override fun hashCode(): Int = (data xor data.ushr(32)).toInt()

    /** Returns the string representation of this unsigned long */
    override fun toString(): String {
        if (data >= 0L) return data.toString(10)
        // Divide the unsigned value by 10 without overflowing the signed range.
        var quotient = ((data ushr 1) / 10L) shl 1
        var remainder = data - quotient * 10L
        // For example, with data equal to -1, which is 2^64-1, the first quotient is
        // 1844674407370955160 and the remainder is 15. Adjusting gives 1844674407370955161 and 5.
        if (remainder >= 10L) {
            remainder -= 10L
            quotient += 1L
        }
        return quotient.toString(10) + remainder.toString(10)
    }

}
