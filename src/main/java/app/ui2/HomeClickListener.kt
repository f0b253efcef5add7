/*
 * Handles clicks for two home-screen buttons, chosen by kind. Kind 0 flips the shared
 * stubInterstitial flag in AdManager.config and republishes that config through the fragment's
 * view model. Any other kind asks AdManager's adapter, if present, to open with the hosting
 * activity.
 */
package app.ui2

import android.app.Activity
import android.view.View
import app.ads.AdManager
import com.fenlavik.android.manager.ui.HomeFragment

class HomeClickListener(
        private val fragment: HomeFragment,
        private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val viewModel = fragment.viewModel
                val config = AdManager.config
                config.stubInterstitial = !config.stubInterstitial
                viewModel.adState.value = config
            }
            else -> {
                val activity = fragment.activity as Activity
                AdManager.adapter?.open(activity)
            }
        }
    }

}
