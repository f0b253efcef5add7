// Stands in for Play Core's repackaged Dagger Lazy (inject.LazyValue): holds a dagger.Lazy.
package inject;

public final class LazyValue {
    private final dagger.Lazy<Object> lazy;

    LazyValue(dagger.Lazy<Object> lazy) {
        this.lazy = lazy;
    }

    public Object get() {
        return lazy.get();
    }
}
