package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import app.entry.SingletonEntryPoint;
import com.galberio.android.notification.receiver.NotificationCanceledReceiver;
import com.onesignal.l1_2;

/**
 * Injects the receiver from the application component on its first broadcast.
 */
public abstract class BaseCanceledReceiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((SingletonEntryPoint) l1_2.i(context)).injectNotificationCanceledReceiver((NotificationCanceledReceiver) this);
                    injected = true;
                }
            }
        }
    }
}
