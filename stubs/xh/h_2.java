// Stand-in for RxJava 2's Maybe under its obfuscated name xh.h_2: e is Maybe.just.
package xh;

import io.reactivex.Maybe;

public abstract class h_2<T> extends Maybe<T> {
    public static <T> Maybe<T> e(T value) {
        return Maybe.just(value);
    }
}
