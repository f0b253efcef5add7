// Stand-in for a renamed Firebase internal (xc.o_2, not served here): only what the tree calls, from its callers.
package xc;

public class o_2 {
    public Object e() throws Exception {
        return null;
    }
}
