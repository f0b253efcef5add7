/*
 * Describes the navigation to the scan-and-clean screen and packs the chosen JunkType into a
 * Bundle under "junkType", the key JunkScanCleanFragmentArgs.fromBundle reads.
 */
package app.junk.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.junk.model.JunkType
import java.io.Serializable

data class JunkScanCleanAction(
  val junkType: JunkType
) : NavDirections {
  override val actionId: Int = R.id.junkScanCleanFragmentAction

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, then Serializable; a JunkType class implementing neither
      // makes reading the arguments throw.
      if (Parcelable::class.java.isAssignableFrom(JunkType::class.java)) {
        result.putParcelable("junkType", this.junkType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(JunkType::class.java)) {
        result.putSerializable("junkType", this.junkType as Serializable)
      } else {
        throw UnsupportedOperationException(JunkType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  /**
   * The string names the action JunkScanCleanFragmentAction, not this class.
   */
  override fun toString(): String = "JunkScanCleanFragmentAction(junkType=" + junkType + ')'
}
