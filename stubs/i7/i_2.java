// Stand-in for a renamed ExoPlayer class (i7.i_2, an audio event listener, not served here): only what the tree calls, from its callers.
package i7;

public interface i_2 {
    default void p(Exception error) { }

    class a_2 {
        public i_2 b;
    }
}
