package app.splash.coroutines

import app.ads2.Placement
import com.galberio.android.splash.SplashFragment

/** Body of the second coroutine launched from the fragment's `observeViewModel`. */
class SplashObserveStateCoroutine(
  private val fragment: SplashFragment
) {
  fun run(value: Any?) {
    // Throws ClassCastException if the emitted value is not a Placement.
    fragment.showPromptIfNeeded(state = value as Placement)
  }
}
