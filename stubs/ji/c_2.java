// Stand-in for RxJava 2's SingleCreate under its obfuscated name ji.c_2: its emitter a_2 holds the current resource
// (DISPOSED once done) and hands the value or error to its observer c; a() disposes it.
package ji;

import java.util.concurrent.atomic.AtomicReference;

public final class c_2 {
    public static final class a_2<T> extends AtomicReference<zh.b_2> implements xh.i_2<T> {
        public final xh.q_2<? super T> c;

        public a_2(xh.q_2<? super T> observer) {
            this.c = observer;
        }

        public void a() {
            di.b_2.a(this);
        }
    }
}
