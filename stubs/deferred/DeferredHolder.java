// Stand-in for a Firebase components internal under its renamed name: the value a deferred dependency delivered.
package deferred;

public final class DeferredHolder {
    public volatile Object value;
}
