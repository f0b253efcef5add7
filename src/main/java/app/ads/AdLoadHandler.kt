/*
 * Listener that AdManager.showRewardedVideo installs for a rewarded-video load. Every callback
 * returns early if the activity is finishing. When the ad loads, it clears the adapter's
 * fullscreen listener and shows the ad with an AdCloseHandler, unless
 * AdManager.interstitialPending is set. When the ad is shown, it opens a loading dialog and stores
 * it in AdManager.dialog. On error, it dismisses that dialog and shows a toast.
 */
package app.ads

import android.app.Activity
import android.view.LayoutInflater
import android.widget.Toast
import ads.AdNetwork
import app.dialog.LoadingDialogBuilder
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R

class AdLoadHandler(private val activity: Activity, private val placement: String?) : AdNetwork.InterstitialListener {
    override fun onLoaded() {
        AdManager.adapter?.setFullScreenListener(null)

        if (activity.isFinishing) {
            return
        }

        if (!AdManager.interstitialPending) {
            AdManager.adapter?.showAd(activity, placement, AdCloseHandler(activity))
        }
    }

    override fun onShown() {
        if (activity.isFinishing) {
            return
        }

        // bring progress dialog
        val view = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_animation_loading, null, false)
        // setCancelable(false) stops back-press dismissal, so the Cancel button, which also
        // cancels the adapter's loading, is the user's only way out. AdCloseHandler dismisses this
        // dialog later.
        AdManager.dialog = LoadingDialogBuilder(activity)
            .setCancelable(false)
            .setView(view)
            .setNegativeButton(
                android.R.string.cancel, AdManager.LoadingCancelListener())
            .show()
    }

    override fun onError() {
        AdManager.adapter?.setFullScreenListener(null)

        if (activity.isFinishing) {
            return
        }

        if (AdManager.dialog?.isShowing == true) {
            AdManager.dialog?.dismiss()
        }

        Toast.makeText(activity, "Can't load ad, try again later", Toast.LENGTH_SHORT).show()
    }

}
