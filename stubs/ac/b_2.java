// Stand-in for a renamed Firebase internal (ac.b_2, an event handler, not served here): only what the tree calls, from its callers.
package ac;

public interface b_2 {
    void a(ac.a_2 event);
}
