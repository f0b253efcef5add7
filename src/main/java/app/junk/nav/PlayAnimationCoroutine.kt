package app.junk.nav

import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun PlayAnimationCoroutine(fragment: JunkScanCleanFragment, animationRes: Int) {
    (fragment.binding as JunkScanCleanBinding).animationView.run {
        // Clears any running view animation before loading and playing the new resource.
        clearAnimation()
        setAnimation(animationRes)
        playAnimation()
    }
}
