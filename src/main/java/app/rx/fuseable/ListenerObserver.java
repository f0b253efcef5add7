/*
 * Observes a completion-only source and keeps its subscription in the inherited atomic reference;
 * dispose acts on whatever that reference holds.
 */
package app.rx.fuseable;

import java.util.concurrent.atomic.AtomicReference;

import disposables.Subscription;
import disposal.DisposalUtils;
import errors.UnhandledErrorException;
import plugins.ErrorHooks;
import reactive.CompletionObserver;

public final class ListenerObserver extends AtomicReference<Subscription>
        implements CompletionObserver, Subscription {

    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void onSubscribe(Subscription d) {
        DisposalUtils.setOnce(this, d);
    }

    @Override
    public final void dispose() {
        DisposalUtils.dispose(this);
    }

    @Override
    public final void onComplete() {
        // The source has already terminated, so the reference is only marked disposed with an
        // ordered store.
        lazySet(DisposalUtils.DISPOSED);
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposalUtils.DISPOSED);
        // There is no error consumer, so the error is wrapped and reported to the global error
        // hook.
        ErrorHooks.onError(new UnhandledErrorException(e));
    }

}
