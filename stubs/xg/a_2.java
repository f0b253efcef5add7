// Stand-in for Dagger's obfuscated name of dagger.Lazy. The graph hands one to a Supplier field, so it is both.
package xg;

public interface a_2<T> extends dagger.Lazy<T>, app.util.supplier.Supplier<T> {
    @Override
    T get();
}
