package app.splash.coroutines

import com.galberio.android.splash.SplashViewModel

/** Resumes the view model's `handleConfigSplit`. */
class SplashConfigSplitCoroutine(
  private val target: SplashViewModel
) {
  suspend fun run() {
    // Suspends until handleConfigSplit returns; its exceptions propagate to the caller.
    target.handleConfigSplit()
  }
}
