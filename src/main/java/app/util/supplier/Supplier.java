/*
 * Generic no-argument producer: each get() call returns one T value.
 */
package app.util.supplier;

public interface Supplier<T> {
    T get();
}
