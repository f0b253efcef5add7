package app.metrics

import com.jjoe64.graphview.series.DataPointInterface

/**
 * As a graph point, the duration in nanoseconds is x and the sample count y, both widened to
 * Double.
 */
class TimedValue(
    val sampleCount: Int,
    val durationNanos: Long
) : DataPointInterface {
    override fun getX(): Double {
        return durationNanos.toDouble()
    }

    override fun getY(): Double {
        return sampleCount.toDouble()
    }
}
