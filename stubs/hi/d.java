// Stand-in for RxJava 2's CompletableFromCallable under its obfuscated name hi.d: hands on to Completable.fromCallable.
package hi;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import java.util.concurrent.Callable;

public final class d extends Completable {
    private final Callable<?> a;

    public d(Callable<?> callable) {
        this.a = callable;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.fromCallable(a).subscribe(observer);
    }
}
