package app.analytics2

import app.analytics3.AnalyticsEvent

/**
 * Interface for tracking analytics events
 */
interface EventTracker {
    
    fun logEvent(event: AnalyticsEvent,)
    
    /**
     * Parameters are passed through as given, and values may be null.
     */
    fun logEventWithParams(
        event: AnalyticsEvent,
        params: Map<String, Any?>,
    )

    /**
     * Log an event with an additional parameter
     * 
     * @param event The analytics event to log
     * @param pair Key-value pair attached to the event
     */
    fun logEventWithPairs(
        event: AnalyticsEvent,
        pair: Pair<String, Any?>,
    )
    
    /**
     * Set a user property
     * 
     * @param value The value to set
     * @param name The name of the property
     */
    fun setUserProperty(value: Any?, name: String,)
}
