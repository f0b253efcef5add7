package app.bannerresult

import app.ui.binding.BannerResultBindingBase
import com.galberio.android.banner_result.BannerResultFragment
import com.onesignal.l1_2

class ProgressUpdater(private val fragment: BannerResultFragment) {

    suspend operator fun invoke(progress: Int)
    {
        // The cast throws if the fragment's binding is not a BannerResultBindingBase.
        val binding = fragment.binding as BannerResultBindingBase
        l1_2.C(fragment, binding.progressText, binding.progressBar, progress)
    }
}
