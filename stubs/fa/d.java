// Stand-in for RxJava 2's ObjectHelper under its obfuscated name fa.d: t() is the real requireNonNull.
package fa;

public final class d {
    private d() {}

    public static <T> T t(T object, String message) {
        return io.reactivex.internal.functions.ObjectHelper.requireNonNull(object, message);
    }
}
