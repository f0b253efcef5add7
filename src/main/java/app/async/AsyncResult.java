package app.async;

/**
 * The outcome of asynchronous work: a result, or the error that stopped it.
 *
 * @param <T> Type of result
 */
public final class AsyncResult<T> {
    public final T result;
    public final Exception error;

    public AsyncResult(T result, Exception error) {
        this.result = result;
        this.error = error;
    }
}
