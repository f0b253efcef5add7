// Stand-in for the Smaato SDK's Flow (not served here): a source of values and the executor it is subscribed on.
package com.smaato.sdk.core.flow;

import java.util.concurrent.Executor;

public final class Flow<T> {
    private final Action1<Emitter<T>> source;
    private final Executor executor;

    private Flow(Action1<Emitter<T>> source, Executor executor) {
        this.source = source;
        this.executor = executor;
    }

    @SuppressWarnings("unchecked")
    public static <T> Flow<T> create(Action1 source) {
        return new Flow<>(source, Runnable::run);
    }

    public Flow<T> subscribeOn(Executor executor) {
        return new Flow<>(source, executor);
    }
}
