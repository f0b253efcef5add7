package app.splash.coroutines

import com.galberio.android.splash.SplashViewModel

/** Body of the coroutine launched from `onResumeAction`. */
class SplashResumeCoroutine(
  private val target: SplashViewModel
) {
  suspend fun run() {
    // Resume always calls onFinish, with no minimum-time or ad-readiness check.
    target.onFinish()
  }
}
