/*
 * Fills the progress bar to 100, then navigates to the banner result with InstrumentType.BOOST and
 * the given size. navigatePopUpSafely receives the view lifecycle scope.
 */
package boosting

import app.ui.binding.BoostSearchBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.galberio.android.boost.boosting.BoostingFragment
import com.galberio.android.instrument.InstrumentType
import app.support.navigatePopUpSafely

suspend
fun navigateResultCoroutine(fragment: BoostingFragment, size: Long) {
    (fragment.binding as BoostSearchBinding).progressBar.progress = 100
    fragment.findNavController().navigatePopUpSafely(BannerResultAction(InstrumentType.BOOST, size), fragment.viewLifecycleOwner.lifecycleScope)
}
