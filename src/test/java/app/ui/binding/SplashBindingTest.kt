package app.ui.binding

import android.app.Application
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.ProgressBar
import com.app.booster.lite.phonecleaner.batterysaver.cleanmaster.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashBindingTest {
    @Test
    fun splashLayoutBindsItsLogoAndLoadingIndicator() {
        val context = RuntimeEnvironment.getApplication()
        context.setTheme(R.style.Theme_AppLight_PreviewEnabled)
        val root = LayoutInflater.from(context).inflate(R.layout.fragment_splash, null, false)
        val binding = SplashBinding(root, null)
        binding.executePendingBindings()
        assertSame(root, binding.root)
        assertFalse(binding.hasPendingBindings())
        assertTrue(root.findViewById<ImageView>(R.id.iv_logo)!!.drawable != null)
        assertTrue(root.findViewById<ProgressBar>(R.id.pb_loadingIndicator)!!.isIndeterminate)
    }
}
