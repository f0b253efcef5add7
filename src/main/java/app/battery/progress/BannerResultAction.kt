/*
 * Navigation directions to the banner result screen that carry an instrument type and a size; each
 * read of arguments builds a fresh Bundle from these two values, under the action id declared
 * below.
 */
package app.battery.progress

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import java.io.Serializable

data class BannerResultAction(val instrumentType: InstrumentType, val size: Long = 0L) : NavDirections {
  override val arguments: Bundle get() {
    val result = Bundle()
    // The test is on the declared class, not on the value, so every read of arguments takes the
    // same branch.
    if (Parcelable::class.java.isAssignableFrom(InstrumentType::class.java)) {
      result.putParcelable("instrumentType", this.instrumentType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(InstrumentType::class.java)) {
      result.putSerializable("instrumentType", this.instrumentType as Serializable)
    } else {
      // If neither interface applies, every arguments read throws, so navigating with this
      // action fails rather than passing no type.
      throw UnsupportedOperationException(
        InstrumentType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    // Stored even when zero; callers that omit size, such as the battery progress navigate action,
    // send 0.
    result.putLong("size", this.size)
    return result
  }

  override val actionId: Int = R.id.bannerResultFragmentAction

  override fun toString(): String =
    "BannerResultFragmentAction(instrumentType=" + instrumentType + ", size=" + size + ')'
}
