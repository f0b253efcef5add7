// Stand-in for Firebase In-App Messaging's impression storage client under its obfuscated name mc.v_2 (not served):
// a is its storage, b the cached impressions, c the empty list.
package mc;

import io.reactivex.Maybe;

public final class v_2 {
    public static final kd.b_2 c = new kd.b_2();
    public final h0_2 a;
    public Maybe<kd.b_2> b = Maybe.empty();

    public v_2(h0_2 storage) {
        this.a = storage;
    }
}
