// Stand-in for a renamed ExoPlayer class (stats.Counters, the decoder counters, not served here): only what the tree calls, from its callers.
package stats;

public class Counters {
}
