/*
 * Finds .apk files under each path from getStoragePaths and deletes them on request, with sizes in
 * bytes. search fills the file list and the running total once, and later calls return the cached
 * total until clean empties both. clean returns the total from the last search, whether or not
 * each delete succeeded.
 */
package app.junk

import android.content.Context
import app.junk.worker.ApkJunkWorker
import app.util.findFiles
import app.util.getStoragePaths
import kotlinx.coroutines.sync.Mutex
import java.io.File
import kotlinx.coroutines.sync.withLock

class JunkApkWorkerImpl(private val context: Context) : ApkJunkWorker {
    private val files = ArrayList<File>()
    private val mutex = Mutex()

    private var totalSize = 0L

    override suspend fun clean(): Long {
        runCatching {
            files.forEach(File::delete)
        }
        val result = totalSize
        totalSize = 0
        files.clear()
        return result
    }

    override suspend fun search(): Long = mutex.withLock {
        // An empty list means no search since the last clean, so a search that found no files
        // scans again next time.
        if (files.isEmpty()) runCatching {
            getStoragePaths(context).forEach { file ->
                files.addAll(findFiles(File(file), ".apk"))
            }
            files.forEach { file ->
                totalSize += file.length()
            }
        }
        totalSize
    }
}
