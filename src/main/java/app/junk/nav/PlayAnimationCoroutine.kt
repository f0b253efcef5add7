package app.junk.nav

import com.airbnb.lottie.LottieAnimationView
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun PlayAnimationCoroutine(fragment: JunkScanCleanFragment, animationRes: Int) {
    fragment.binding.animationView.run {
        // Clears any running view animation before loading and playing the new resource.
        clearAnimation()
        setAnimation(animationRes)
        m.add(LottieAnimationView.b_2.PLAY_OPTION)
        g.i()
    }
}
