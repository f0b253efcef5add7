/*
 * Sink that keeps the last accepted value, cast to a Subscription, in a public field.
 */
package reactive.internal;

import disposables.Subscription;

public final class ValueHolder implements functions.ValueSink {
    public Subscription value;

    @Override
    public final void accept(Object obj) throws Exception {
        this.value = (Subscription) obj;
    }
}
