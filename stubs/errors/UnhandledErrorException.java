// Stand-in for RxJava 2's OnErrorNotImplementedException under the name errors.UnhandledErrorException: wraps the real (final) exception for the error.
package errors;

public final class UnhandledErrorException extends RuntimeException {
    public UnhandledErrorException(Throwable error) {
        this(new io.reactivex.exceptions.OnErrorNotImplementedException(error));
    }

    private UnhandledErrorException(io.reactivex.exceptions.OnErrorNotImplementedException wrapped) {
        super(wrapped.getMessage(), wrapped.getCause());
    }
}
