// Stand-in for the Smaato SDK's Emitter (not served here).
package com.smaato.sdk.core.flow;

public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);
}
