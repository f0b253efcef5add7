/*
 * Wraps an ad event flow and passes on only load and hide events for interstitial, banner, reward
 * and app-open ads, plus native loads. Every other event is dropped, and the kept events stay in
 * upstream order. Each collect call subscribes to the upstream flow afresh.
 */
package app.ui2

import ads.AdEvent
import ads.AdEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AdEventFlow(private val upstream: Flow<AdEvent>) : Flow<AdEvent> {
    override suspend fun collect(collector: FlowCollector<AdEvent>) = upstream.collect{ e ->
        if (e.event in listOf(
                        AdEventType.SDK_INTER_LOADED,
                        AdEventType.SDK_INTER_HIDDEN,

                        AdEventType.SDK_BANNER_LOADED,
                        AdEventType.SDK_BANNER_HIDDEN,

                        AdEventType.SDK_REWARD_LOADED,
                        AdEventType.SDK_REWARD_HIDDEN,

                        AdEventType.SDK_APP_OPEN_ADS_LOADED,
                        AdEventType.SDK_APP_OPEN_ADS_HIDDEN,

                        AdEventType.SDK_NATIVE_LOADED)) {
            collector.emit(e)
        }
    }
}
