/*
 * Measures the clipboard's text as UTF-8 bytes and clears it by setting an empty plain-text clip.
 * search caches the byte count in clipLength, where null means not yet measured, so repeated
 * searches reuse it until clear sets it back to null.
 */
package app.junk

import android.content.ClipData
import android.content.Context
import app.junk.worker.ClipboardJunkWorker
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class JunkClipboardWorkerImpl(private val context: Context) : ClipboardJunkWorker {
    private val mutex = Mutex()
    private var clipLength: Long? = null

    override suspend fun clear(): Long {
        val clipboardManager = context.createClipboardManager()
        val clipData = ClipData.newPlainText("", "")
        // If setting the clip throws, clear returns 0 and keeps the cached length.
        return runCatching<Long> {
            clipboardManager.setPrimaryClip(clipData)
            val le = clipLength ?: 0
            clipLength = null
            le
        }.getOrDefault(0L)
    }

    override suspend fun search(): Long = mutex.withLock {
        if (clipLength == null) runCatching {
            val primaryClip = context.createClipboardManager().primaryClip
            if (primaryClip != null) for (i in 0 until primaryClip.itemCount) {
                // Items without text are skipped. For example, items "ab" and "é" add 2 + 2 = 4
                // bytes.
                primaryClip.getItemAt(i).text?.let { item ->
                    clipLength = (clipLength ?: 0) + item.toString().toByteArray(charset("utf-8")).size
                }
            }
        }
        // An empty clipboard leaves clipLength null, so this returns 0 and the next search reads
        // the clipboard again.
        clipLength ?: 0L
    }
}
