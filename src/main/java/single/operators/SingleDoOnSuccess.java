/*
 * Operator that wraps a source and runs onSuccessAction on each success value before passing it
 * on; errors and the upstream handle go through unchanged.
 */
package single.operators;

import xh.p_2;
import xh.q_2;
import xh.r_2;

public final class SingleDoOnSuccess<T> extends p_2<T> {
    public final r_2<T> source;
    public final ci.b_2<? super T> onSuccessAction;

    public SingleDoOnSuccess(r_2<T> source, ci.b_2<? super T> onSuccessAction) {
        this.source = source;
        this.onSuccessAction = onSuccessAction;
    }

    @Override // xh.p_2
    public final void e(q_2<? super T> observer) {
        this.source.a(new OnSuccessObserver(observer));
    }

    public final class OnSuccessObserver implements q_2<T> {
        public final q_2<? super T> downstream;

        public OnSuccessObserver(q_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override // xh.q_2
        public final void a(zh.b_2 disposable) {
            this.downstream.a(disposable);
        }

        @Override // xh.q_2
        public final void onError(Throwable error) {
            this.downstream.onError(error);
        }

        @Override // xh.q_2
        public final void onSuccess(T value) {
            // The action runs before delivery; if it throws, ai.b_2.j gets the throwable,
            // downstream receives it as an error instead of the value, and the return keeps the
            // value from also being sent.
            try {
                SingleDoOnSuccess.this.onSuccessAction.accept(value);
            } catch (Throwable error) {
                ai.b_2.j(error);
                this.downstream.onError(error);
                return;
            }
            this.downstream.onSuccess(value);
        }
    }
}
