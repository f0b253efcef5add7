/*
 * Lazily computes a value once from a delegate provider and then hands back that same object on
 * every later call, using double-checked locking. The volatile instance field starts at the
 * UNINITIALIZED sentinel. The first get that still sees the sentinel inside the monitor calls the
 * delegate, publishes the result and drops the delegate reference.
 */
package app.di.memo;

import lazy.LazyValue;
import provider.ValueProvider;

public final class ScopedProvider<T> implements ValueProvider<T>, LazyValue<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile ValueProvider<T> delegate;

    public volatile Object instance = UNINITIALIZED;

    public ScopedProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    /**
     * Returns the delegate unchanged if it is already a ScopedProvider, so wrapping twice does not
     * add a second caching layer.
     */
    public static <P extends ValueProvider<T>, T> ValueProvider<T> wrapScoped(P delegate) {
        return (delegate instanceof ScopedProvider) ? (ValueProvider<T>) delegate : new ScopedProvider<T>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = delegate.get();

                    // Reads instance again after delegate.get because that call may have
                    // re-entered get on the same thread, since the monitor is reentrant, and
                    // already stored a value. A different value then throws; the identical object
                    // is accepted.
                    checkNonRecursive(instance, result);

                    instance = result;
                    // The delegate is never read again once instance holds a non-sentinel value,
                    // so clearing it lets it be collected.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    public static void checkNonRecursive(Object instance, Object result) {
        boolean initialized = instance != UNINITIALIZED;
        if (initialized && instance != result) {
            throw new IllegalStateException(
                    "Scoped provider was invoked recursively returning "
                            + "different results: "
                            + instance
                            + " & "
                            + result
                            + ". This is likely due to a "
                            + "circular dependency.");
        }
    }
}
