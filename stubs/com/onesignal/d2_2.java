// Stand-in for an R8-merged holder class that the app reads as com.onesignal.d2_2: the lock `c` and
// the app's raw SQLite helper `d` (set by AbApplication.onCreate, read by the app's DB users); a(ctx,
// 3) is the Huawei advertising-id info, from Huawei's ads-identifier library when the device has it.
package com.onesignal;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

public final class d2_2 {
    public static final Object c = new Object();
    public static SQLiteOpenHelper d;

    public static Object a(Context context, int kind) {
        try {
            return sdk.ReflectionUtils.invokeStaticMethod("com.huawei.hms.ads.identifier.AdvertisingIdClient",
                    "getAdvertisingIdInfo", new Class<?>[] {Context.class}, context);
        } catch (Exception e) {
            return null;
        }
    }
}
