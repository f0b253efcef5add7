// Stand-in for the crash SDK's AgentConfig (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight.runtime.dispatch;

public class AgentConfig {
    public static AgentConfig create() {
        return new AgentConfig();
    }
}
