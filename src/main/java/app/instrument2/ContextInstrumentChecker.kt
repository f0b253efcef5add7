/*
 * Reports an instrument type as enabled when WarningPrefs.shouldShowWarning returns true for the
 * application's prefs.
 */
package app.instrument2

import android.content.Context
import app.instrument.WarningPrefs
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.main.AbApplication

class ContextInstrumentChecker(private val context: Context) : InstrumentChecker {

    override fun isInstrumentEnabled(instrumentType: InstrumentType): Boolean {
        val warningPrefs = WarningPrefs.warningKeys
        // Any Context other than an AbApplication makes this cast throw ClassCastException.
        val app = context as AbApplication
        return WarningPrefs.shouldShowWarning(app.pref, instrumentType)
    }
}
