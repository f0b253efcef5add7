// Stand-in for Firebase In-App Messaging's message under its obfuscated name qc.i_2 (not served): b is its campaign
// metadata, whose c says it is a test message.
package qc;

public final class i_2 {
    public final a_2 b;

    public i_2(a_2 campaign) {
        this.b = campaign;
    }

    public static final class a_2 {
        public final boolean c;

        public a_2(boolean testMessage) {
            this.c = testMessage;
        }
    }
}
