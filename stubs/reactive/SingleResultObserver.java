// Stand-in for RxJava 2's SingleObserver under the name reactive.SingleResultObserver.
package reactive;

public interface SingleResultObserver<T> {
    void onSubscribe(disposables.Subscription subscription);

    void onSuccess(T value);

    void onError(Throwable error);
}
