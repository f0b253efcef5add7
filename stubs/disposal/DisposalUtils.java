// Stand-in for RxJava 2's DisposableHelper under the name disposal.DisposalUtils: one-time and replaceable disposables held in an AtomicReference.
package disposal;

import disposables.Subscription;
import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.concurrent.atomic.AtomicReference;

public final class DisposalUtils {
    public static final Subscription DISPOSED = di.b_2.DISPOSED;

    private DisposalUtils() {}

    /** A second subscription is disposed and reported; a first one must not be null. */
    public static boolean validate(Subscription current, Subscription next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    public static <D extends Subscription> boolean setOnce(AtomicReference<D> field, D disposable) {
        java.util.Objects.requireNonNull(disposable, "d is null");
        if (!field.compareAndSet(null, disposable)) {
            disposable.dispose();
            if (field.get() != DISPOSED) {
                RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            }
            return false;
        }
        return true;
    }

    /** Swaps in disposable without disposing the old one; a disposed field disposes it at once. */
    public static <D extends Subscription> boolean replace(AtomicReference<D> field, D disposable) {
        while (true) {
            D current = field.get();
            if (current == DISPOSED) {
                if (disposable != null) {
                    disposable.dispose();
                }
                return false;
            }
            if (field.compareAndSet(current, disposable)) {
                return true;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <D extends Subscription> boolean dispose(AtomicReference<D> field) {
        D current = field.get();
        if (current != DISPOSED) {
            current = field.getAndSet((D) DISPOSED);
            if (current != DISPOSED) {
                if (current != null) {
                    current.dispose();
                }
                return true;
            }
        }
        return false;
    }
}
