// Stand-in for RxJava 2's EmptyDisposable under its obfuscated name di.c_2: a disposable with nothing to dispose.
package di;

public enum c_2 implements zh.b_2 {
    INSTANCE;

    @Override
    public void dispose() {
    }
}
