// Stand-in for a renamed ExoPlayer class (video.VideoSize, not served here): only what the tree calls, from its callers.
package video;

public class VideoSize {
}
