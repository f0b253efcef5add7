/*
 * Exposes a single source() accessor returning a d typed by T.
 */
package app.util.reactive;

import xh.d;

public interface SourceProvider<T> {
    d<T> source();
}
