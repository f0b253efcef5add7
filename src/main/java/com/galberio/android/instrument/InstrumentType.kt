/*
 * Names the three instruments; @Keep stops code shrinking from renaming them.
 */
package com.galberio.android.instrument

import androidx.annotation.Keep

@Keep
enum class InstrumentType {
    BOOST, JUNK, BATTERY
}
