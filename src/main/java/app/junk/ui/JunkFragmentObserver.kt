/*
 * When onEmit is called, navigates from the wrapped fragment to the scan-and-clean action through
 * navigateSafelyAsyncDefault, using the default junk type.
 */
package app.junk.ui

import androidx.navigation.fragment.findNavController
import app.support.navigateSafelyAsyncDefault
import com.galberio.android.junk.junk.JunkFragment

class JunkFragmentObserver(private val fragment: JunkFragment) {
    fun onEmit() = fragment.findNavController()
        .navigateSafelyAsyncDefault(JunkScanCleanFragmentAction())
}
