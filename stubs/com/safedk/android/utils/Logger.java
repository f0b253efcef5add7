// Stand-in for SafeDK's Logger (AppLovin's ad-review instrumentation, not served here): writes to the Android log.
package com.safedk.android.utils;

import android.util.Log;

public final class Logger {
    public static void d(String message) {
        Log.d("SafeDK", message);
    }
}
