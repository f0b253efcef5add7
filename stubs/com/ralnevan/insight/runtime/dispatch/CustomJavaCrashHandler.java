// Stand-in for the crash SDK's CustomJavaCrashHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class CustomJavaCrashHandler extends ReportHandler {
    public CustomJavaCrashHandler(Context context, AgentConfig config, LocalCrashStore store) {
        super(context, config, store);
    }
}
