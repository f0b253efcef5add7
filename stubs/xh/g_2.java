// Stand-in for RxJava 2's Predicate under its obfuscated name xh.g_2; it is the real Predicate.
package xh;

public interface g_2<T> extends io.reactivex.functions.Predicate<T> {
}
