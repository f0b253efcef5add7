package app.junk.nav

import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun AnimationResIdCoroutine(fragment: JunkScanCleanFragment, value: Int) {
    // This only swaps the animation resource, and nothing here starts playback.
    (fragment.binding as JunkScanCleanBinding).animationView.setAnimation(value)
}
