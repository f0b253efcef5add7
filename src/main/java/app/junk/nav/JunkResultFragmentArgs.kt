/*
 * Rebuilds the junk result screen's argument from the Bundle it received, requiring a non-null
 * JunkResultModel under the key "junkResult".
 */
package app.junk.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class JunkResultFragmentArgs(
  val junkResult: JunkResultModel
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JunkResultFragmentArgs {
      // The bundle gets this class's loader before any read, so a Parcelable or Serializable model
      // of the app's own classes can be unpacked.
      bundle.classLoader = JunkResultFragmentArgs::class.java.classLoader
      val __junkResult : JunkResultModel?
      if (bundle.containsKey("junkResult")) {
        // The model class must implement Parcelable or Serializable; otherwise reading fails with
        // UnsupportedOperationException before the bundle value is touched.
        if (Parcelable::class.java.isAssignableFrom(JunkResultModel::class.java) ||
            Serializable::class.java.isAssignableFrom(JunkResultModel::class.java)) {
          __junkResult = bundle.get("junkResult") as JunkResultModel?
        } else {
          throw UnsupportedOperationException(JunkResultModel::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present with a null value is rejected like a missing key, but with its own
        // message.
        if (__junkResult == null) {
          throw IllegalArgumentException("Argument \"junkResult\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"junkResult\" is missing and does not have an android:defaultValue")
      }
      return JunkResultFragmentArgs(__junkResult)
    }
  }
}
