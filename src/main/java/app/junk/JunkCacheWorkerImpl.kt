/*
 * Measures and clears the external cache folders of installed non-system apps, skipping this app
 * and any package marked as ignored in the app_info table. search builds the folder list and byte
 * total once under the mutex, and while the list is non-empty later searches only return the
 * total. clear deletes each listed folder that is a directory and returns the total from search
 * before resetting both.
 */
package app.junk

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Environment
import app.junk.worker.CacheJunkWorker
import app.util.deleteRecursively
import com.onesignal.d2_2
import kotlinx.coroutines.sync.Mutex
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.withLock

class JunkCacheWorkerImpl(private val context: Context) : CacheJunkWorker {
    private val mutex = Mutex()
    private val externalStorageRoot = Environment.getExternalStorageDirectory().absolutePath

    private var totalSize = 0L
    private val cacheDirs = ArrayList<File>()

    override suspend fun clear(): Long {
        // When external storage is not mounted, nothing is deleted or reset, so the total and the
        // folder list stay for a later clear.
        if (Environment.MEDIA_MOUNTED != Environment.getExternalStorageState()) {
            return totalSize
        }
        runCatching {
            for (dir in cacheDirs) {
                if (dir.isDirectory) {
                    deleteRecursively(dir, true)
                }
            }
        }
        val result = totalSize
        totalSize = 0
        cacheDirs.clear()
        return result
    }

    override suspend fun search(): Long = mutex.withLock {
        if (cacheDirs.isEmpty()) {
            runCatching {
                // Only non-system apps that the user has not marked as ignored
                val ignored = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
                    .filter { info -> info.flags and ApplicationInfo.FLAG_SYSTEM != ApplicationInfo.FLAG_SYSTEM }
                    .filterNot(::isIgnored)
                // Despite its name, this list holds only the apps that are not ignored.
                for (info in ignored) {
                    // This app's own cache is never counted or deleted.
                    if (info.packageName == context.packageName) {
                        continue
                    }
                    // For package p the folder is <external root>/Android/data/p/cache, and it is
                    // listed even if it does not exist yet.
                    val cacheDir = File(String.format("%s/Android/data/%s/cache", externalStorageRoot, info.packageName))
                    totalSize += directorySize(cacheDir)
                    cacheDirs.add(cacheDir)
                }
            }
            delay(200)
        }
        totalSize
    }

    /**
     * Adds up file lengths depth-first through subfolders. A missing folder, or one whose listing
     * returns null, counts as 0 bytes.
     */
    private fun directorySize(directory: File): Long {
        var size = 0L
        if (directory.exists()) {
            directory.listFiles()?.let { file ->
                for (f in file) size += if (f.isDirectory) {
                    directorySize(f)
                } else f.length()
            }
        } else return 0
        return size
    }

    /**
     * Reports true when at least one app_info row for the package has ignored greater than zero.
     */
    private fun isIgnored(info: ApplicationInfo): Boolean {
        val query = "SELECT * FROM app_info WHERE package=? AND ignored > 0;"
        val database = d2_2.d.writableDatabase
        val cursor = database.rawQuery(query, arrayOf(info.packageName))
        val isIgnored = cursor.moveToFirst()
        cursor.close()
        return isIgnored
    }
}
