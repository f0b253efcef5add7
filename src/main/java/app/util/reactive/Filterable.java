/*
 * Extends g_2 with a boolean test applied to each value.
 */
package app.util.reactive;

import xh.g_2;

public interface Filterable<T> extends g_2<T> {
    boolean test(T value);
}
