/*
 * From the junk result screen, opens the scan-and-clean screen for the given JunkType; a null type
 * does nothing, and no scope is passed.
 */
package app.junk.nav

import androidx.navigation.fragment.findNavController
import app.support.navigatePopUpSafely
import com.galberio.android.junk.model.JunkType
import com.galberio.android.junk.newCleanerFlow.JunkResultFragment

suspend fun JunkTypeNavCoroutine(fragment: JunkResultFragment, value: JunkType?) {
    value?.let { it ->
        fragment.findNavController()
            .navigatePopUpSafely(JunkScanCleanAction(it), null)
    }
}
