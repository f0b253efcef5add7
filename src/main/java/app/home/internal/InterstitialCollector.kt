/*
 * Forwards each collected Placement to the main activity's showInterstitialIfLucky, which decides
 * whether anything is shown.
 */
package app.home.internal

import app.ads2.Placement
import com.galberio.android.home.HomeFragment

/** Collector for interstitial show event. */
internal class InterstitialCollector(private val fragment: HomeFragment) {
    fun collect(placement: Placement) {
        fragment.mainActivity.showInterstitialIfLucky(placement)
    }
}
