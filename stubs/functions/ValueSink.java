// Stand-in for RxJava 2's Consumer under the name functions.ValueSink; it is the real Consumer.
package functions;

public interface ValueSink<T> extends io.reactivex.functions.Consumer<T> {
}
