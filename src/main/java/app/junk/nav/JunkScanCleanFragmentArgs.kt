/*
 * Reads the scan-and-clean screen's JunkType back out of the Bundle that JunkScanCleanAction
 * writes, and fails when the value is absent or null.
 */
package app.junk.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.NavArgs
import com.galberio.android.junk.model.JunkType
import java.io.Serializable

@StabilityInferred(parameters = 0)
data class JunkScanCleanFragmentArgs(
  val junkType: JunkType
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): JunkScanCleanFragmentArgs {
      // The class loader is set before any read, so the bundle can rebuild a JunkType from the
      // app's own classes.
      bundle.classLoader = JunkScanCleanFragmentArgs::class.java.classLoader
      val __junkType : JunkType?
      if (bundle.containsKey("junkType")) {
        // Only Parcelable or Serializable JunkType classes are read; the value is then cast
        // straight to JunkType?.
        if (Parcelable::class.java.isAssignableFrom(JunkType::class.java) ||
            Serializable::class.java.isAssignableFrom(JunkType::class.java)) {
          __junkType = bundle.get("junkType") as JunkType?
        } else {
          throw UnsupportedOperationException(JunkType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__junkType == null) {
          throw IllegalArgumentException("Argument \"junkType\" is marked as non-null but was passed a null value.")
        }
      } else {
        // No default value is declared, so a missing key throws IllegalArgumentException.
        throw IllegalArgumentException("Required argument \"junkType\" is missing and does not have an android:defaultValue")
      }
      return JunkScanCleanFragmentArgs(__junkType)
    }
  }
}
