// Stand-in for ExoPlayer's ListenerSet callback types under the renamed name media.StringUtils (the folded-in
// player code's copy is in no published jar): one event for a listener, and the end of a batch of events.
package media;

public final class StringUtils {
    private StringUtils() {
    }

    public interface Callback {
        void invoke(Object listener);
    }

    public interface BatchCallback {
        void onSparseEntries(Object listener, EventFlags flags);
    }
}
