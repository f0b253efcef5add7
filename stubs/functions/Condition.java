// Stand-in for RxJava 2's Predicate under the name functions.Condition; it is the real Predicate.
package functions;

public interface Condition<T> extends io.reactivex.functions.Predicate<T> {
}
