// Stand-in for Firebase In-App Messaging's impression list message under its obfuscated name kd.b_2 (not served):
// x() starts an empty list's builder, v() is the list, u adds an impression to a list.
package kd;

import ld.w_2;
import ld.y_2;

public final class b_2 {
    private final y_2.c_2<a_2> a = new y_2.c_2<>();

    public static w_2.a_2 x() {
        return new w_2.a_2(new b_2());
    }

    public y_2.c_2<a_2> v() {
        return a;
    }

    public static void u(a_2 impression, b_2 list) {
        list.a.add(impression);
    }

    @Override
    public String toString() {
        return "already_seen_campaigns: " + a;
    }
}
