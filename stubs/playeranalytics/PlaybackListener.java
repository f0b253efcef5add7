// Stand-in for ExoPlayer's analytics listener under its renamed name (the folded-in player code's copy is in no
// published jar): the calls the app's routers make on it.
package playeranalytics;

public interface PlaybackListener {
    /** When and where in the playback an event happened. */
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    void onEvents();

    void onEventDispatched();
}
