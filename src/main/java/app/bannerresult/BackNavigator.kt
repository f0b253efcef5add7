/*
 * Returns to the previous destination by popping the fragment's navigation back stack; the Unit
 * event it receives is ignored.
 */
package app.bannerresult

import androidx.navigation.fragment.findNavController
import com.galberio.android.banner_result.BannerResultFragment

class BackNavigator(private val fragment: BannerResultFragment) {

    suspend operator fun invoke(event: Unit)
    {
        fragment.findNavController().popBackStack()
    }
}
