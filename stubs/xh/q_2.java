// Stand-in for RxJava 2's SingleObserver under its obfuscated name xh.q_2: a() is onSubscribe.
package xh;

public interface q_2<T> {
    void a(zh.b_2 disposable);

    void onSuccess(T value);

    void onError(Throwable error);
}
