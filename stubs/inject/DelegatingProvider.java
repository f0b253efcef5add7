// Stands in for Play Core's repackaged Dagger DelegateFactory (inject.DelegatingProvider): hands on to
// dagger.internal.DelegateFactory.
package inject;

import dagger.internal.DelegateFactory;

public final class DelegatingProvider implements InstanceProvider {
    private final DelegateFactory<Object> factory = new DelegateFactory<>();

    @Override
    public Object get() {
        return factory.get();
    }
}
