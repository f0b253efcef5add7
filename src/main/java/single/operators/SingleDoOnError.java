/*
 * Operator that wraps a source and, on subscription, puts an OnErrorObserver between it and the
 * caller. Success values and the upstream handle pass through untouched, while an error goes first
 * to onErrorAction and then downstream.
 */
package single.operators;

import app.errors.ErrorConsumer;
import xh.p_2;
import xh.q_2;
import xh.r_2;

public final class SingleDoOnError<T> extends p_2<T> {
    public final ci.b_2<? super Throwable> onErrorAction;
    public final r_2<T> source;

    public SingleDoOnError(ki.c_2 source, ErrorConsumer onErrorAction) {
        this.source = source;
        this.onErrorAction = onErrorAction;
    }

    @Override // xh.p_2
    public final void e(q_2<? super T> observer) {
        this.source.a(new OnErrorObserver(observer));
    }

    public final class OnErrorObserver implements q_2<T> {
        public final q_2<? super T> downstream;

        public OnErrorObserver(q_2<? super T> downstream) {
            this.downstream = downstream;
        }

        @Override // xh.q_2
        public final void a(zh.b_2 disposable) {
            this.downstream.a(disposable);
        }

        @Override // xh.q_2
        public final void onError(Throwable error) {
            // If the callback itself throws, ai.b_2.j receives that throwable and downstream gets
            // an ai.a_2 built from the original error and the callback's, so neither is lost;
            // downstream gets one onError either way.
            try {
                SingleDoOnError.this.onErrorAction.accept(error);
            } catch (Throwable callbackError) {
                ai.b_2.j(callbackError);
                error = new ai.a_2(error, callbackError);
            }
            this.downstream.onError(error);
        }

        @Override // xh.q_2
        public final void onSuccess(T value) {
            this.downstream.onSuccess(value);
        }
    }
}
