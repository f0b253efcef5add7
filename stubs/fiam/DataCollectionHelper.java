// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): whether automatic data collection is on, as the served FirebaseApp says.
package fiam;

import com.google.firebase.FirebaseApp;

public final class DataCollectionHelper {
    private final FirebaseApp app;

    public DataCollectionHelper(FirebaseApp app) {
        this.app = app;
    }

    public boolean isAutomaticDataCollectionEnabled() {
        return app.isDataCollectionDefaultEnabled();
    }
}
