// Stand-in for RxJava 2's CompositeException under its obfuscated name ai.a_2: wraps the real (final) CompositeException of the errors.
package ai;

public final class a_2 extends RuntimeException {
    public a_2(Throwable... errors) {
        this(new io.reactivex.exceptions.CompositeException(errors));
    }

    private a_2(io.reactivex.exceptions.CompositeException composite) {
        super(composite.getMessage(), composite);
    }
}
