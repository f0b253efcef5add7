// Stand-in for the crash SDK's AnrCrashHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class AnrCrashHandler extends ReportHandler {
    public AnrCrashHandler(Context context, AgentConfig config, LocalCrashStore store) {
        super(context, config, store);
    }
}
