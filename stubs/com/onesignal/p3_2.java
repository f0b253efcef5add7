// Stand-in for the obfuscated OneSignal main class (com.onesignal.OneSignal, 4.8.12 is on the
// class path): the log levels and calls AbApplication makes, handed on to the real OneSignal.
package com.onesignal;

import android.content.Context;

public final class p3_2 {
    /** Logcat log level, as OneSignal.setLogLevel's first argument. */
    public static int g;
    /** Visual (alert) log level, as OneSignal.setLogLevel's second argument. */
    public static int f;

    public static void y(Context context) {
        OneSignal.setLogLevel(g, f);
        OneSignal.initWithContext(context);
    }

    public static void Q(String appId) {
        OneSignal.setAppId(appId);
    }

    public static void G(boolean fallbackToSettings, OneSignal.PromptForPushNotificationPermissionResponseHandler handler) {
        OneSignal.promptForPushNotifications(fallbackToSettings, handler);
    }
}
