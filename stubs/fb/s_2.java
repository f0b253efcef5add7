// Stand-in for a renamed Firebase internal (fb.s_2, the components' lazy set, not served here): only what the tree calls, from its callers.
package fb;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class s_2 {
    /** Providers not yet resolved; b holds the resolved values once the set was read. */
    public final Set<rc.b_2> a = ConcurrentHashMap.newKeySet();
    public volatile Set<Object> b;
}
