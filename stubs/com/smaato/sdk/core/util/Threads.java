// Stand-in for the Smaato SDK's Threads (not served here): main-thread posting, written from the tree's calls.
package com.smaato.sdk.core.util;

import android.os.Handler;
import android.os.Looper;

public final class Threads {
    /** Runs action on the main thread: at once when already there, else posted to the main looper. */
    public static void runOnUi(Runnable action) {
        if (Looper.myLooper() == Looper.getMainLooper()) action.run();
        else new Handler(Looper.getMainLooper()).post(action);
    }

    /** The blocking main-thread call's step: stores the supplier's value and releases the waiting thread. */
    public static void d(java.util.concurrent.atomic.AtomicReference ref, com.smaato.sdk.core.util.fi.NullableSupplier supplier, java.util.concurrent.CountDownLatch latch) {
        ref.set(supplier.get());
        latch.countDown();
    }
    public static void b(Runnable a0, java.util.concurrent.atomic.AtomicBoolean a1) { }
}
