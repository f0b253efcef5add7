// Stand-in for a renamed Firebase internal (mc.j_2, the in-app messaging listener executor, not served here): only what the tree calls, from its callers.
package mc;

import java.util.concurrent.LinkedBlockingQueue;

public class j_2 {
    public static final LinkedBlockingQueue<Runnable> e_3 = new LinkedBlockingQueue<>();

    public static class f_2 {
    }
}
