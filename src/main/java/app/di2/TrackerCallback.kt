/*
 * Reacts to the ZenriLix tracker becoming ready by copying its attribution data to analytics,
 * OneSignal and the ad manager. It also reports tracker errors as analytics events. startK is a
 * millisecond timestamp that is subtracted from the current time to measure the wait.
 */
package app.di2

import app.ads.AdManager
import ads.TrackerInfo
import app.analytics.AnalyticsTracker
import app.analytics3.AnalyticsEvent
import app.logging.Logger2
import zenrilix.ZenriLix
import com.galberio.android.main.config.ConfigManager
import com.onesignal.OneSignal

class TrackerCallback(
    private val startK: Long,
    private val tracker: ZenriLix,
) : ZenriLix.Listener {
    override fun onReady() {
        // For example, startK 1000 and a current time of 1350 log 350 ms.
        val time = System.currentTimeMillis() - this.startK
        Logger2.info(":::Tracker data waiting time = $time ms")
        AnalyticsTracker.tenjinClient = this.tracker.tenjin
        AnalyticsTracker.setStringProperty("install_guid", this.tracker.installGuid)
        AnalyticsTracker.setStringProperty("audience", this.tracker.audience)
        // A negative id counts as absent, so neither the user property nor the OneSignal tag is
        // set. TrackerInfo still receives the raw value.
        if (this.tracker.campaignId >= 0) {
            AnalyticsTracker.setIntProperty("campaign_id", this.tracker.campaignId)
            OneSignal.sendTag("campaign_id", this.tracker.campaignId.toString())
        }
        if (this.tracker.sourceId >= 0) {
            AnalyticsTracker.setIntProperty("source_id", this.tracker.sourceId)
            OneSignal.sendTag("source_id", this.tracker.sourceId.toString())
        }
        OneSignal.setExternalUserId(this.tracker.installGuid, null, null)
        val trackerInfo = TrackerInfo(
            sourceId = this.tracker.sourceId,
            campaignId = this.tracker.campaignId,
            installGuid = this.tracker.installGuid,
            audience = this.tracker.audience
        )
        // The same TrackerInfo is stored on AdManager and pushed to the adapter if one exists.
        AdManager.configInfo = trackerInfo
        AdManager.adapter?.setTrackerInfo(trackerInfo)
        ConfigManager.overrideParamsForSplit(this.tracker.audience)
    }

    override fun onError(str: String, str2: String?) {
        // str becomes the event name and str2 the segment parameter.
        AnalyticsTracker.logEventWithPair(AnalyticsEvent(str, 1), "segment" to str2)
    }

    override fun onInitialized() {}

    override fun onFailed() {}
}
