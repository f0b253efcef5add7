package app.identity

import android.app.Application
import android.os.Bundle
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SourceAppStoreGetterTest {
    @Test
    fun theManifestStoreIsReadWithoutCaseOrSpaces() {
        val app = RuntimeEnvironment.getApplication()
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.applicationInfo!!.metaData = Bundle().apply { putString("TENJIN_APP_STORE", " Amazon ") }

        assertEquals(androidx.core.text.a_2.g("amazon"), SourceAppStoreGetter(app).gotStoreType)
    }
}
