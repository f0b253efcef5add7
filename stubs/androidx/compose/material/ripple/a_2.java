// Stand-in for an R8-merged lambda class that the code names in androidx.compose.material.ripple's package (the
// served library has no such class): kind 25 is the image ad's "click URL resolved" step (no ad opens a URL here,
// so it has nothing to do); as a Runnable, kind 6 is the purchase sender's retry.
package androidx.compose.material.ripple;

import com.smaato.sdk.core.util.fi.Consumer;

public final class a_2 implements Consumer<Object>, Runnable {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public void accept(Object value) { }

    @Override
    public void run() {
        if (b == 6) {
            ((purchases.PurchaseSender) a).sendPending();
        }
    }
}
