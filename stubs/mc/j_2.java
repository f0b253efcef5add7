// Stand-in for Firebase In-App Messaging's developer listener manager under its obfuscated name mc.j_2 (not served):
// f runs listener callbacks off the caller's thread, b holds the registered listeners (b_2).
package mc;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class j_2 {
    public static final Executor f = Executors.newSingleThreadExecutor();
    public final Map<Object, b_2> b = new LinkedHashMap<>();

    public static class b_2 {
    }
}
