// Stand-in for Lottie's trace helper L under its obfuscated name y.d: a() ends a trace section; this build traces nothing, so there is none to end.
package y;

public final class d {
    private d() {}

    public static void a() {
    }
}
