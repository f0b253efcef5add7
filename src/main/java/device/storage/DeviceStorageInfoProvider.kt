/*
 * Reports internal storage totals through StatFs on the data directory. It also measures junk on
 * shared storage: each app's cache directory and all .apk and .log files. The last junk total is
 * kept so getJunkState can return it without rescanning.
 */
package device.storage

import android.os.Environment
import android.os.StatFs
import app.storage.StorageInfo
import app.util.collectFiles
import app.util.findFiles
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeviceStorageInfoProvider : StorageInfoProvider {

    override fun getStorageInfo(): StorageInfo {
        val internalTotalStorage = Environment.getDataDirectory().let {
            // Total bytes are block size times block count, e.g. 4096 × 1,000,000 = 4,096,000,000.
            // The free figure below uses only the blocks available to apps.
            with(StatFs(it.path)) { blockSizeLong * blockCountLong }
        }

        val internalMemoryFree = Environment.getDataDirectory().let {
            with(StatFs(it.path)) { blockSizeLong * availableBlocksLong }
        }

        return StorageInfo(internalTotalStorage, internalMemoryFree)
    }

    /**
     * Written on the IO dispatcher and read from any thread through getJunkState.
     */
    @Volatile
    private var junkSize: Long? = null

    override suspend fun getJunkSize(): Long = withContext(Dispatchers.IO) {
        val root = Environment.getExternalStorageDirectory()
        val junkFiles = ArrayList<File>()
        // App caches: <storage root>/Android/data/<package>/cache
        File(root, "Android/data").listFiles()?.forEach { collectFiles(File(it, "cache"), junkFiles) }
        junkFiles.addAll(findFiles(root, ".apk"))
        junkFiles.addAll(findFiles(root, ".log"))
        // distinct() keeps files found by more than one scan from being counted twice.
        junkFiles.distinct().sumOf { it.length() }.also { junkSize = it }
    }

    override fun getJunkState(): Long? = junkSize
}
