/*
 * Central event log for the tracker. Every message goes to the debug log and is then passed to the
 * static listener's onError, including events that are not errors.
 */
package zenrilix;

import android.support.v4.media.e;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.DebugLog;

public final class TrackerLog {
    public static ZenriLix.Listener listener;
    public static final String tag = e.e("ZenriLix-").append(TrackerLog.class.getSimpleName()).toString();

    public static void log(@NonNull String message, @Nullable String detail) {
        if (detail == null) {
            DebugLog.debug(tag, message);
        } else {
            // With a detail, the line reads like "at_install_request (x)"; without one, only the
            // message is logged.
            DebugLog.debug(tag, String.format("%s (%s)", message, detail));
        }
        ZenriLix.Listener listener2 = listener;
        if (listener2 != null) {
            listener2.onError(message, detail);
        }
    }
}
