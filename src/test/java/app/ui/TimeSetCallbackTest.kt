package app.ui

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeSetCallbackTest {
    @Test
    fun pickedTimeReachesTheCallbackAsMilliseconds() {
        var period = -1L
        val callback = object : PeriodPickedCallback {
            override fun invoke(p1: Long) {
                period = p1
            }
        }

        TimeSetCallback(callback).onTimeSet(null, 1, 30)

        assertEquals(5_400_000L, period)
    }
}
