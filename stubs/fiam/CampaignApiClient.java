// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): what a campaign fetch needs.
package fiam;

import android.app.Application;

import com.google.firebase.FirebaseApp;

import javax.inject.Provider;

public final class CampaignApiClient {
    public final Provider<CampaignGrpcClient> grpcClientProvider;
    public final FirebaseApp app;
    public final Application application;
    public final Clock clock;
    public final SecurityProviderInstaller providerInstaller;

    public CampaignApiClient(Provider<CampaignGrpcClient> grpcClientProvider, FirebaseApp app, Application application,
            Clock clock, SecurityProviderInstaller providerInstaller) {
        this.grpcClientProvider = grpcClientProvider;
        this.app = app;
        this.application = application;
        this.clock = clock;
        this.providerInstaller = providerInstaller;
    }
}
