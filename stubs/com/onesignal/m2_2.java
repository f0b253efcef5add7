// Stand-in for an obfuscated helper class (OneSignal's package, used as kotlinx.coroutines' Mutex() factory);
// hands on to the real Mutex.
package com.onesignal;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class m2_2 {
    private m2_2() {
    }

    /** An unlocked Mutex. */
    public static Mutex a() {
        return MutexKt.Mutex(false);
    }
}
