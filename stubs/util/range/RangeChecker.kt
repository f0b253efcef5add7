// Stand-in for kotlin stdlib's ClosedFloatingPointRange comparisons, as util.range.FloatRange uses them.
package util.range

interface RangeChecker {
    fun lessThanOrEqual(first: Comparable<*>, second: Comparable<*>): Boolean

    fun isEmpty(): Boolean
}
