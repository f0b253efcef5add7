// Stand-in for RxJava 2's Flowable under its obfuscated name xh.d; it is the real Flowable.
package xh;

public abstract class d<T> extends io.reactivex.Flowable<T> {
}
