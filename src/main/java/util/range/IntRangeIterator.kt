package util.range

import java.util.NoSuchElementException

/**
 * An iterator over a progression of values of type `Int`.
 * @property step the number by which the value is incremented on each step.
 */
class IntRangeIterator(start: Int, private val end: Int, private val step: Int) : IntIterator() {
    private var hasMore = if (step > 0) start <= end else start >= end
    /**
     * When the iterator is empty it sits at end with hasMore false, so nextInt throws.
     */
    private var nextValue = if (hasMore) start else end
    override fun hasNext(): Boolean {
        return hasMore
    }

    override fun nextInt(): Int {
        val value = nextValue
        // Iteration stops only on an exact match with end, so end must be start plus a whole
        // number of steps.
        if (value == end) {
            if (!hasMore) throw NoSuchElementException()
            hasMore = false
        } else {
            nextValue += step
        }
        return value
    }
}
