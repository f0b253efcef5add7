/*
 * Pairs an instrument type with an optional integer info value.
 */
package instrument

import com.galberio.android.instrument.InstrumentType

data class RecommendedInstrumentInfoModel(
    val instrumentType: InstrumentType,
    val info: Int?
)
