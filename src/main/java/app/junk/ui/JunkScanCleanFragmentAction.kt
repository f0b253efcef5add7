/*
 * Navigation directions for the junk scan-and-clean action, carrying a JunkType that defaults to
 * CACHE and is stored under the bundle key "junkType".
 */
package app.junk.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.junk.model.JunkType
import java.io.Serializable

data class JunkScanCleanFragmentAction(val junkType: JunkType = JunkType.CACHE) : NavDirections {
    override val actionId = R.id.junkScanCleanFragmentAction

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The checks look at JunkType's class, not at the value, so the same branch runs every
            // time. A Kotlin enum type would fail the Parcelable check and take the Serializable
            // branch.
            if (Parcelable::class.java.isAssignableFrom(JunkType::class.java)) {
                result.putParcelable("junkType", this.junkType as Parcelable)
            } else {
                if (!Serializable::class.java.isAssignableFrom(JunkType::class.java)) {
                    throw UnsupportedOperationException(JunkType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putSerializable("junkType", this.junkType as Serializable)
            }

            return result
        }
}
