// Stand-in for the Smaato SDK's Function (not served here).
package com.smaato.sdk.core.util.fi;

public interface Function<T, R> {
    R apply(T value);
}
