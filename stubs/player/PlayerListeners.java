// Stands in for the player's listener-set event type (ExoPlayer's ListenerSet.Event, renamed; not served here): one event handed to each listener.
package player;

public final class PlayerListeners {
    public interface Event {
        void invoke(Object listener);
    }
}
