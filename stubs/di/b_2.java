// Stand-in for RxJava 2's DisposableHelper under its obfuscated name di.b_2: DISPOSED, d() (setOnce) and a() (dispose), by disposal.DisposalUtils.
package di;

import java.util.concurrent.atomic.AtomicReference;

public enum b_2 implements zh.b_2 {
    DISPOSED;

    @Override
    public void dispose() {
    }

    public static boolean d(AtomicReference<zh.b_2> field, zh.b_2 disposable) {
        return disposal.DisposalUtils.setOnce(field, disposable);
    }

    public static boolean a(AtomicReference<zh.b_2> field) {
        return disposal.DisposalUtils.dispose(field);
    }
}
