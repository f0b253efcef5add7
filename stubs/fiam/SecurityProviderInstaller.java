// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the context the security provider is installed with.
package fiam;

import android.content.Context;

public final class SecurityProviderInstaller {
    public final Context context;

    public SecurityProviderInstaller(Context context) {
        this.context = context;
    }
}
