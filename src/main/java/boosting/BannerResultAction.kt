/*
 * Navigation directions that carry an instrument type and a byte size to the destination at
 * R.id.bannerResultFragmentAction. The arguments are packed into a Bundle under the keys
 * "instrumentType" and "size", so the receiving side must read those same keys.
 */
package boosting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import com.galberio.android.instrument.InstrumentType
import java.io.Serializable

data class BannerResultAction(
    @kotlin.Suppress("unused") val instrumentType: InstrumentType,
    @kotlin.Suppress("unused") val size: Long
) : NavDirections {
  @kotlin.Suppress("unused")
  override val arguments: Bundle
    get() {
      val __result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored as a
      // Parcelable. A type that implements neither throws only when arguments is read, not when
      // the object is built.
      if (Parcelable::class.java.isAssignableFrom(InstrumentType::class.java)) {
        __result.putParcelable("instrumentType", this.instrumentType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(InstrumentType::class.java)) {
        __result.putSerializable("instrumentType", this.instrumentType as Serializable)
      } else {
        throw UnsupportedOperationException("${InstrumentType::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
      }
      __result.putLong("size", this.size)
      return __result
    }

  @get:kotlin.Suppress("unused")
  override val actionId: Int
    get() = R.id.bannerResultFragmentAction

  override fun toString(): String =
    "BannerResultFragmentAction(instrumentType=$instrumentType, size=$size)"
}
