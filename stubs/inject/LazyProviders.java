// Stands in for Play Core's repackaged Dagger DoubleCheck.lazy (inject.LazyProviders): hands on to
// dagger.internal.DoubleCheck.
package inject;

import dagger.internal.DoubleCheck;

public final class LazyProviders {
    private LazyProviders() {
    }

    public static LazyValue lazy(InstanceProvider provider) {
        return new LazyValue(DoubleCheck.<InstanceProvider, Object>lazy(provider));
    }
}
