package app.dialog

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.ads.AdManager
import com.fenlavik.android.manager.ui.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.Config

@RunWith(org.robolectric.RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ViewClickDispatcherTest {
    @Test
    fun debuggerSwitchFlipsAdsEnabledAndShowsTheConfig() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HomeFragment()
        activity.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val before = AdManager.config.enabled

        ViewClickDispatcher(fragment, 1).onClick(View(activity))

        assertEquals(!before, AdManager.config.enabled)
        assertSame(AdManager.config, fragment.viewModel.adState.value)
    }
}
