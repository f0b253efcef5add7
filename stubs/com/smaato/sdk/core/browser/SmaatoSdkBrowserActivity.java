// Stand-in for the Smaato SDK's SmaatoSdkBrowserActivity (not served here): only what the tree calls, from its callers.
package com.smaato.sdk.core.browser;

public class SmaatoSdkBrowserActivity {
    public static void i(android.widget.ProgressBar a0) { }
    public static void h(android.widget.ProgressBar a0) { }
    public static void d(android.view.View a0, boolean a1) { }
    public static void j(android.widget.TextView a0, String a1) { }
    public static void b(com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity a0, com.smaato.sdk.core.browser.a_2 a1) { }
}
