// Stand-in for the repackaged Play Install Referrer client (com.android.installreferrer 2.2 is on
// the class path): hands each call on to the real client.
package installreferrer;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class InstallReferrerClientImpl extends InstallReferrerClient {
    private final com.android.installreferrer.api.InstallReferrerClient client;

    public InstallReferrerClientImpl(Context context) {
        this.client = com.android.installreferrer.api.InstallReferrerClient.newBuilder(context).build();
    }

    @Override
    public void startConnection(final InstallReferrerStateListener listener) {
        client.startConnection(new com.android.installreferrer.api.InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                listener.onInstallReferrerSetupFinished(responseCode);
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {
                listener.onInstallReferrerServiceDisconnected();
            }
        });
    }

    @Override
    public void endConnection() {
        client.endConnection();
    }

    @Override
    public ReferrerDetails getInstallReferrer() throws RemoteException {
        com.android.installreferrer.api.ReferrerDetails details = client.getInstallReferrer();
        Bundle bundle = new Bundle();
        bundle.putString("install_referrer", details.getInstallReferrer());
        bundle.putLong("referrer_click_timestamp_seconds", details.getReferrerClickTimestampSeconds());
        bundle.putLong("install_begin_timestamp_seconds", details.getInstallBeginTimestampSeconds());
        return new ReferrerDetails(bundle);
    }
}
