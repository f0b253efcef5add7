/*
 * Exit dialog state; @JvmField exposes instrumentType to Java as a plain field.
 */
package app.ui.model

import com.galberio.android.instrument.InstrumentType

data class ExitDialogUIModel(
    @JvmField val instrumentType: InstrumentType,
    val info: Int?,
    val healthPercent: Int
)
