package paramutils

/**
 * Time parameters of the boost events, measured from a start time in ms.
 */
object EventParamUtils {
    /** Whole seconds since [startTime]. */
    fun elapsedTime(startTime: Long): Long = (System.currentTimeMillis() - startTime) / 1000

    /** The 5-second span the elapsed time falls in, e.g. "10-15". */
    fun segmentOf(startTime: Long): String {
        val from = elapsedTime(startTime) / 5 * 5
        return "$from-${from + 5}"
    }
}
