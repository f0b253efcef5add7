/*
 * Forwards success and error unchanged to a downstream single-result observer. Each subscription
 * passed to onSubscribe is written into the caller-supplied AtomicReference via
 * DisposalUtils.replace, so anyone sharing that reference sees the most recent one.
 */
package app.rx.fuseable;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Subscription;
import disposal.DisposalUtils;
import reactive.SingleResultObserver;

public final class SingleObserverAdapter<T> implements SingleResultObserver<T> {

    public final AtomicReference<Subscription> upstream;
    public final SingleResultObserver<? super T> downstream;

    public SingleObserverAdapter(AtomicReference<Subscription> upstream, SingleResultObserver<? super T> downstream) {
        this.upstream = upstream;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Subscription s) {
        DisposalUtils.replace(upstream, s);
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public final void onSuccess(T value) {
        downstream.onSuccess(value);
    }
}
