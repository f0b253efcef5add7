// Stand-in for RxJava 2's Function under its obfuscated name ci.c_2; it is the real Function.
package ci;

public interface c_2<T, R> extends io.reactivex.functions.Function<T, R> {
}
