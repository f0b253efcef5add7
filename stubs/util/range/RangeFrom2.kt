// Stand-in for kotlin stdlib's IntProgression, the base of util.range.IntRange: first, last and step, iterated in order.
package util.range

open class RangeFrom2(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
    }

    val first: Int = start

    /**
     * The last value reached from start in whole steps without passing endInclusive.
     */
    val last: Int = when {
        step > 0 && start < endInclusive -> endInclusive - Math.floorMod(Math.floorMod(endInclusive, step) - Math.floorMod(start, step), step)
        step < 0 && start > endInclusive -> endInclusive + Math.floorMod(Math.floorMod(start, -step) - Math.floorMod(endInclusive, -step), -step)
        else -> endInclusive
    }

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    override fun iterator(): IntIterator = IntRangeIterator(first, last, step)
}
