// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): an installation id with its token (firebase-installations' token result).
package fiam;

import com.google.firebase.installations.InstallationTokenResult;

public final class InstallationInfo {
    private final String installationId;
    private final InstallationTokenResult installationToken;

    public InstallationInfo(String installationId, InstallationTokenResult installationToken) {
        this.installationId = installationId;
        this.installationToken = installationToken;
    }

    public String installationId() {
        return installationId;
    }

    public InstallationTokenResult installationToken() {
        return installationToken;
    }
}
