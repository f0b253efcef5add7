package referrer

/**
 * SessionStore's listener (also named SessionStore.Listener by the referrer client): gets the
 * install referrer setup's state and the service's own events.
 */
interface BatteryListener {
    fun dispatchState(state: ReferrerState)
    fun dispatchEvent(event: ReferrerEvent)
}
