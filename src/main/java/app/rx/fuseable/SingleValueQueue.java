/*
 * Holds one value for a downstream observer and exposes it through the fusion queue API, using the
 * inherited atomic int as its state.
 */
package app.rx.fuseable;

import reactive.StreamObserver;

public class SingleValueQueue<T> extends AtomicStateQueue<T> {

    private static final long serialVersionUID = -5502432239815349361L;

    public final StreamObserver<? super T> downstream;

    public T value;

    public SingleValueQueue(StreamObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        // Fusion is granted only when bit 2 is requested: the state becomes 8 and 2 is returned.
        // Otherwise 0 is returned and the state is left alone.
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    @Override
    public final void clear() {
        lazySet(32);
        value = null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final T poll() throws Exception {
        // Only state 16 yields the value. poll then clears the field and moves to state 32, so a
        // second poll returns null; isEmpty likewise reports non-empty only in state 16.
        if (get() == 16) {
            T v = value;
            value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

}
