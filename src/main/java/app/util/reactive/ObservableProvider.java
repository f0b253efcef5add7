/*
 * Exposes a single observable() accessor returning an l typed by T.
 */
package app.util.reactive;

import xh.l;

public interface ObservableProvider<T> {
    l<T> observable();
}
