// Stand-in for the Smaato SDK's Predicate (not served here).
package com.smaato.sdk.core.util.fi;

public interface Predicate<T> {
    boolean test(T value);
}
