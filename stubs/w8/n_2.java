// Stand-in for a renamed ExoPlayer class (w8.n_2, a video event listener, not served here): only what the tree calls, from its callers.
package w8;

public interface n_2 {
    default void b(String reason) { }

    default void h(Exception cause) { }

    class a_2 {
        public n_2 b;
    }
}
