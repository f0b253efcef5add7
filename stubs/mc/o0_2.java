// Stand-in for Firebase In-App Messaging's rate limiter client under its obfuscated name mc.o0_2 (not served): d_3
// is the empty rate limit, a the storage client the limits are written through.
package mc;

public final class o0_2 {
    public static final m0_2 d_3 = new m0_2();
    public final h0_2 a = new h0_2();
}
