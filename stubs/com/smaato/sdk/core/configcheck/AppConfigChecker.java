// Stand-in for the Smaato SDK's AppConfigChecker (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.configcheck;

public class AppConfigChecker {
    public static boolean b(AppConfigChecker checker, String activityName) { return false; }
    public static boolean a(AppConfigChecker checker, Class<?> type) { return false; }
}
