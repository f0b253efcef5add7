/*
 * Base for operators that sit between an upstream source and a downstream observer and pass queue
 * fusion through. onSubscribe stores the upstream only when validate accepts it, keeps it as a
 * queue when it offers one, and then hands this object downstream as the subscription. dispose,
 * isEmpty and clear forward to those stored references, so onSubscribe must run before any of
 * them. The done flag makes terminal signals one-shot.
 */
package app.rx.fuseable;

import disposables.Subscription;
import disposal.DisposalUtils;
import fusion.FusableQueue;
import fusion.FusedQueueHandle;
import plugins.ErrorHooks;
import reactive.StreamObserver;

public abstract class BaseFuseableObserver<T, R> implements StreamObserver<T>, FusedQueueHandle<R> {

    public final StreamObserver<? super R> downstream;

    public Subscription upstream;

    public boolean done;

    public FusedQueueHandle<T> queue;

    public int sourceMode;

    public BaseFuseableObserver(StreamObserver<? super R> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final boolean offer(R value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public final void onSubscribe(Subscription s) {
        if (DisposalUtils.validate(this.upstream, s)) {
            this.upstream = s;
            if (s instanceof FusedQueueHandle) {
                this.queue = (FusedQueueHandle<T>) s;
            }

            this.downstream.onSubscribe(this);
        }
    }

    // Forwards a fusion request to the upstream queue and remembers a granted mode.
    @SuppressWarnings("unchecked")
    public final int requestUpstreamFusion(int mode) {
        FusableQueue qs = queue;
        // Without an upstream queue, or when mode has bit 4 set, fusion is refused and 0 is
        // returned without asking upstream. A nonzero answer such as 2 is kept in sourceMode.
        if (qs != null && (mode & 4) == 0) {
            int m = qs.requestFusion(mode);
            if (m != 0) {
                sourceMode = m;
            }
            return m;
        }
        return 0;
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isEmpty() {
        return queue.isEmpty();
    }

    @Override
    public final void clear() {
        queue.clear();
    }

    @Override
    public final void onError(Throwable e) {
        // An error arriving after termination goes to the global ErrorHooks instead of downstream,
        // so downstream sees at most one terminal signal.
        if (done) {
            ErrorHooks.onError(e);
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public final void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
