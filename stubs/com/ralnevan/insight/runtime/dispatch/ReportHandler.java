// Stand-in for the crash SDK's ReportHandler (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

import android.content.Context;

import com.ralnevan.insight.entity.CrashBody;

/** Handles one crash type's report; with no report server here, the body passes through unchanged. */
public class ReportHandler {
    public interface ReportCallback {
    }

    public ReportHandler(Context context, AgentConfig config, LocalCrashStore store) { }

    public CrashBody handle(CrashBody body, ReportCallback callback, boolean sync) {
        return body;
    }
}
