/*
 * Measures and removes thumbnail junk from two places: thumbnail rows in the media store for
 * images and videos, and files under any ".thumbnails" folder found by walking the storage roots.
 * search() fills a shared file list and running total under a mutex, and clean() relies on that
 * cached state to decide what to delete and what size to report. Because search() only rescans
 * while the list is empty, callers are expected to call search() before clean(); clean() then
 * resets the state so the next search starts over.
 */
package app.junk

import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import app.junk.worker.ThumbJunkWorker
import app.util.collectFiles
import app.util.getStoragePaths
import kotlinx.coroutines.sync.Mutex
import java.io.File

internal class JunkThumpWorker(
    private val context: Context
) : ThumbJunkWorker {

    companion object {
        /**
         * Walks down from rootDir through the children DirectoryFilter accepts; a null listing
         * (unreadable or not a folder) simply ends that branch.
         */
        private fun collectThumbnailFiles(rootDir: File, out: MutableList<File>) {
            val children = rootDir.listFiles(DirectoryFilter()) ?: return
            for (child in children) {
                // A ".thumbnails" folder is not descended by this method again: its plain files
                // are taken directly and its subfolders are handed to collectFiles, so a nested
                // ".thumbnails" inside it gets no special treatment.
                if (child.name == ".thumbnails") {
                    val files = arrayListOf<File>()
                    val thumbDirFiles = child.listFiles()
                    if (thumbDirFiles != null) {
                        for (f in thumbDirFiles) {
                            if (f.isDirectory) {
                                collectFiles(f, files)
                            } else {
                                files.add(f)
                            }
                        }
                    }
                    out.addAll(files)
                } else {
                    collectThumbnailFiles(child, out)
                }
            }
        }

        /**
         * Adds up the on-disk size of the file named in each row's "_data" column; File.length()
         * gives 0 for a missing file, so stale rows add nothing. An empty cursor stays after-last
         * after moveToFirst and yields 0; for example, rows of 10 KB and a missing file give 10
         * KB.
         */
        private fun sumFileSizes(cursor: Cursor): Long {
            val colIndex = cursor.getColumnIndex("_data")
            cursor.moveToFirst()
            var total = 0L
            while (!cursor.isAfterLast) {
                total += File(cursor.getString(colIndex)).length()
                cursor.moveToNext()
            }
            cursor.close()
            return total
        }
    }

    private val thumbnailColumns: Array<String> = arrayOf("_data", "_data")

    /**
     * Cache shared by search() and clean(): files found by the last scan, and the bytes counted
     * across media store rows and those files.
     */
    private val thumbnailFiles = mutableListOf<File>()
    private var totalSize = 0L
    /**
     * Serialises search() so two concurrent scans cannot both append to thumbnailFiles.
     */
    private val mutex = Mutex()

    override suspend fun search(): Long {
        mutex.lock()
        try {
            // The cache check is on the file list, not the total, so when no ".thumbnails" files
            // exist every call rescans and recounts the media store sizes from zero.
            if (thumbnailFiles.isEmpty()) {
                try {
                    totalSize = 0L
                    val resolver = context.contentResolver

                    val imageCursor = resolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailColumns, null, null, null)
                    if (imageCursor != null) totalSize += imageCursor.use { sumFileSizes(it) }
                    val videoCursor = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, thumbnailColumns, null, null, null)
                    if (videoCursor != null) totalSize += videoCursor.use { sumFileSizes(it) }

                    val storages = getStoragePaths(context)
                    for (path in storages) {
                        collectThumbnailFiles(File(path), thumbnailFiles)
                    }

                    for (file in thumbnailFiles) {
                        totalSize += file.length()
                    }
                } catch (e: Throwable) {
                    // Failures are ignored; the size found so far is returned
                }
            }
            return totalSize
        } finally {
            mutex.unlock()
        }
    }

    override suspend fun clean(): Long {
        try {
            // The files go first: the media store may refuse its delete (a SecurityException), which must not keep them.
            for (file in thumbnailFiles) {
                file.delete()
            }

            val resolver = context.contentResolver
            resolver.delete(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, null, null)
            resolver.delete(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI, null, null)
        } catch (e: Throwable) {
            // Failures are ignored; the found size is still reported
        }

        // Reports what the last search counted rather than what was actually removed, then clears
        // the cache so the next search() rescans.
        val cleanedSize = totalSize
        totalSize = 0
        thumbnailFiles.clear()

        return cleanedSize
    }
}
