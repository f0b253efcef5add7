// Stand-in for ExoPlayer's Format under its renamed name (the folded-in player code's copy is in no published jar): a video
// format's size, -1 where unknown.
package media;

public final class MediaFormat {
    public final int width;
    public final int height;

    public MediaFormat(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
