/*
 * When RateAppHelper's rating is 4.0 or above, for example 4.5, it opens the store page.
 * Otherwise, for example at 3.0, it shows the rate dialog. Both paths pass the source tag
 * "settings".
 */
package app.settings.actions

import app.dialog.RateAppHelper
import com.galberio.android.settings.SettingsFragment

class ShowInterstitialAction(
    private val fragment: SettingsFragment
) {
    suspend operator fun invoke() {
        val application = RateAppHelper.application
        val activity = fragment.mainActivity
        if (RateAppHelper.rating >= 4.0f) {
            RateAppHelper.openStorePage(activity, "settings")
        } else {
            RateAppHelper.showRateDialog(activity, "settings")
        }
    }
}
