// Stand-in for the Smaato SDK's NullableFunction (not served here).
package com.smaato.sdk.core.util.fi;

public interface NullableFunction<T, R> {
    R apply(T value);
}
