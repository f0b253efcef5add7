// Stand-in for RxJava 2's RxJavaPlugins error hook under the name plugins.ErrorHooks: hands on to RxJavaPlugins.onError.
package plugins;

public final class ErrorHooks {
    private ErrorHooks() {}

    public static void onError(Throwable error) {
        io.reactivex.plugins.RxJavaPlugins.onError(error);
    }
}
