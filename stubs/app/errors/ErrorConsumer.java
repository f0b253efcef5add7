// Stand-in for RxJava 2's default error consumer (app.errors.ErrorConsumer): hands the error to RxJavaPlugins.onError.
package app.errors;

public final class ErrorConsumer implements ci.b_2<Throwable> {
    @Override
    public void accept(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
