package app.junk.nav

import androidx.navigation.fragment.findNavController
import com.airbnb.lottie.LottieAnimationView
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

suspend fun PermissionResultCoroutine(
    fragment: JunkScanCleanFragment,
    result: Boolean,
    continuation: Continuation<Unit>,
) {
    // A granted permission starts the animation again, and a denial pops this screen.
    if (result) {
        fragment.binding.animationView.run {
            m.add(LottieAnimationView.b_2.PLAY_OPTION)
            g.k()
        }
    } else {
        fragment.findNavController().popBackStack()
    }
    // Resumed on both paths, so the suspended caller always continues.
    continuation.resume(Unit)
}
