// Stand-in for the crash SDK's NpthBus (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight;

import android.content.Context;

/** Holds the context the SDK was started with (nothing in the tree starts it, so it stays null). */
public final class NpthBus {
    private static Context context;

    public static Context getContext() {
        return context;
    }
}
