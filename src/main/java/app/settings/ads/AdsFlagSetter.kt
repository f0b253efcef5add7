/*
 * Sets the hasAdsFlag read by AdsAllowedChecker, after which ads are no longer allowed; the
 * context must be an AbApplication.
 */
package app.settings.ads

import android.content.Context
import com.galberio.android.main.AbApplication

class AdsFlagSetter(private val context: Context) : TrackerCallback {
  override fun setAdsFlag() {
    (this.context as AbApplication).hasAdsFlag = true
  }
}
