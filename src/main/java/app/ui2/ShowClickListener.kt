/*
 * Handles clicks for two ad buttons: kind 0 shows an interstitial and any other kind shows an
 * app-open ad. The fragment must be attached, because each cast fails when its activity is null.
 */
package app.ui2

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import com.fenlavik.android.manager.ui.ShowFragment

class ShowClickListener(
        private val fragment: ShowFragment,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                AdManager.showInterstitial(fragment.activity as Activity, null)
            }
            else -> {
                AdManager.showAppOpen(fragment.activity as FragmentActivity, null)
            }
        }
    }
}
