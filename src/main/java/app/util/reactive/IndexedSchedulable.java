/*
 * Combines IndexedFilterable and c_2 into one type, adding no members.
 */
package app.util.reactive;

import ck.c_2;

public interface IndexedSchedulable<T> extends IndexedFilterable<T>, c_2 {
}
