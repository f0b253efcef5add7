// Stand-in for Dagger's obfuscated DoubleCheck: hands on to dagger.internal.DoubleCheck.
package gh;

import dagger.Lazy;
import dagger.internal.DoubleCheck;

public final class a_2<T> implements vi.a_2<T>, xg.a_2<T> {
    /** The "not yet computed" marker. */
    public static final Object c = new Object();

    private final Lazy<T> lazy;

    public a_2(vi.a_2<T> provider) {
        this.lazy = DoubleCheck.lazy(provider);
    }

    /** Memoizes the provider's first result; an existing DoubleCheck is returned as it is. */
    public static <T> vi.a_2<T> a(vi.a_2<T> provider) {
        return provider instanceof a_2 ? provider : new a_2<>(provider);
    }

    @Override
    public T get() {
        return lazy.get();
    }
}
