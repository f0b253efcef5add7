/*
 * Base broadcast receiver that injects dependencies into itself on its first broadcast, through a
 * component obtained from the receiving context.
 */
package app.notify2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.galberio.android.main.component.reciver.main.MainReceiver;
import com.onesignal.l1_2;

public abstract class MainReceiverBase extends BroadcastReceiver {
    public volatile boolean registered = false;
    public final Object lock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        if (!registered) {
            synchronized (lock) {
                // The second check under the lock stops two concurrent first broadcasts from both
                // injecting, and the cast requires this receiver to be a MainReceiver.
                if (!registered) {
                    MainReceiverComponent component = (MainReceiverComponent) l1_2.i(context);
                    component.inject((MainReceiver) this);
                    registered = true;
                }
            }
        }
    }
}
