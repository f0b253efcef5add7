/*
 * Navigation directions to the scan-clean screen, putting junkType into the bundle as Parcelable
 * or Serializable, whichever JunkType implements.
 */
package app.home.internal

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.junk.model.JunkType
import java.io.Serializable

data class HomeScanCleanFragmentAction(val junkType: JunkType = JunkType.CACHE) : NavDirections {
    override val actionId = R.id.homeScanCleanFragmentAction

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments get() = Bundle().apply {
        // Parcelable is checked first, so a type implementing both goes in as Parcelable, and an
        // enum lands in the Serializable branch. With neither, the throw happens each time
        // arguments is read.
        if (Parcelable::class.java.isAssignableFrom(JunkType::class.java)) {
            putParcelable("junkType", junkType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(JunkType::class.java)) {
            putSerializable("junkType", junkType as Serializable)
        } else {
            throw UnsupportedOperationException(JunkType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")

        }
    }
}
