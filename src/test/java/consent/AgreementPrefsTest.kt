package consent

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
class AgreementPrefsTest {
    @Test
    fun agreementIsKeptInTheDefaultPreferences() {
        val context = RuntimeEnvironment.getApplication()
        assertFalse(AgreementPrefs(SharedPreferenceStore(context)).isAgreed())
        AgreementPrefs(SharedPreferenceStore(context)).setAgreed(true)
        assertTrue(AgreementPrefs(SharedPreferenceStore(context)).isAgreed())
    }
}
