package app.log;

import android.util.Log;

import java.util.ArrayList;

/**
 * The attribution tracker's log: each line goes to logcat and into lines (newest first, at most
 * 200 lines), which the tracker log screen shows.
 */
public final class DebugLog {
    public static final ArrayList<String> lines = new ArrayList<>();

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
        add(tag, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, String.valueOf(message));
        add(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
        add(tag, message);
    }

    public static void log(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    private static synchronized void add(String tag, String message) {
        if (lines.size() >= 200) {
            lines.remove(lines.size() - 1);
        }
        lines.add(0, tag + ": " + message);
    }
}
