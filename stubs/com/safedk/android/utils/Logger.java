// Stand-in for SafeDK's Logger (not served by any registry): writes the line to logcat.
package com.safedk.android.utils;

public final class Logger {
    public static void d(String message) {
        android.util.Log.d("SafeDK", message);
    }
}
