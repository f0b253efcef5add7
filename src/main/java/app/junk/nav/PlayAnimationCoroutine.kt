package app.junk.nav

import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun PlayAnimationCoroutine(fragment: JunkScanCleanFragment, animationRes: Int) {
    // 0 is the flow's start value, before the clean's animation is set: there is nothing to play.
    if (animationRes == 0) return
    (fragment.binding as JunkScanCleanBinding).animationView.run {
        // Clears any running view animation before loading and playing the new resource.
        clearAnimation()
        setAnimation(animationRes)
        playAnimation()
    }
}
