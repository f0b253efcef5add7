/*
 * Memoizes a delegate's value without locking. Concurrent first calls may each invoke the
 * delegate, and the last write to instance wins; once the delegate is cleared, later callers read
 * the stored instance.
 */
package app.di.memo;

import provider.ValueProvider;

public final class SingleCheckProvider<T> implements ValueProvider<T> {

    public static final Object UNINITIALIZED = new Object();

    public volatile ValueProvider<T> delegate;

    public volatile Object instance = UNINITIALIZED;

    public SingleCheckProvider(ValueProvider<T> delegate) {
        this.delegate = delegate;
    }

    public static <P extends ValueProvider<T>, T> ValueProvider<T> wrapSingle(P delegate) {
        // Providers that already memoize, of either kind, are returned as they are.
        return (delegate instanceof SingleCheckProvider) || (delegate instanceof ScopedProvider)
                ? delegate
                : new SingleCheckProvider<>(delegate);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            ValueProvider<T> provider = delegate;
            // A null delegate means another thread has already stored its value and cleared the
            // delegate, so that stored value is returned.
            if (provider == null) {
                return (T) instance;
            }
            instance = result = provider.get();
            delegate = null;
        }
        return (T) result;
    }
}
