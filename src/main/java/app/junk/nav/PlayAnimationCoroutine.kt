package app.junk.nav

import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun PlayAnimationCoroutine(fragment: JunkScanCleanFragment, animationRes: Int) {
    // 0 is the cleaned-count flow's start value: nothing is cleaned yet, and Lottie fails on it.
    if (animationRes == 0) return
    (fragment.binding as JunkScanCleanBinding).animationView.run {
        // Clears any running view animation before loading and playing the new resource.
        clearAnimation()
        setAnimation(animationRes)
        playAnimation()
    }
}
