package single.operators;

import app.rx.fuseable.f_2;
import xh.p_2;
import xh.q_2;
import xh.r_2;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Operator that subscribes to a source and, if that source fails, asks nextFunction for a
 * replacement source and subscribes to it instead. The caller therefore sees either the first
 * success or the outcome of the replacement. ResumeNextObserver sits between source and caller: it
 * stores the upstream handle in its own AtomicReference and gives itself to downstream as the
 * handle, so dispose works on that reference through di.b_2.a.
 */
public final class SingleResumeNext<T> extends p_2<T> {
    public final ci.c_2<? super Throwable, ? extends r_2<? extends T>> nextFunction;
    public final r_2<? extends T> source;

    public SingleResumeNext(r_2 source, ei.a_2.g_2 nextFunction) {
        this.source = source;
        this.nextFunction = nextFunction;
    }

    @Override // xh.p_2
    public final void e(q_2<? super T> observer) {
        this.source.a(new ResumeNextObserver(observer, this.nextFunction));
    }

    /**
     * Serializable through AtomicReference, which is why it carries a serialVersionUID.
     */
    public static final class ResumeNextObserver<T> extends AtomicReference<zh.b_2> implements q_2<T>, zh.b_2 {
        private static final long serialVersionUID = -5314538511045349925L;
        public final q_2<? super T> downstream;
        public final ci.c_2<? super Throwable, ? extends r_2<? extends T>> nextFunction;

        public ResumeNextObserver(q_2<? super T> downstream, ci.c_2<? super Throwable, ? extends r_2<? extends T>> nextFunction) {
            this.downstream = downstream;
            this.nextFunction = nextFunction;
        }

        @Override // xh.q_2
        public final void a(zh.b_2 disposable) {
            // Downstream is given this observer as its handle only when di.b_2.d returns true for
            // storing the incoming handle into this reference.
            if (di.b_2.d(this, disposable)) {
                this.downstream.a(this);
            }
        }

        @Override // zh.b_2
        public final void dispose() {
            di.b_2.a(this);
        }

        @Override // xh.q_2
        public final void onError(Throwable error) {
            r_2 next;
            try {
                // The error goes to nextFunction, and its result passes through fa.d.t, along with
                // a message for a null source, before the cast.
                Object apply = this.nextFunction.apply(error);
                fa.d.t(apply, "The nextFunction returned a null SingleSource.");
                next = (r_2) apply;
            } catch (Throwable callbackError) {
                ai.b_2.j(callbackError);
                this.downstream.onError(new ai.a_2(error, callbackError));
                return;
            }
            // Subscribes the replacement with an f_2 built from this observer and downstream; the
            // error that triggered the switch is not sent downstream.
            next.a(new f_2<>(this, this.downstream));
        }

        @Override // xh.q_2
        public final void onSuccess(T value) {
            // A success from the first source goes straight through, and nextFunction is never
            // called.
            this.downstream.onSuccess(value);
        }
    }
}
