/*
 * Maps a numeric unit code to its localized label string from resources.
 */
package app.util

import android.content.Context
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

fun getUnitLabel(unitCode: Int, context: Context): String {
    // Only the eight listed codes have labels; any other code, such as 0, returns an empty string.
    return when (unitCode) {
        31 -> context.getString(R.string.msg_unit_kmPerHour)
        32 -> context.getString(R.string.msg_unit_miPerHour)
        33 -> context.getString(R.string.msg_unit_mPerSec)
        41 -> context.getString(R.string.msg_unit_kelvin)
        42 -> context.getString(R.string.msg_unit_celsius)
        43 -> context.getString(R.string.msg_unit_fahrenheit)
        51 -> context.getString(R.string.msg_unit_psi)
        52 -> context.getString(R.string.msg_unit_hpa)
        else -> ""
    }
}
