/*
 * Logs ad messages to Logcat and keeps a history of time-stamped copies. Each copy is also pushed
 * to every registered listener.
 */
package ads

import android.util.Log
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AdLogger {
    @JvmField var dateFormat = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val messages = ArrayList<String>()
    val listeners = HashSet<AdLogListener>()

    @JvmStatic fun log(msg: String) {
        Log.i("AcmeAdapter", msg)

        val s = dateFormat.format(Calendar.getInstance().time) + ": " + msg

        // Inserting at index 0 keeps the newest entry first; log itself never removes entries.
        messages.add(0, s)
        listeners.forEach { it.onLog(s) }
    }
}
