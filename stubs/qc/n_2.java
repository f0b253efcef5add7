// Stand-in for Firebase In-App Messaging's rate limit definition under its obfuscated name qc.n_2 (not served): b()
// is its key.
package qc;

public final class n_2 {
    private final String a;

    public n_2(String key) {
        this.a = key;
    }

    public String b() {
        return a;
    }
}
