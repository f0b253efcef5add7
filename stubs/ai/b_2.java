// Stand-in for RxJava 2's Exceptions under its obfuscated name ai.b_2: j() is the real throwIfFatal.
package ai;

public final class b_2 {
    private b_2() {}

    public static void j(Throwable error) {
        io.reactivex.exceptions.Exceptions.throwIfFatal(error);
    }
}
