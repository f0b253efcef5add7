/*
 * Navigates from the scan-and-clean screen to the banner result screen for the junk instrument,
 * handing navigatePopUpSafely the fragment's view lifecycle scope.
 */
package app.junk.nav

import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.support.navigatePopUpSafely
import com.galberio.android.instrument.InstrumentType
import com.galberio.android.junk.newCleanerFlow.JunkScanCleanFragment

suspend fun JunkBannerNavCoroutine(fragment: JunkScanCleanFragment) {
    fragment.findNavController()
        .navigatePopUpSafely(
            BannerResultAction(
                instrumentType = InstrumentType.JUNK,
                size = 0L
            ),
            fragment.viewLifecycleOwner.lifecycleScope
        )
}
