// Stand-in for SafeDK's DexBridge (ad-monitoring SDK, not served by any registry): the app's hook
// before Application.onCreate. No ad monitoring runs in this build, so the hook only records the call.
package com.safedk.android.internal;

import android.content.Context;

public final class DexBridge {
    public static void appClassOnCreateBefore(Context context) {
        android.util.Log.d("SafeDK", "appClassOnCreateBefore " + context.getClass().getName());
    }
}
