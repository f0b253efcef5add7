// Stand-in for an R8-merged runnable class of the Firebase libraries (not served here): kind 5
// tells a remote-config listener of a read value.
package g7;

import java.util.function.BiConsumer;

public final class s0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;
    public final Object d;

    public s0_2(Object listener, Object key, int kind, Object container) {
        this.a = listener;
        this.b = key;
        this.c = kind;
        this.d = container;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        ((BiConsumer<Object, Object>) a).accept(b, d);
    }
}
