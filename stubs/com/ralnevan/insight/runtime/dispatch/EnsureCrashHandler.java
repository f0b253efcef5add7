// Stand-in for the crash SDK's EnsureCrashHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class EnsureCrashHandler extends ReportHandler {
    public EnsureCrashHandler(Context context, AgentConfig config, LocalCrashStore store) {
        super(context, config, store);
    }
}
