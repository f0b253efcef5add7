package device.storage

import android.app.Application
import android.os.Environment
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeviceStorageInfoProviderTest {
    @Test
    fun junkSizeSumsAppCachesApksAndLogs() {
        val root = Environment.getExternalStorageDirectory()
        File(root, "Android/data/com.example.app/cache/img").mkdirs()
        File(root, "Android/data/com.example.app/cache/img/a.bin").writeBytes(ByteArray(100))
        File(root, "Android/data/com.example.app/files").mkdirs()
        File(root, "Android/data/com.example.app/files/keep.bin").writeBytes(ByteArray(1000))
        File(root, "old.apk").writeBytes(ByteArray(30))
        File(root, "trace.log").writeBytes(ByteArray(7))
        val provider = DeviceStorageInfoProvider()

        assertNull(provider.getJunkState())
        val size = runBlocking { provider.getJunkSize() }

        assertEquals(137L, size)
        assertEquals(137L, provider.getJunkState())
    }
}
