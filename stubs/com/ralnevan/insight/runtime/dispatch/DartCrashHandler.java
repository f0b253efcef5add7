// Stand-in for the crash SDK's DartCrashHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class DartCrashHandler extends ReportHandler {
    public DartCrashHandler(Context context, AgentConfig config, LocalCrashStore store) {
        super(context, config, store);
    }
}
