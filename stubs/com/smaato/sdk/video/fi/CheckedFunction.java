// Stand-in for the Smaato SDK's CheckedFunction (not served here).
package com.smaato.sdk.video.fi;

public interface CheckedFunction<T, R> {
    R apply(T value);
}
