// Stand-in for RxJava 2's CompletableObserver under the name reactive.CompletionObserver.
package reactive;

public interface CompletionObserver {
    void onSubscribe(disposables.Subscription subscription);

    void onComplete();

    void onError(Throwable error);
}
