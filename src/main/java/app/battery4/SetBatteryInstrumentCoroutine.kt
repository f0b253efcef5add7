/*
 * Selects the battery instrument on the fragment, the same call InstrumentResultLambda makes.
 */
package app.battery4

import com.galberio.android.battery.battery.BatteryFragment
import com.galberio.android.instrument.InstrumentType

// Runs from BatteryFragment.observeViewModel.
fun setBatteryInstrument(fragment:BatteryFragment) {
	fragment.onInstrumentSelected(InstrumentType.BATTERY)
}
