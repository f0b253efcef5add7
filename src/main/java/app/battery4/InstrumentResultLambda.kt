/*
 * Handles a fragment result by selecting the battery instrument on the fragment; neither the
 * request key nor the bundle is read.
 */
package app.battery4

import android.os.Bundle
import com.galberio.android.battery.battery.BatteryFragment
import com.galberio.android.instrument.InstrumentType

class InstrumentResultLambda(private val fragment:BatteryFragment) : (String, Bundle) -> Unit {
	override fun invoke(requestKey: String, bundle: Bundle) {
		fragment.onInstrumentSelected(InstrumentType.BATTERY)
	}
}
