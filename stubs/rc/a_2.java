// Stand-in for Firebase components' optional provider under its obfuscated name rc.a_2: a_3 is its deferred handler
// (c = handle), which callbacks implement.
package rc;

public final class a_2 {
    private a_2() {}

    public interface a_3 {
        void c(b_2 provider);
    }
}
