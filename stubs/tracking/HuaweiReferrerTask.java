// Stand-in for the folded-in Tenjin SDK's Huawei referrer task (Tenjin and Huawei's referrer
// library are not served here): there is no Huawei store to ask, so it only counts the latch down.
package tracking;

import java.util.concurrent.CountDownLatch;

public final class HuaweiReferrerTask implements Runnable {
    public final AttributionParams params;
    public final CountDownLatch latch;

    public HuaweiReferrerTask(AttributionParams params, CountDownLatch latch) {
        this.params = params;
        this.latch = latch;
    }

    @Override
    public void run() {
        latch.countDown();
    }
}
