// Stand-in for an obfuscated helper class (OneSignal's package, used as Hilt's BroadcastReceiverComponentManager).
package com.onesignal;

import android.content.Context;

import app.util.supplier.Supplier;

public final class l1_2 {
    private l1_2() {
    }

    /** The application's generated component, as a receiver reaches it from its context. */
    public static Object i(Context context) {
        return ((Supplier<?>) context.getApplicationContext()).get();
    }
}
