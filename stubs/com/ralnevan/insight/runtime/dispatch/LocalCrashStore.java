// Stand-in for the crash SDK's LocalCrashStore (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class LocalCrashStore {
    public LocalCrashStore(Context context) { }
}
