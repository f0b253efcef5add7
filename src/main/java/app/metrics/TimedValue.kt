package app.metrics

import values.DoublePair

/**
 * Read as a pair, the duration in nanoseconds comes first and the sample count second, both
 * widened to Double.
 */
class TimedValue(
    val sampleCount: Int,
    val durationNanos: Long
) : DoublePair {
    override fun first(): Double {
        return durationNanos.toDouble()
    }

    override fun second(): Double {
        return sampleCount.toDouble()
    }
}
