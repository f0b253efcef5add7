// Stand-in for RxJava 2's Observer under the name reactive.StreamObserver.
package reactive;

public interface StreamObserver<T> {
    void onSubscribe(disposables.Subscription subscription);

    void onNext(T value);

    void onError(Throwable error);

    void onComplete();
}
