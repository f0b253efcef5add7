package referrer

/** SessionStore's callback; SessionStore keeps one that overrides nothing. */
interface BatteryCallback
