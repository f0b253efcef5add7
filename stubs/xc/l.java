// Stand-in for a renamed Firebase internal (xc.l, not served here): only what the tree calls, from its callers.
package xc;

public class l {
    public static void a(android.content.Intent a0) { }
}
