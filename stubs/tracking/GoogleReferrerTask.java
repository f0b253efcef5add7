// Stand-in for the folded-in Tenjin SDK's Google Play referrer task (Tenjin is not served here):
// reads the install referrer through com.android.installreferrer, keeps it, then counts the latch
// down.
package tracking;

import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

import java.util.concurrent.CountDownLatch;

import persistence.PreferenceStorage;

public final class GoogleReferrerTask implements Runnable {
    public final AttributionParams params;
    public final CountDownLatch latch;

    public GoogleReferrerTask(AttributionParams params, CountDownLatch latch) {
        this.params = params;
        this.latch = latch;
    }

    @Override
    public void run() {
        final InstallReferrerClient client = InstallReferrerClient.newBuilder(params.context).build();
        try {
            client.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            params.googleReferral = client.getInstallReferrer().getInstallReferrer();
                            ((PreferenceStorage) params.storage).preferences.edit()
                                    .putString("tenjinGoogleInstallReferrer", params.googleReferral).apply();
                        } catch (RemoteException ignored) {
                            // No referrer is kept.
                        }
                    }
                    client.endConnection();
                    latch.countDown();
                }

                @Override
                public void onInstallReferrerServiceDisconnected() {
                    latch.countDown();
                }
            });
        } catch (RuntimeException e) {
            latch.countDown();
        }
    }
}
