/*
 * A Timber debug tree that also keeps recent log lines in memory, newest first, and pushes each
 * new line to registered listeners while holding its own lock.
 */
package logging

import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Locale

object AbLogger : Timber.DebugTree() {
    public override fun log(type: Int, tag: String?, message: String, e: Throwable?) {
        super.log(type, tag, message, e)
        synchronized(this) {
            // The size is checked before adding, so the buffer grows to 201 lines; the next call
            // clears it and stores only the marker, so that call's message never enters the
            // buffer.
            val data = if (logBuffer.size > 200) {
                logBuffer.clear()
                "----------- Log is cleared -----------"
            } else {
                timeFormat.format(System.currentTimeMillis())
                .plus(" ").plus(tag?.replace("ABL- ", ""))
                .plus(": ").plus(message)
            }
            logBuffer.add(0, data)
            listeners.forEach { listener -> listener.onLogLine(data) }
        }
    }

    public override fun createStackElementTag(element: StackTraceElement): String {
        return "ABL- ${super.createStackElementTag(element)} ${element.methodName}:${element.lineNumber}"
    }

    var logBuffer = ArrayList<String>()
    var timeFormat = SimpleDateFormat("HH:mm:ss", Locale.US)
    val listeners = HashSet<LogListener>()

    interface LogListener {
        fun onLogLine(line: String)
    }
}
