// Stand-in for the crash SDK's CrashType (renamed com.ralnevan.insight, not served here): only what CrashDispatcher calls.
package com.ralnevan.insight;

public enum CrashType {
    JAVA, LAUNCH, NATIVE, ANR, DART, CUSTOM_JAVA, BLOCK, ENSURE
}
