// Stand-in for RxJava 2's Observable under its obfuscated name xh.l; it is the real Observable.
package xh;

public abstract class l<T> extends io.reactivex.Observable<T> {
}
