/*
 * Fetches the advertising id and the install referrals on two threads that run in parallel, and
 * start() blocks until both have finished. It then sets startupComplete and, if registry was
 * assigned beforehand, adds the AttributionParams and any retrieved AdvertisingId to
 * registry.client.paramProviders. If registry is still null when start() finishes, nothing is
 * registered.
 */
package app.identity;

import android.content.Context;
import android.util.Log;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TenjinStarter {

    public final Context context;
    /**
     * Built in the constructor from the same storage. The attribution thread fills its
     * googleReferral and huaweiReferral fields.
     */
    public final tracking.AttributionParams attributionRetriever;
    public sdk.StartupListener registry;
    /**
     * Becomes true once both threads have been joined, even when a lookup failed or the join was
     * interrupted.
     */
    public AtomicBoolean startupComplete = new AtomicBoolean(false);

    public TenjinStarter(Context context, persistence.PreferenceStorage storage) {
        this.context = context;
        this.attributionRetriever = new tracking.AttributionParams(context, storage);
    }

    public void start() {

        // A holder object is needed because a local captured by an inner class must be effectively
        // final, so the thread writes its result into a field instead.
        final AdIdHolder adIdHolder = new AdIdHolder();

        Thread attributionThread = new Thread() {
            @Override
            public void run() {
                Log.d("TenjinStartup", "Starting attribution retrieval");
                tracking.AttributionParams retriever = TenjinStarter.this.attributionRetriever;

                // If either referrer key is already in preferences, both referrals are reloaded
                // from storage with codes 1 and 2 and no new queries start.
                if (Boolean.valueOf(
                        ((persistence.PreferenceStorage) retriever.storage).preferences.contains("tenjinGoogleInstallReferrer")
                        || ((persistence.PreferenceStorage) retriever.storage).preferences.contains("tenjinHuaweiInstallReferrer"))) {

                    retriever.googleReferral = Priority.loadStoredReferral(retriever.storage, 1);
                    retriever.huaweiReferral = Priority.loadStoredReferral(retriever.storage, 2);
                } else {
                    // The latch is shared by both tasks with a count of two. After joining both
                    // threads, await returns only once the count reaches zero.
                    CountDownLatch latch = new CountDownLatch(2);

                    Thread googleThread = new Thread(new tracking.GoogleReferrerTask(retriever, latch));
                    googleThread.start();

                    Thread huaweiThread = new Thread(new tracking.HuaweiReferrerTask(retriever, latch));
                    huaweiThread.start();

                    try {
                        googleThread.join();
                        huaweiThread.join();
                        latch.await();
                    } catch (Exception e) {
                        // An interrupted join or await lands here and ends the thread with
                        // whatever referrals were set so far.
                        Log.e("AttributionParams", "Error retrieving referral data from play store, " + e.getMessage());
                    }
                }
                Log.d("TenjinStartup", "Completed attribution retrieval");
            }
        };

        Thread adThread = new Thread() {
            @Override
            public void run() {
                Log.d("TenjinStartup", "Starting advertising id retrieval");
                try {
                    // Any failure leaves advertisingId null, so the id provider is not registered
                    // later.
                    adIdHolder.advertisingId = tracking.AdvertisingId.retrieve(TenjinStarter.this.context);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.d("TenjinStartup", "Completed advertising id retrieval");
            }
        };

        try {
            // Both threads start before either is joined, so the wait is roughly the longer lookup
            // rather than the sum.
            adThread.start();
            attributionThread.start();

            adThread.join();
            attributionThread.join();

        } catch (Exception e) {
            Log.d("TenjinStartup", "Error on retrieving ad id + referral " + e.getLocalizedMessage());
        }


        Log.d("TenjinStartup", "Set complete");
        this.startupComplete.set(true);

        if (registry != null) {
            tracking.AttributionParams attributionParamsWrapper = attributionRetriever;
            tracking.AdvertisingId adIdWrapper = adIdHolder.advertisingId;

            Log.d("TenjinStartup", "Startup completed");
            // attributionRetriever is final and assigned a new object in the constructor, so this
            // check always passes.
            if (attributionParamsWrapper != null) {
                registry.client.paramProviders.add(attributionParamsWrapper);
            }

            if (adIdWrapper != null) {
                registry.client.paramProviders.add(adIdWrapper);
            }
        }
    }

    public final class AdIdHolder {
        public tracking.AdvertisingId advertisingId;

    }
}
