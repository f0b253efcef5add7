package referrer

/**
 * Receives what the install referrer service reports (ReferrerServiceListener): a state, or an
 * event such as the service disconnecting. Both members do nothing unless overridden.
 */
interface BatteryCallback {
    fun dispatchState(state: ReferrerState) {}

    fun dispatchEvent(event: ReferrerEvent) {}
}
