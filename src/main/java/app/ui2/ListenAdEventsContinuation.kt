/*
 * Ignores the event's content and just refreshes the fragment's ad buttons.
 */
package app.ui2

import ads.AdEvent
import com.fenlavik.android.manager.ui.ShowFragment

class ListenAdEventsContinuation(private val fragment: ShowFragment) : (AdEvent) -> Unit {
    override operator fun invoke(e: AdEvent) = fragment.updateAdButtons()
}
