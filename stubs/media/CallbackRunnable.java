// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged runnable; kind 4 tells one click listener about a clicked message.
package media;

import campaigns.ListenerManager;
import model.Action;
import model.InAppMessage;

public final class CallbackRunnable implements Runnable {
    private final ListenerManager.ClickListenerEntry entry;
    private final InAppMessage message;
    private final int kind;
    private final Action action;

    public CallbackRunnable(ListenerManager.ClickListenerEntry entry, InAppMessage message, int kind, Action action) {
        this.entry = entry;
        this.message = message;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void run() {
        if (kind != 4) {
            throw new IllegalStateException("no runnable of kind " + kind);
        }
        entry.listener.messageClicked(message, action);
    }
}
