package referrer

/** Takes one install referrer setup's outcome (ReferrerDispatcher). */
interface ReferrerStateHandler {
    fun dispatch(state: ReferrerState)
}
