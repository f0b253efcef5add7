// Stand-in for an R8-merged lambda class that the code names in androidx.constraintlayout's package
// (the served constraintlayout has no such class): kind 20 activates a remote config after a fetch;
// e is the sink of the routers' event reports; as an Rx function, kind 16 gives the value it holds.
package androidx.constraintlayout.core.state;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class a_2 implements SuccessContinuation<Void, Boolean>, reporting.ReportSender.Sink,
        io.reactivex.functions.Function<Object, Object> {
    public final Object a;
    public final int b;

    public a_2(Object owner, int kind) {
        this.a = owner;
        this.b = kind;
    }

    @Override
    public Task<Boolean> then(Void unused) {
        return ((ad.a_2) a).a();
    }

    // The transport sink of the routers' event reports: no transport backend here, so the bytes are dropped.
    @Override
    public void e(byte[] bytes) {
    }

    @Override
    public Object apply(Object ignored) {
        if (b == 16) {
            return io.reactivex.Maybe.just(a);
        }
        throw new IllegalStateException("no function of kind " + b);
    }
}
