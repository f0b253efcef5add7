/*
 * Extends j_2 with rank, mapping an int mode to an int.
 */
package app.util.reactive;

import app.util.reactive.j_2;

public interface IndexedFilterable<T> extends j_2<T> {
    int rank(int mode);
}
