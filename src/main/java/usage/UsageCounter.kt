/*
 * Turns tool completions and periodic update calls into analytics events and counters kept in the
 * shared ToolUsageStats object. Each record method bumps its tool's total, sends it as an int
 * property, reports tool use, fires a milestone event on the fifth use, bumps a second counter and
 * marks a tools round completed. update is throttled to once per five minutes and fires 3, 5 and 7
 * day open events from stored timestamps and the last main activity time, then saves.
 */
package usage

import app.analytics.AnalyticsTracker
import app.support.ToolUsageStats
import app.analytics3.AnalyticsEvents
import java.util.concurrent.TimeUnit

class UsageCounter : ActionRepository {

    override fun recordBattery() {
        // The pre-increment stores the new total before it is sent, so the first call reports 1.
        AnalyticsTracker.setIntProperty("battery_used", ++ToolUsageStats.batteryResultAmount)
        ToolUsageStats.reportToolsUsed()

        // Equality rather than >= makes the milestone fire only on the call that reaches exactly
        // 5.
        if (ToolUsageStats.batteryResultAmount == 5) {
            AnalyticsTracker.logEvent(AnalyticsEvents.smartChargerExtend5timesDone)
        }

        ToolUsageStats.batteryResultAmountInChane++
        ToolUsageStats.recordToolsRoundCompleted()
    }

    override fun update() {
        val app = ToolUsageStats.app

        // Record interval
        if (System.currentTimeMillis() - ToolUsageStats.lastInteractionTime >= 300000) { // 5 minutes
            // This runs only when 300000 ms (5 minutes) have passed since lastInteractionTime,
            // which is reset here, so calls in between do nothing.
            AnalyticsTracker.logEvent(AnalyticsEvents.dailyOpen)
            val currentTime = System.currentTimeMillis()
            ToolUsageStats.lastInteractionTime = currentTime

            // Record 3 day interval
            if (ToolUsageStats.first3DaysUsingDetectedTime == 0L && currentTime - ToolUsageStats.app.getLastMainActivityTime() >= TimeUnit.MILLISECONDS.convert(
                    3,
                    TimeUnit.DAYS
                )
            ) {
                // Three days is 259200000 ms since getLastMainActivityTime; setting last3Days to
                // now also keeps the periodic check below from firing in this same call, since its
                // difference is 0.
                ToolUsageStats.first3DaysUsingDetectedTime = currentTime
                ToolUsageStats.last3DaysUsingDetectedTime = currentTime
                AnalyticsTracker.logEvent(AnalyticsEvents.day3Open)
                AnalyticsTracker.logEvent(AnalyticsEvents.every3daysOpen)
            }

            // Record periodic 3 day interval
            if (ToolUsageStats.last3DaysUsingDetectedTime > 0 && currentTime - ToolUsageStats.last3DaysUsingDetectedTime >= TimeUnit.MILLISECONDS.convert(
                    3, TimeUnit.DAYS
                )
            ) {
                // Once seeded, this fires again each time 3 days pass since the last fire; for
                // example, seeded at T, it fires next at the first unthrottled update at or after
                // T plus 3 days.
                ToolUsageStats.last3DaysUsingDetectedTime = currentTime
                AnalyticsTracker.logEvent(AnalyticsEvents.every3daysOpen)
            }

            // Record 5 day interval
            if (ToolUsageStats.first5DaysUsingDetectedTime == 0L && currentTime - ToolUsageStats.app.getLastMainActivityTime() >= TimeUnit.MILLISECONDS.convert(
                    5, TimeUnit.DAYS
                )
            ) {
                // Same one-time pattern as the 3-day block, using 432000000 ms; it does not repeat
                // while first5Days stays nonzero.
                ToolUsageStats.first5DaysUsingDetectedTime = currentTime
                ToolUsageStats.last5DaysUsingDetectedTime = currentTime
                AnalyticsTracker.logEvent(AnalyticsEvents.day5Open)
                AnalyticsTracker.logEvent(AnalyticsEvents.every5daysOpen)
            }

            // Record periodic 5 day interval
            if (ToolUsageStats.last5DaysUsingDetectedTime > 0 && currentTime - ToolUsageStats.last5DaysUsingDetectedTime >= TimeUnit.MILLISECONDS.convert(
                    5, TimeUnit.DAYS
                )
            ) {
                ToolUsageStats.last5DaysUsingDetectedTime = currentTime
                AnalyticsTracker.logEvent(AnalyticsEvents.every5daysOpen)
            }

            // Record 7 day interval
            if (ToolUsageStats.first7DaysUsingDetectedTime == 0L && currentTime - ToolUsageStats.app.getLastMainActivityTime() >= TimeUnit.MILLISECONDS.convert(
                    7, TimeUnit.DAYS
                )
            ) {
                // Seven days is 604800000 ms; seeding works like the 3 and 5 day blocks.
                ToolUsageStats.first7DaysUsingDetectedTime = currentTime
                ToolUsageStats.last7DaysUsingDetectedTime = currentTime
                AnalyticsTracker.logEvent(AnalyticsEvents.day7Open)
                AnalyticsTracker.logEvent(AnalyticsEvents.every7daysOpen)
            }

            // Record periodic 7 day interval
            if (ToolUsageStats.last7DaysUsingDetectedTime > 0 && currentTime - ToolUsageStats.last7DaysUsingDetectedTime >= TimeUnit.MILLISECONDS.convert(
                    7, TimeUnit.DAYS
                )
            ) {
                ToolUsageStats.last7DaysUsingDetectedTime = currentTime
                AnalyticsTracker.logEvent(AnalyticsEvents.every7daysOpen)
            }

            // Persists the updated timestamps, and is skipped entirely when the call is throttled.
            ToolUsageStats.saveStats()
        }
    }

    override fun recordBoost() { // Track booster used
        val app = ToolUsageStats.app
        AnalyticsTracker.logEvent(AnalyticsEvents.boostScreenFinished)
        // Same count-then-report order as recordBattery, but totals are persisted with saveStats
        // before the round is marked complete.
        AnalyticsTracker.setIntProperty("booster_used", ++ToolUsageStats.boostResultAmount)
        ToolUsageStats.reportToolsUsed()

        if (ToolUsageStats.boostResultAmount == 5) {
            AnalyticsTracker.logEvent(AnalyticsEvents.boostScreen5timesFinished)
        }

        ToolUsageStats.boostResultAmountInChane++
        ToolUsageStats.saveStats()
        ToolUsageStats.recordToolsRoundCompleted()
    }

    override fun recordJunk() { // Track cleaner used
        val app = ToolUsageStats.app
        AnalyticsTracker.logEvent(AnalyticsEvents.junkCleanerScreenFinished)
        // Mirrors recordBoost for the cleaner counter, with its own five-use milestone.
        AnalyticsTracker.setIntProperty("cleaner_used", ++ToolUsageStats.junkResultAmount)
        ToolUsageStats.reportToolsUsed()

        if (ToolUsageStats.junkResultAmount == 5) {
            AnalyticsTracker.logEvent(AnalyticsEvents.junkCleanerScreen5timesFinished)
        }

        ToolUsageStats.junkResultAmountInChane++
        ToolUsageStats.saveStats()
        ToolUsageStats.recordToolsRoundCompleted()
    }
}
