package app.settings.ads

import android.content.Context
import com.galberio.android.main.AbApplication

/** Tells whether ads may be shown, used as a [AdsShowCondition]. */
class AdsAllowedChecker(
  private val context: Context
) : AdsShowCondition {
  /**
   * The context must be the AbApplication; ads show while hasAdsFlag is false.
   */
  override fun shouldShowAds(): Boolean = !(this.context as AbApplication).hasAdsFlag
}
