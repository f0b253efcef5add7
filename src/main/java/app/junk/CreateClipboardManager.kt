/*
 * Gets the system clipboard service on the main dispatcher, suspending the caller until the lookup
 * is done.
 */
package app.junk

import android.content.ClipboardManager
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.createClipboardManager() = withContext(Dispatchers.Main) {
    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
}
