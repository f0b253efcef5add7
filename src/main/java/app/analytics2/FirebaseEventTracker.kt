/*
 * Adapts EventTracker to the static AnalyticsTracker. The three logging methods forward their
 * arguments unchanged, and setUserProperty picks a typed setter from the value's runtime type. The
 * class keeps no state of its own.
 */
package app.analytics2

import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvent
import core.SdkGlobals
import app.logging.Logger2
import app.people.PeopleStringParameter

/**
 * Event tracker implementation forwarding to AnalyticsTracker
 */
class FirebaseEventTracker(
) : EventTracker {

    override fun logEvent(event: AnalyticsEvent) {
        AnalyticsTracker.logEvent(event)
    }

    override fun logEventWithParams(event: AnalyticsEvent, params: Map<String, Any?>) {
        AnalyticsTracker.logEventWithParams(event, params)
    }

    override fun logEventWithPairs(
        event: AnalyticsEvent,
        pair: Pair<String, Any?>,
    ) {
        AnalyticsTracker.logEventWithPair(event, pair)
    }

    
    override fun setUserProperty(value: Any?, name: String) {
        // Branches are tried in order, so a null value matches the first nullable check and goes
        // to setIntProperty. Values of any other type, such as Double or Boolean, match no branch
        // and are dropped without a log line.
        when(value) {
            is Int? -> {
                AnalyticsTracker.setIntProperty(name, value)
            }
            is Long? -> {
                AnalyticsTracker.setLongProperty(name, value)
            }
            is String? -> {
                Logger2.info("property name=$name value=$value")

                AnalyticsTracker.firebaseAnalytics?.setUserProperty(name, value)
                // Only non-null strings are copied to the SDK's user attributes, and only while
                // devToDevEnabled is set.
                if (AnalyticsTracker.devToDevEnabled && value != null) {
                    SdkGlobals.sessionStore.setAttribute(PeopleStringParameter(value), name)
                }
            }
        }
    }
}
