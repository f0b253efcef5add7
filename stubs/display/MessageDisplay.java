// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the headless display's current message and its renderer, which shows it on an activity.
package display;

import android.app.Activity;

import campaigns.MessageDisplayCallbacks;
import model.InAppMessage;

public final class MessageDisplay {
    /** Shows a message on an activity. */
    public interface Renderer {
        void show(Activity activity, InAppMessage message, MessageDisplayCallbacks callbacks);
    }

    public final Renderer renderer;
    public InAppMessage currentMessage;
    public MessageDisplayCallbacks callbacks;

    public MessageDisplay(Renderer renderer) {
        this.renderer = renderer;
    }

    public void show(Activity activity) {
        renderer.show(activity, currentMessage, callbacks);
    }
}
