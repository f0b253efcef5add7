// Stand-in for Firebase In-App Messaging's rate limit counter message under its obfuscated name mc.l0_2 (not served):
// B starts a builder on a copy, v clears the value, u sets it, z() reads it.
package mc;

import ld.w_2;

public final class l0_2 {
    private long a;

    public static w_2.a_2 B(l0_2 counter) {
        l0_2 copy = new l0_2();
        copy.a = counter.a;
        return new w_2.a_2(copy);
    }

    public static void v(l0_2 counter) {
        counter.a = 0L;
    }

    public static void u(l0_2 counter, long value) {
        counter.a = value;
    }

    public long z() {
        return a;
    }
}
