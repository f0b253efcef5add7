/*
 * Handles a tap on an instrument. Battery, boost and junk each log their own analytics event,
 * while other types skip logging; every type then navigates to that instrument.
 * LayoutAnimationObserver hands an instance to each HomeAdapter.
 */
package app.home.internal

import app.analytics3.AnalyticsEvents
import com.galberio.android.home.HomeFragment
import com.galberio.android.instrument.InstrumentType

class InstrumentCallbackRef(private val fragment: HomeFragment) : (InstrumentType) -> Unit {
    override fun invoke(instrumentType: InstrumentType) {
        val bstViewModel = fragment.viewModel
        when (instrumentType) {
            InstrumentType.BATTERY -> bstViewModel.analyticRepo.logEvent(AnalyticsEvents.mainBatteryClicked)
            InstrumentType.BOOST -> bstViewModel.analyticRepo.logEvent(AnalyticsEvents.mainBoosterClicked)
            InstrumentType.JUNK -> bstViewModel.analyticRepo.logEvent(AnalyticsEvents.mainCleanerClicked)
            else -> Unit
        }
        fragment.navigateToInstrument(instrumentType)
    }
}
