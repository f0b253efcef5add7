// Stand-in for RxJava 2's Single under its obfuscated name xh.p_2: subscribing (a) runs the operator's e (subscribeActual).
package xh;

public abstract class p_2<T> implements r_2<T> {
    @Override
    public final void a(q_2<? super T> observer) {
        java.util.Objects.requireNonNull(observer, "observer is null");
        e(observer);
    }

    public abstract void e(q_2<? super T> observer);
}
