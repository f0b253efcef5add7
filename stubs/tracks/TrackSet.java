// Stand-in for ExoPlayer's TrackGroup under its renamed name (the folded-in player code's copy is in no published jar): its formats.
package tracks;

import media.MediaFormat;

public final class TrackSet {
    public final int length;
    public final MediaFormat[] formats;

    public TrackSet(MediaFormat... formats) {
        this.formats = formats;
        this.length = formats.length;
    }
}
