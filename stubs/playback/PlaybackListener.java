// Stands in for a renamed ExoPlayer playback listener (not served here), with the member its app callers use.
package playback;

public interface PlaybackListener {
    void refresh();

    default void onDisabled(stats.Counters counters) { }

    class EventDispatcher {
        public PlaybackListener listener;
    }
}
