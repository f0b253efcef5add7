// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the app's message-click listeners and the executor they are called on.
package campaigns;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import model.Action;
import model.InAppMessage;

public final class ListenerManager {
    public static final ThreadPoolExecutor EXECUTOR =
            new ThreadPoolExecutor(1, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingQueue<>());

    public interface ClickListener {
        void messageClicked(InAppMessage message, Action action);
    }

    public static final class ClickListenerEntry {
        public final ClickListener listener;

        public ClickListenerEntry(ClickListener listener) {
            this.listener = listener;
        }
    }

    public final Map<ClickListener, ClickListenerEntry> clickListeners = new ConcurrentHashMap<>();
}
