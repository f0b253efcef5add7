/*
 * Keeps tool usage counters and timestamps in a singleton, loaded from the application's
 * SharedPreferences the first time the object is accessed. The vars are public and mutable, and
 * their changes persist only when saveStats writes them back. recordToolsRoundCompleted detects a
 * round in which all three tools produced results, logs analytics events and resets the per-round
 * counters. reportToolsUsed pushes the lifetime total as a user property.
 */
package app.support

import androidx.core.content.edit
import app.analytics.AnalyticsTracker.logEvent
import app.analytics.AnalyticsTracker.setIntProperty
import app.analytics3.AnalyticsEvents
import com.galberio.android.main.AbApplication

object ToolUsageStats {
    /**
     * Runs on first access of the object, so the application instance must already exist by then.
     */
    val app = AbApplication.getInstance()
    private val prefs = app.pref
    var boostResultAmount = prefs.getInt("boostResultAmount", 0)
    var junkResultAmount = prefs.getInt("junkResultAmount", 0)
    var batteryResultAmount = prefs.getInt("batteryResultAmount", 0)
    /**
     * Per-round counters; recordToolsRoundCompleted resets all three to zero once each is nonzero.
     */
    var boostResultAmountInChane = prefs.getInt("boostResultAmountInChane", 0)
    var junkResultAmountInChane = prefs.getInt("junkResultAmountInChane", 0)
    var batteryResultAmountInChane = prefs.getInt("batteryResultAmountInChane", 0)
    var allToolsResultAmount = prefs.getInt("allToolsResultAmount", 0)
    var lastInteractionTime = prefs.getLong("lastInteractionTime", 0)
    var first3DaysUsingDetectedTime = prefs.getLong("first3DaysUsingDetectedTime", 0)
    var last3DaysUsingDetectedTime = prefs.getLong("last3DaysUsingDetectedTime", 0)
    var first5DaysUsingDetectedTime = prefs.getLong("first5DaysUsingDetectedTime", 0)
    var last5DaysUsingDetectedTime = prefs.getLong("last5DaysUsingDetectedTime", 0)
    var first7DaysUsingDetectedTime = prefs.getLong("first7DaysUsingDetectedTime", 0)
    var last7DaysUsingDetectedTime = prefs.getLong("last7DaysUsingDetectedTime", 0)

    /**
     * For example, with boost 2, junk 1 and battery 1 the round counts: allToolsResultAmount goes
     * up, and the completion event is logged. The five-times event fires only when the count
     * equals exactly 5, so it is logged once. Nothing is saved unless a round completes.
     */
    fun recordToolsRoundCompleted() {
        if (boostResultAmountInChane != 0
            && junkResultAmountInChane != 0
            && batteryResultAmountInChane != 0
        ) {
            logEvent(AnalyticsEvents.allToolsFinished)
            allToolsResultAmount++
            if (allToolsResultAmount == 5) {
                logEvent(AnalyticsEvents.allTools5timesFinished)
            }
            boostResultAmountInChane = 0
            junkResultAmountInChane = 0
            batteryResultAmountInChane = 0
            saveStats()
        }
    }

    /**
     * Writes all fourteen fields in one editor, which the KTX edit applies asynchronously by
     * default.
     */
    fun saveStats() {
        prefs.edit {
            putInt("boostResultAmount", boostResultAmount)
            putInt("junkResultAmount", junkResultAmount)
            putInt("batteryResultAmount", batteryResultAmount)
            putInt("boostResultAmountInChane", boostResultAmountInChane)
            putInt("junkResultAmountInChane", junkResultAmountInChane)
            putInt("batteryResultAmountInChane", batteryResultAmountInChane)
            putInt("allToolsResultAmount", allToolsResultAmount)
            putLong("lastInteractionTime", lastInteractionTime)
            putLong("first3DaysUsingDetectedTime", first3DaysUsingDetectedTime)
            putLong("last3DaysUsingDetectedTime", last3DaysUsingDetectedTime)
            putLong("first5DaysUsingDetectedTime", first5DaysUsingDetectedTime)
            putLong("last5DaysUsingDetectedTime", last5DaysUsingDetectedTime)
            putLong("first7DaysUsingDetectedTime", first7DaysUsingDetectedTime)
            putLong("last7DaysUsingDetectedTime", last7DaysUsingDetectedTime)
        }
    }

    fun reportToolsUsed() {
        // Reports the sum of the lifetime boost, junk and battery counts, not the per-round
        // counters.
        setIntProperty("tools_used", boostResultAmount + junkResultAmount + batteryResultAmount)
    }
}
