// Stand-in for Firebase In-App Messaging's rate limit message under its obfuscated name mc.m0_2 (not served): x
// starts a builder on a copy, u is its counters by limit key.
package mc;

import java.util.HashMap;
import java.util.Map;
import ld.w_2;

public final class m0_2 {
    private final Map<String, l0_2> a = new HashMap<>();

    public static w_2.a_2 x(m0_2 limits) {
        m0_2 copy = new m0_2();
        copy.a.putAll(limits.a);
        return new w_2.a_2(copy);
    }

    public static Map<String, l0_2> u(m0_2 limits) {
        return limits.a;
    }
}
