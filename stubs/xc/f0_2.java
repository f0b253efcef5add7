// Stand-in for Firebase Messaging's wakeful-intent holder under its obfuscated name xc.f0_2 (not served): a completes
// an intent once its task is done; no wake lock is held for it here, so there is nothing to release.
package xc;

import android.content.Intent;

public final class f0_2 {
    public static void a(Intent intent) {
    }
}
