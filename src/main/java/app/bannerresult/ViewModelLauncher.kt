/*
 * Casts the fragment's view model and starts SetJunkSizeCoroutine with size 0 in viewModelScope,
 * returning without waiting for it; the Unit event is ignored.
 */
package app.bannerresult

import androidx.lifecycle.viewModelScope
import com.galberio.android.banner_result.BannerResultFragment
import com.galberio.android.banner_result.BannerResultViewModel
import kotlinx.coroutines.launch

class ViewModelLauncher(private val fragment: BannerResultFragment) {

    suspend operator fun invoke(event: Unit)
    {
        val model = fragment.viewModel as BannerResultViewModel
        model.viewModelScope.launch { SetJunkSizeCoroutine(0L, model).invoke() }
    }
}
