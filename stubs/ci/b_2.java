// Stand-in for RxJava 2's Consumer under its obfuscated name ci.b_2; it is the real Consumer.
package ci;

public interface b_2<T> extends io.reactivex.functions.Consumer<T> {
}
