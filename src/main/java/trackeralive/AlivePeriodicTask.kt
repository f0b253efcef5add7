package trackeralive

/**
 * The tracker's periodic alive report: when it was last sent and the ad session id it carried.
 */
class AlivePeriodicTask {
    /** -1 until an alive report has been sent. */
    var aliveSentTime: Long = -1L

    var appodealSessionId: String? = null

    companion object {
        val TAG = "ZenriLix-" + AlivePeriodicTask::class.java.simpleName
    }
}
