// Stand-in for Firebase In-App Messaging's metrics logger client under its obfuscated name mc.e0_2 (not served): c is
// the installations API (the real one), f the listener manager; c(message, event, interaction) would report to the
// analytics connector, which is not served, so it reports nothing.
package mc;

import com.google.firebase.installations.FirebaseInstallationsApi;

public final class e0_2 {
    public final FirebaseInstallationsApi c;
    public final j_2 f;

    public e0_2(FirebaseInstallationsApi installations, j_2 listeners) {
        this.c = installations;
        this.f = listeners;
    }

    public void c(qc.i_2 message, String event, boolean interaction) {
    }
}
