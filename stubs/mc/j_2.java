// Stand-in for Firebase In-App Messaging's developer listener manager under its obfuscated name mc.j_2 (not served):
// f runs listener callbacks off the caller's thread, b holds the registered listeners (b_2); e_3 is the work queue
// of its listener executor.
package mc;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;

public final class j_2 {
    public static final Executor f = Executors.newSingleThreadExecutor();
    public static final LinkedBlockingQueue<Runnable> e_3 = new LinkedBlockingQueue<>();
    public final Map<Object, b_2> b = new LinkedHashMap<>();

    public static class b_2 {
    }

    public static class f_2 {
    }
}
