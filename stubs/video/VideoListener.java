// Stand-in for a renamed ExoPlayer class (video.VideoListener, not served here): only what the tree calls, from its callers.
package video;

public interface VideoListener {
    default void onVideoSizeChanged(VideoSize size) { }

    class EventDispatcher {
        public VideoListener listener;
    }
}
