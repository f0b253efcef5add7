// Stands in for a renamed ExoPlayer playback listener (not served here), with the members its app callers use.
package playback;

public interface PlaybackListener {
    void refresh();

    default void beginUpdate() { }

    default void applyUpdate() { }

    default void endUpdate() { }

    default void onPrepared() { }

    default void onStarted() { }

    default void onPaused() { }

    default void onResumed() { }

    default void onSeekStarted() { }

    default void onSeekFinished() { }

    default void onStopped() { }

    default void onReleased() { }

    default void onReset() { }

    default void onLoaded() { }

    default void onRestored() { }

    default void onRemoved() { }

    default void onAcquired() { }

    default void onSessionStarted() { }
}
