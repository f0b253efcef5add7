/*
 * Acts as one click listener shared by several screens, where the constructor's type code picks
 * the action and fixes what target must be. Code 0 refreshes logs, code 1 toggles the app-open ad
 * stub flag, and code 2 shows a rewarded video in the target fragment's activity. Codes 3 and
 * above forward the click to static calls on the target.
 */
package app.ads2

import android.app.Activity
import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import com.galberio.android.analytics.LogFragment
import com.fenlavik.android.manager.ui.HomeFragment
import com.fenlavik.android.manager.ui.ShowFragment
import com.my.target.h7_2
import com.smaato.sdk.video.vast.player.VideoPlayerView

class ViewClickListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                // Each branch casts target without checking it, so a type code paired with the
                // wrong target throws ClassCastException on click.
                val otherLogFragment = target as LogFragment
                val otherCompanion = LogFragment.m
                otherLogFragment.refreshLogs()
            }
            1 -> {
                val otherHomeFragment = target as HomeFragment
                val otherCompanion = HomeFragment.e
                val viewModel = otherHomeFragment.b()
                val config = AdManager.config
                // The xor with true flips the flag. Pushing the same config object back into
                // adState lets observers see the change.
                config.stubAppOpenAds = config.stubAppOpenAds xor true
                viewModel.adState.value = config
            }
            2 -> {
                val otherFragment = target as ShowFragment
                val otherCompanion = ShowFragment.d_3
                val companion = AdManager
                val activity = otherFragment.activity as FragmentActivity
                companion.showRewardedVideo(activity, true, false, null, null)
            }
            3 -> {
                h7_2.c(target as h7_2, view)
            }
            else -> {
                // Any type other than 0 through 3, negative values included, lands here.
                VideoPlayerView.g(target as VideoPlayerView, view)
            }
        }
    }
}
