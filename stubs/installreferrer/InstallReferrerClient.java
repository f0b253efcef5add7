// Stand-in for the repackaged Play Install Referrer client (com.android.installreferrer 2.2 is on
// the class path): the calls ReferrerTracker makes.
package installreferrer;

import android.os.RemoteException;

public abstract class InstallReferrerClient {
    public abstract void startConnection(InstallReferrerStateListener listener);

    public abstract void endConnection();

    public abstract ReferrerDetails getInstallReferrer() throws RemoteException;
}
