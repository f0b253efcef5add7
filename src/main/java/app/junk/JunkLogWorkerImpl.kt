/*
 * Finds .log files under each path from getStoragePaths and deletes them on request, with sizes in
 * bytes. search fills the file list and total once, and later calls return the cached total until
 * clear empties both. clear returns the total from the last search, whether or not each delete
 * succeeded.
 */
package app.junk

import android.content.Context
import app.junk.worker.JunkLogWorker
import app.util.findFiles
import app.util.getStoragePaths
import kotlinx.coroutines.sync.Mutex
import java.io.File
import kotlinx.coroutines.sync.withLock

class JunkLogWorkerImpl(private val context: Context) : JunkLogWorker {
    private val logFiles = ArrayList<File>()
    private val mutex = Mutex()

    private var totalSize = 0L

    override suspend fun clear(): Long {
        runCatching {
            logFiles.forEach(File::delete)
        }
        val result = totalSize
        totalSize = 0
        logFiles.clear()
        return result
    }

    override suspend fun search(): Long = mutex.withLock {
        // An empty list means no search since the last clear, so a search that found nothing scans
        // again next time.
        if (logFiles.isEmpty()) runCatching {
            getStoragePaths(context).forEach { file ->
                logFiles.addAll(findFiles(File(file), ".log"))
            }
            logFiles.forEach {
                totalSize += it.length()
            }
        }

        totalSize
    }
}
