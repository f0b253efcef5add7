package app.junk.nav

import app.ui.binding.JunkScanCleanBinding
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun AnimationResIdCoroutine(fragment: JunkScanCleanFragment, value: Int) {
    // 0 is the flow's start value, before a type's animation is set: there is nothing to load.
    if (value == 0) return
    // This only swaps the animation resource, and nothing here starts playback.
    (fragment.binding as JunkScanCleanBinding).animationView.setAnimation(value)
}
