package app.exitdialog

import android.app.Application
import app.prefs.SharedPreferenceStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExitDialogPolicyImplTest {
    @Test
    fun exitDialogIsHeldBackAfterItWasShown() {
        val policy = ExitDialogPolicyImpl(SharedPreferenceStore(RuntimeEnvironment.getApplication()))

        assertTrue(policy.shouldShowExitDialog())
        policy.markExitDialogShown()
        assertFalse(policy.shouldShowExitDialog())
    }
}
