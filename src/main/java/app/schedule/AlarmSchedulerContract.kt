package app.schedule

import java.util.Date

interface AlarmSchedulerContract {
    /** Arms one callback for the earliest of [times] still ahead. */
    fun schedule(times: List<Date>)
}
