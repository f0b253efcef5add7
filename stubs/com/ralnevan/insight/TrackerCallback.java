// Stand-in for the crash SDK's TrackerCallback (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight;

import android.util.Log;

/** Reports the SDK's own caught failures, to the Android log. */
public final class TrackerCallback {
    private static final TrackerCallback INSTANCE = new TrackerCallback();

    public static TrackerCallback getInstance() {
        return INSTANCE;
    }

    public void report(String tag, Throwable error) {
        Log.w(tag, error);
    }
}
