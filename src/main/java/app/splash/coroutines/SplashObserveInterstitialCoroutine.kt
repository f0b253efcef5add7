/*
 * Checks whether an interstitial ad is ready, then starts the ad-init decision in the view model's
 * scope, tying it to the view model's lifetime rather than to the fragment's.
 */
package app.splash.coroutines

import ads.AdNetwork
import androidx.lifecycle.viewModelScope
import app.ads.AdManager
import com.galberio.android.splash.SplashFragment
import com.galberio.android.splash.SplashViewModel
import kotlinx.coroutines.launch

/** Body of the first coroutine launched from the fragment's `observeViewModel`. */
class SplashObserveInterstitialCoroutine(
  private val fragment: SplashFragment
) {
  fun run() {
    val target = fragment.viewModel as SplashViewModel
    // Readiness is sampled once here; the launched coroutine uses this snapshot and does not check
    // again after its 500 ms delay.
    val isReady = AdManager.isFormatReady(AdNetwork.AdType.INTERSTITIAL)
    target.viewModelScope.launch {
      SplashAdInitCoroutine(
        target = target,
        isReady = isReady
      ).run()
    }
  }
}
