/*
 * Dismisses AdManager's loading dialog once the fullscreen ad is shown, and sets
 * AdManager.rewardEarned when the user clicks the ad.
 */
package app.ads

import android.app.Activity
import ads.AdNetwork

class AdCloseHandler(private val activity: Activity) : AdNetwork.FullScreenListener {
    override fun onShown() {
        if (AdManager.dialog?.isShowing == true) {
            AdManager.dialog?.dismiss()
        }
    }

    override fun onClosed() {
        if (AdManager.rewardEarned) {

        }
    }

    override fun onClicked() {
        AdManager.rewardEarned = true
    }

}
