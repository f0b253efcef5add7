/*
 * Describes the navigation to the banner result screen and packs its instrument type and size into
 * the Bundle the destination reads, under the keys "instrumentType" and "size".
 */
package app.junk.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import java.io.Serializable

data class BannerResultAction(
  val instrumentType: InstrumentType,
  val size: Long
) : NavDirections {
  override val actionId: Int = R.id.bannerResultFragmentAction

  @Suppress("CAST_NEVER_SUCCEEDS")
  override val arguments: Bundle
    get() {
      val result = Bundle()
      // InstrumentType is written as a Parcelable if its class implements Parcelable, else as a
      // Serializable; if it implements neither, reading the arguments throws.
      if (Parcelable::class.java.isAssignableFrom(InstrumentType::class.java)) {
        result.putParcelable("instrumentType", this.instrumentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InstrumentType::class.java)) {
        result.putSerializable("instrumentType", this.instrumentType as Serializable)
      } else {
        throw UnsupportedOperationException(InstrumentType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // The size goes in as a long; the junk banner path passes 0.
      result.putLong("size", this.size)
      return result
    }

  override fun toString(): String =
    "BannerResultFragmentAction(instrumentType=" + instrumentType + ", size=" + size + ')'
}
