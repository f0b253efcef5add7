// Stand-in for an obfuscated callable y.h_2 (an R8-merged lambda of Firebase In-App Messaging, not served): writes
// the message b through the proto storage client a.
package y;

import java.util.concurrent.Callable;

public final class h_2 implements Callable<Object> {
    public final int kind;
    public final Object a;
    public final Object b;

    public h_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public Object call() {
        return ((mc.h0_2) a).write(b);
    }
}
