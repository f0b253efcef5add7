/*
 * Makes a single decision for the splash screen: finish now, or wait briefly and emit a navigation
 * event, depending on elapsed time and ad readiness.
 */
package app.splash.coroutines

import app.logging.Logger2
import appupdate.emitUnit
import com.galberio.android.splash.SplashViewModel
import kotlinx.coroutines.delay

/** Body of the coroutine launched from the view model's `handleAdInit`. */
class SplashAdInitCoroutine(
  private val target: SplashViewModel,
  private val isReady: Boolean
) {
  suspend fun run() {
    // Either condition is enough, e.g. an ad that is not ready still leads to onFinish once the
    // minimum time has elapsed.
    if (target.isMinimumTimeElapsed() || this.isReady) {
      Logger2.f(":::Ad waiting time = ${System.currentTimeMillis() - target.startTime} ms")
      target.onFinish()
    } else {
      delay(500)
      target.navigationEvents.emitUnit()
    }
  }
}
