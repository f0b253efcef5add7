// Stand-in for RxJava 2's CompositeException under the name exceptions.CompositeException: wraps the real (final) CompositeException of the errors.
package exceptions;

public final class CompositeException extends RuntimeException {
    public CompositeException(Throwable... errors) {
        this(new io.reactivex.exceptions.CompositeException(errors));
    }

    private CompositeException(io.reactivex.exceptions.CompositeException composite) {
        super(composite.getMessage(), composite);
    }
}
