/*
 * Opens the junk result screen from the scan-and-clean screen, passing the finished
 * JunkResultModel through JunkResultFragmentAction and the fragment's view lifecycle scope to
 * navigatePopUpSafely.
 */
package app.junk.nav

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.support.navigatePopUpSafely
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment
import com.galberio.android.junk.newCleanerFlow.model.JunkResultModel

suspend fun JunkResultNavCoroutine(fragment: JunkScanCleanFragment, it: JunkResultModel) {
    fragment.findNavController()
        .navigatePopUpSafely(
            JunkResultFragmentAction(it),
            fragment.viewLifecycleOwner.lifecycleScope
        )
}
