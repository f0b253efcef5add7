package ad.consumers

import android.app.Application
import android.content.ClipboardManager
import com.smaato.sdk.core.browser.BrowserModel
import com.smaato.sdk.core.browser.a_2
import com.smaato.sdk.core.log.Logger
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewActionConsumerTest {
    @Test
    fun copyLinkPutsThePageUrlOnTheClipboard() {
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager::class.java)!!
        val browser = a_2()
        browser.a = Logger()
        browser.e = clipboard
        browser.b = BrowserModel()
        browser.b.a = browser.a
        browser.b.g = "https://example.com/page"

        ViewActionConsumer(6).accept(browser)

        assertEquals("https://example.com/page", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }
}
