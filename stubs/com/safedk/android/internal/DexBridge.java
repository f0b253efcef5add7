// Stand-in for SafeDK's DexBridge (AppLovin's ad-review instrumentation, not served here): the start hook has
// nothing to instrument here.
package com.safedk.android.internal;

import android.app.Application;

public final class DexBridge {
    public static void appClassOnCreateBefore(Application application) {
    }
}
