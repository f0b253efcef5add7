// Stand-in for RxJava 2's CompletablePeek under its obfuscated name hi.f_2: runs onComplete when the source completes
// and after, once it has terminated, afterTerminate (RxJava's doOnComplete and doAfterTerminate do the work).
package hi;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Action;

public final class f_2 extends Completable {
    private final CompletableSource a;
    private final Action b;
    private final Action c;

    public f_2(CompletableSource source, Action afterTerminate, Action onComplete) {
        this.a = source;
        this.b = afterTerminate;
        this.c = onComplete;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        Completable.wrap(a).doOnComplete(c).doAfterTerminate(b).subscribe(observer);
    }
}
