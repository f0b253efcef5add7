// Stand-in for the crash SDK's NativeCrashHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class NativeCrashHandler extends ReportHandler {
    public NativeCrashHandler(Context context, AgentConfig config, LocalCrashStore store) {
        super(context, config, store);
    }
}
