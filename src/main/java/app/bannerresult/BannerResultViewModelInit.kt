/*
 * Sets up the banner result view model. It stores the finished instrument and the duration, then
 * runs the progress count-up in its own coroutine. It then emits at most one
 * recommended-instrument model and one ad placement. The recommendation comes from the completed
 * flows, checked among BOOST, JUNK and BATTERY, while the ad placement and the analytics event
 * depend on the instrument just finished. ProgressAnimator takes its target from the number of
 * completed flows and emits stepped values on boostEvents.
 */
package app.bannerresult

import app.ads2.AdPlacements
import app.analytics3.AnalyticsEvents
import timing.Clock
import com.galberio.android.banner_result.BannerResultViewModel
import com.galberio.android.instrument.InstrumentType
import com.onesignal.l1_2
import instrument.RecommendedInstrumentInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BannerResultViewModelInit(private val viewModel: BannerResultViewModel, private val instrumentType : InstrumentType,
                                private val duration : Long, private val completedFlows : Set<InstrumentType>)
{

    suspend operator fun invoke(coroutineScope: CoroutineScope)
    {
        viewModel.boostStateFlow.value = instrumentType
        viewModel.mutableState.value = duration
        // The count-up is launched and not awaited, so it runs alongside the emissions below
        // instead of holding them back.
        coroutineScope.launch { ProgressAnimator(viewModel, completedFlows).invoke() }

        // First instrument, in this order, that is contained in completedFlows
        val resFLow = l1_2.r(arrayOf(InstrumentType.BOOST, InstrumentType.JUNK, InstrumentType.BATTERY)).firstOrNull {
            completedFlows.contains(it)
        }

        when (resFLow) {
            InstrumentType.BOOST -> {
                val bestProcesses = viewModel.boostRepo.getMemoryInfo().usedPercent
                // Rounds the used-memory percentage to a whole number; for example, 63.6 becomes
                // 64.
                val mutableState2 = Math.round(bestProcesses)
                viewModel.junkEvents.emit(RecommendedInstrumentInfoModel(InstrumentType.BOOST, Integer.valueOf(mutableState2)))
            }
            InstrumentType.JUNK -> viewModel.recommendJunk(viewModel.junkEvents)
            InstrumentType.BATTERY -> {
                // A level of 25 is passed on, while 26 gives null, which StateUiUpdater turns into
                // a battery-drain title with no percentage.
                val remainingPercentage = viewModel.batteryRepo.getBatteryLevel()
                // The battery level is only shown when it is low
                viewModel.junkEvents.emit(RecommendedInstrumentInfoModel(InstrumentType.BATTERY, if (remainingPercentage <= 25) remainingPercentage else null))
            }
            else -> {
            }
        }

        when (instrumentType)
        {
            InstrumentType.BOOST -> viewModel.channel.emit(AdPlacements.phoneBoostingResultPlacement)
            InstrumentType.JUNK -> viewModel.channel.emit(app.ads2.AdPlacements.cleanerStep6ResultPlacement)
            InstrumentType.BATTERY -> {
                // BATTERY reuses the boost placement and also logs that the battery result was
                // opened; other instrument types emit no placement.
                viewModel.channel.emit(AdPlacements.phoneBoostingResultPlacement)
                viewModel.analyticRepo.logEvent(AnalyticsEvents.batteryOptimizeResultOpened)
            }
            else -> {
            }
        }
    }

    class ProgressAnimator(private val viewModel: BannerResultViewModel, private val completedFlows : Set<InstrumentType>)
    {
        // Counts the progress up to its target, starting 25 below it
        suspend operator fun invoke()
        {
            // Each completed flow lowers the target by 25. With one flow the target is 75: it
            // emits 50, pauses 500 ms, then emits 51 through 75 every 50 ms. With no completed
            // flows it emits 100 once.
            val mutableState3 = 100 - 25 * completedFlows.size
            if(mutableState3 < 100)
            {
                var v = mutableState3 - 25
                viewModel.boostEvents.emit(v)
                Clock.delay(500L)
                ++v
                if(v > mutableState3)
                    return

                while(true)
                {
                    Clock.delay(50L)
                    viewModel.boostEvents.emit(v)
                    if((v == mutableState3))
                        return
                    ++v
                }
            }
            else
            {
                viewModel.boostEvents.emit(mutableState3)
                return
            }
        }
    }
}
