package app.junk.nav

import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun AnimationResIdCoroutine(fragment: JunkScanCleanFragment, value: Int) {
    // This only swaps the animation resource, and nothing here starts playback.
    fragment.binding.animationView.setAnimation(value)
}
