package app.locale

import android.app.Application
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPrefsLocaleStoreTest {
    @Test
    fun storedLocaleOutlivesTheStoreAndDefaultsUntilSet() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(Locale.ENGLISH, SharedPrefsLocaleStore(context, Locale.ENGLISH).locale)
        SharedPrefsLocaleStore(context, Locale.ENGLISH).locale = Locale("pt", "BR")
        assertEquals(Locale("pt", "BR"), SharedPrefsLocaleStore(context, Locale.ENGLISH).locale)
    }
}
