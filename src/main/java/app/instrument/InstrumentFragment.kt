/*
 * Gives the fragment resource id for each InstrumentType; being a when expression, it needs a
 * branch for every type.
 */
package app.instrument

import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType

fun InstrumentType.getFragmentId(): Int {
    return when (this) {
        InstrumentType.BOOST -> R.id.boostFragment
        InstrumentType.JUNK -> R.id.junkFragment
        InstrumentType.BATTERY -> R.id.batteryFragment
    }
}
