/*
 * Accumulates throwables in an AtomicReference without locks, merging them into
 * CompositeExceptions, until the reference is terminated with a shared sentinel, after which
 * additions are refused.
 */
package reactive.internal;

import exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ExceptionHelper {
    /**
     * Sentinel stored on termination; it is compared by identity and carries no stack trace, since
     * fillInStackTrace returns it unchanged.
     */
    public static final TerminatedException TERMINATED = new TerminatedException();

    public static final class TerminatedException extends Throwable {
        private static final long serialVersionUID = -4649703670690200604L;

        public TerminatedException() {
            super("No further exceptions");
        }

        @Override
        public final Throwable fillInStackTrace() {
            return this;
        }
    }

    public static <T> boolean addThrowable(AtomicReference<Throwable> atomicReference, Throwable th) {
        while (true) {
            Throwable th2 = atomicReference.get();
            if (th2 == TERMINATED) {
                return false;
            }
            // The first error is stored as it is, and a later one is combined with the current
            // value, so A then B stores CompositeException(A, B).
            Throwable compositeException = th2 == null ? th : new CompositeException(th2, th);
            // Retry the swap as long as no other thread changed the value in between
            do {
                if (atomicReference.compareAndSet(th2, compositeException)) {
                    return true;
                }
            } while (atomicReference.get() == th2);
        }
    }

    public static <T> Throwable terminateAndGet(AtomicReference<Throwable> atomicReference) {
        Throwable th = atomicReference.get();
        TerminatedException terminatedException = TERMINATED;
        // Returns the accumulated error, or null if there was none, and leaves the sentinel in
        // place; repeated calls return the sentinel itself.
        return th != terminatedException ? atomicReference.getAndSet(terminatedException) : th;
    }

    public static RuntimeException wrapOrThrow(Throwable th) {
        if (th instanceof Error) {
            throw ((Error) th);
        } else if (th instanceof RuntimeException) {
            return (RuntimeException) th;
        } else {
            return new RuntimeException(th);
        }
    }
}
