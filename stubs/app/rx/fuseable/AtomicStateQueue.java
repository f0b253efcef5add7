// Stand-in for RxJava 2's BasicIntQueueDisposable under the name app.rx.fuseable.AtomicStateQueue: a fused queue whose state is an AtomicInteger; values are never offered to it.
package app.rx.fuseable;

import fusion.FusedQueueHandle;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AtomicStateQueue<T> extends AtomicInteger implements FusedQueueHandle<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    @Override
    public void dispose() {
        lazySet(4);
    }
}
