// Stand-in for RxJava 2's Function under the name functions.ResultMapper; it is the real Function.
package functions;

public interface ResultMapper<T, R> extends io.reactivex.functions.Function<T, R> {
}
