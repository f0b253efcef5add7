package referrer

/**
 * Handles one install referrer outcome (ReferrerDispatcher; SessionStore's listener).
 */
interface ReferrerStateHandler {
    fun dispatch(state: ReferrerState)
}
