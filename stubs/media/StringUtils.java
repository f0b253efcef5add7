// Stand-in for ExoPlayer's ListenerSet callback type under the renamed name media.StringUtils (the folded-in
// player code's copy is in no published jar): the end of a batch of events.
package media;

public final class StringUtils {
    private StringUtils() {
    }

    public interface BatchCallback {
        void onSparseEntries(Object listener, EventFlags flags);
    }
}
