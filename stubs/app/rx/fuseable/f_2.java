// Stand-in for RxJava 2's ResumeSingleObserver under its obfuscated name app.rx.fuseable.f_2: passes the resumed single's events on, its disposable swapped into parent.
package app.rx.fuseable;

import java.util.concurrent.atomic.AtomicReference;
import xh.q_2;

public final class f_2<T> implements q_2<T> {
    public final AtomicReference<zh.b_2> parent;
    public final q_2<? super T> downstream;

    public f_2(AtomicReference<zh.b_2> parent, q_2<? super T> downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public void a(zh.b_2 disposable) {
        disposal.DisposalUtils.replace(parent, disposable);
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        downstream.onError(error);
    }
}
