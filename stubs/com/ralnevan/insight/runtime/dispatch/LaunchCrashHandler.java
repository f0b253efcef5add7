// Stand-in for the crash SDK's LaunchCrashHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

public class LaunchCrashHandler extends ReportHandler {
    public LaunchCrashHandler(Context context, AgentConfig config, LocalCrashStore store) {
        super(context, config, store);
    }
}
