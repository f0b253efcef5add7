// Stand-in for RxJava 2's SimpleQueue under the name app.util.reactive.j_2; IndexedFilterable extends it and no member is called on it.
package app.util.reactive;

public interface j_2<T> {
}
