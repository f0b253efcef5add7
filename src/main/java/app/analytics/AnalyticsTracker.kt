/*
 * Sends each app analytics event to Firebase when a Firebase instance is set. The event's numeric
 * type decides whether it also goes to devToDev (types 2 and 4) and to Tenjin (types 3 and 4).
 * Callers assign the sink fields before logging; a null Firebase or Tenjin field, or devToDev
 * turned off, quietly skips that sink. The map and pair overloads build a Bundle and pass it to
 * dispatchEvent. The property setters write to Firebase and, when devToDev is on, also copy
 * non-null values into the session store.
 */
package app.analytics

import android.os.Bundle
import analytics.SendCustomEvent
import androidx.core.os.bundleOf
import app.analytics3.AnalyticsEvent
import app.data.EventParams
import app.executors.AppExecutors
import app.people.PeopleLongParameter
import app.people.PeopleStringParameter
import com.google.firebase.analytics.FirebaseAnalytics
import core.SdkGlobals
import app.logging.Logger2
import tenjin.TenjinClient
import tasks.FailureListener

object AnalyticsTracker : FailureListener {

    @JvmField
    var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * When false, devToDev gets neither events nor user attributes, while Firebase and Tenjin are
     * still fed.
     */
    var devToDevEnabled = false

    var tenjinClient: TenjinClient? = null

    @JvmStatic
    fun logEvent(eventType: AnalyticsEvent) =
        dispatchEvent(eventType, null)

    /**
     * A null params sends the event with no parameters; Firebase receives the same Bundle object
     * that is logged.
     */
    fun dispatchEvent(eventType: AnalyticsEvent, params: Bundle?) {


        var tmpParams = ""
        if (params != null)
            tmpParams = " + $params"
        Logger2.debug("firebase event: ${eventType.name}" + tmpParams)
        firebaseAnalytics?.logEvent(eventType.name, params)


        // Priorities 2 and 4 also go to devToDev, 3 and 4 also go to Tenjin.
        if ((eventType.type == 2) ||
            (eventType.type == 4)) {
            val tmpName = eventType.name
            if (devToDevEnabled) {
                tmpParams = ""
                if (params != null)
                    tmpParams = " + $params"
                Logger2.debug("devToDev event: $tmpName" + tmpParams)
                if (params != null) {
                    val paramsBundle = EventParams(2)
                    // Each Bundle value is copied into EventParams by its runtime type. Int is
                    // widened to Long and Float to Double, so count=3 stored as an Int arrives as
                    // Long 3. Any other value, null included, is stored as its toString() text.
                    for (key in params.keySet()) {
                        val item = params.get(key)
                        when (item) {
                            is Boolean -> paramsBundle.putParameter(key, item)
                            is String -> paramsBundle.putParameter(key, item)
                            is Long -> paramsBundle.putParameter(key, item)
                            is Int -> paramsBundle.putParameter(key, item.toLong())
                            is Double -> paramsBundle.putParameter(key, item)
                            is Float -> paramsBundle.putParameter(key, item.toDouble())
                            else -> paramsBundle.putParameter(key, item.toString())
                        }
                    }
                    // The send runs on an executor, not on the caller's thread.
                    val task = SendCustomEvent(SdkGlobals.lifecycleState, tmpName, paramsBundle)
                    AppExecutors.executeOnFirstExecutor(task)
                } else {
                    // With no params, an empty EventParams still lets devToDev record the event.
                    val task = SendCustomEvent(SdkGlobals.lifecycleState, tmpName, EventParams(2))
                    AppExecutors.executeOnFirstExecutor(task)
                }
            }
        }


        // Tenjin receives only the event name; any params are dropped for it.
        if ((eventType.type == 3) ||
            (eventType.type == 4)) {
            val tmpName = eventType.name
            tenjinClient?.let {
                Logger2.debug("tenjin event: $tmpName")
                it.trackEvent(tmpName) }
        }
    }

    /**
     * Map entries are spread into pairs for bundleOf, which throws IllegalArgumentException for
     * value types a Bundle cannot hold.
     */
    fun logEventWithParams(eventType: AnalyticsEvent, params: Map<String, @JvmSuppressWildcards Any?>) = dispatchEvent(eventType,
        bundleOf(*params.toList().toTypedArray()))

    fun logEventWithPair(eventType: AnalyticsEvent, params: Pair<String, Any?>) = dispatchEvent(eventType, bundleOf(params))

    /**
     * Widening to Long lets both numeric setters share one path, and a null stays null.
     */
    fun setIntProperty(name: String, value: Int?) = setLongProperty(name, value?.toLong())

    fun setLongProperty(name: String, value: Long?) {
        Logger2.debug("property name=$name value=$value")
        // Firebase stores the value as text, and a null value clears the property there.
        firebaseAnalytics?.setUserProperty(name, value?.toString())
        // Null values reach only Firebase and are not copied to the devToDev session store.
        if (devToDevEnabled && value != null)
            SdkGlobals.sessionStore.setAttribute(PeopleLongParameter(value), name)
    }

    fun setStringProperty(name: String, value: String?) {
        Logger2.debug("property name=$name value=$value")
        firebaseAnalytics?.setUserProperty(name, value)
        if (devToDevEnabled && value != null)
            SdkGlobals.sessionStore.setAttribute(PeopleStringParameter(value), name)
    }

    /**
     * Failures are only logged with the exception text; nothing is retried.
     */
    override fun onFailure(e: Exception) {
        AssetPackSync.logger.e(String.format("Could not sync active asset packs. %s", e))
    }
}
