package referrer

/** Receives the install referrer outcome as a [ReferrerEvent] (FacebookReferrerListener, via ReferrerDispatcher). */
interface ReferrerStateListener {
    fun onReferrerStateChanged(state: ReferrerEvent)
}
