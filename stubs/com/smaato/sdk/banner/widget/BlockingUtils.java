// Stand-in for the Smaato SDK's BlockingUtils (not served here): a stores the supplier's value for a waiting thread
// and releases it.
package com.smaato.sdk.banner.widget;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class BlockingUtils {
    private BlockingUtils() {}

    public static void a(AtomicReference reference, NullableSupplier supplier, CountDownLatch latch) {
        reference.set(supplier.get());
        latch.countDown();
    }
}
