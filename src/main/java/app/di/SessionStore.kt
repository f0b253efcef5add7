package app.di

import referrer.BatteryCallback
import referrer.ReferrerStateHandler
import referrer.ReferrerClient

class SessionStore(val battery: ReferrerClient) : Repository {
    /**
     * Stays null until a listener is assigned, so readers must handle the null case.
     */
    var listener: ReferrerStateHandler? = null
    /**
     * Overrides nothing, so every BatteryCallback member keeps its interface default.
     */
    val callback: BatteryCallback = object : BatteryCallback {}
}
