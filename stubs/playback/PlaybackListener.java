// Stands in for a renamed ExoPlayer playback listener (not served here), with the members its app callers use.
package playback;

public interface PlaybackListener {
    void refresh();

    void beginUpdate();

    void applyUpdate();

    void endUpdate();
}
