package app.async;

import androidx.annotation.NonNull;

/**
 * Interface for any object that provide asynchronous result
 *
 * @param <T> Type of result
 */
public interface AsyncSource<T> {

    /**
     * Method to calculate and deliver result back to subscriber asynchronously.
     *
     * @param subscriber object that should be used to deliver the result, cannot be {@code null}
     */
    void subscribe(@NonNull ResultSubscriber<T> subscriber);

    /**
     * Interface to collect asynchronous results from some source
     *
     * @param <T> Type of result
     */
    interface ResultSubscriber<T> {

        /**
         * Callback method that returns result asynchronously.
         *
         * @param result result of asynchronous work
         */
        void deliver(AsyncResult<T> result);
    }
}
