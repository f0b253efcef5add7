package app.instrument2

import com.galberio.android.instrument.InstrumentType

/** Answers a yes/no check for an instrument type. */
interface InstrumentChecker {
    /**
     * Returns true when the given type passes this check.
     */
    fun isInstrumentEnabled(instrumentType: InstrumentType): Boolean
}
