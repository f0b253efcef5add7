// Stand-in for an R8-merged lambda class that the code names in androidx.constraintlayout.motion.widget's package
// (the served library has no such class): kind 17 is the image ad's "click URL failed" step, which logs it.
package androidx.constraintlayout.motion.widget;

import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;

public final class a_2 implements Consumer<Object> {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(int kind, Object clickHandler, Object listenerRef) {
        this.a = kind;
        this.b = clickHandler;
        this.c = listenerRef;
    }

    @Override
    public void accept(Object error) {
        ((com.smaato.sdk.image.ad.c_2) b).a.info(LogDomain.AD, "click URL not handled: " + error);
    }
}
