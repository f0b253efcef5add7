// Stand-in for the Smaato SDK's Action1 (not served here).
package com.smaato.sdk.core.flow;

public interface Action1<T> {
    void invoke(T value);
}
