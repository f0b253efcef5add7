/*
 * Source that holds one value and, when subscribed, hands it to the observer at once on the
 * calling thread.
 */
package single.operators;

import xh.p_2;
import xh.q_2;

public final class SingleJust<T> extends p_2<T> {
    public final T value;

    public SingleJust(Boolean bool) {
        // Unchecked cast of the Boolean argument; T is erased, so a mismatch shows up only where a
        // subscriber uses the value as another type.
        this.value = (T) bool;
    }

    @Override // xh.p_2
    public final void e(q_2<? super T> observer) {
        // The observer receives di.c_2.INSTANCE through a before onSuccess, so the call to a
        // always comes before the result.
        observer.a(di.c_2.INSTANCE);
        observer.onSuccess(this.value);
    }
}
