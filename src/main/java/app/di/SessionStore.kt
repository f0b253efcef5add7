package app.di

import referrer.BatteryCallback
import referrer.ReferrerStateHandler
import referrer.ReferrerClient
import referrer.ReferrerState

class SessionStore(val battery: ReferrerClient) : Repository {
    /**
     * Stays null until a listener is assigned, so readers must handle the null case.
     */
    var listener: ReferrerStateHandler? = null
    /**
     * Hands each state the referrer service reports on to the listener; events keep the interface default.
     */
    val callback: BatteryCallback = object : BatteryCallback {
        override fun dispatchState(state: ReferrerState) { listener?.dispatch(state) }
    }
}
