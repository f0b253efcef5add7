// Stand-in for Firebase In-App Messaging's FirebaseInAppMessaging (Google's Maven repository only, not served here):
// one instance per process that takes the app's trigger events; with no campaign backend here it shows nothing.
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessaging {
    private static FirebaseInAppMessaging instance;

    public static synchronized FirebaseInAppMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseInAppMessaging();
        }
        return instance;
    }

    public void triggerEvent(String eventName) {
    }
}
