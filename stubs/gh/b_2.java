// Stand-in for Dagger's obfuscated SingleCheck: hands on to dagger.internal.SingleCheck.
package gh;

import dagger.internal.SingleCheck;

public final class b_2 {
    private b_2() {
    }

    public static <T> vi.a_2<T> a(vi.a_2<T> provider) {
        javax.inject.Provider<T> single = SingleCheck.provider(provider);
        return single::get;
    }
}
