package app.splash.coroutines

import com.galberio.android.splash.SplashViewModel

/** Body of the coroutine launched from `init`. */
class SplashInitCoroutine(
  private val target: SplashViewModel
) {
  suspend fun run() {
    // The config split runs only after setup is complete; otherwise the view model finishes
    // immediately.
    if (target.splashRepository.isNetworkAvailable()) {
      target.handleConfigSplit()
    } else {
      target.onFinish()
    }
  }
}
