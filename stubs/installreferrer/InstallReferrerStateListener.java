// Stand-in for the repackaged Play Install Referrer listener (com.android.installreferrer 2.2 is on
// the class path).
package installreferrer;

public interface InstallReferrerStateListener {
    void onInstallReferrerSetupFinished(int responseCode);

    void onInstallReferrerServiceDisconnected();
}
