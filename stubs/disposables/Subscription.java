// Stand-in for RxJava 2's Disposable under the name disposables.Subscription: dispose() is all its callers use.
package disposables;

public interface Subscription {
    void dispose();
}
