// Stand-in for the Smaato SDK's Function1 (not served here).
package com.smaato.sdk.core.flow;

public interface Function1<T, R> {
    R apply(T value);
}
