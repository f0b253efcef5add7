/*
 * Runs a one-time injection on the first broadcast a time-change receiver gets, handing the
 * receiver to a listener obtained from the context. Subclasses must be TimeChangeReceiver and call
 * super.onReceive.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import com.galberio.android.main.component.reciver.time_change.TimeChangeReceiver;
import com.onesignal.l1_2;

public abstract class TimeChangeBaseReceiver extends BroadcastReceiver {
    /**
     * volatile makes the write done inside the lock visible to the unlocked first check on other
     * threads.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    @Override
    @CallSuper
    public void onReceive(Context context, Intent intent) {
        // One-time setup on the first broadcast, guarded by double-checked locking
        if (!injected) {
            synchronized (lock) {
                if (!injected) {
                    ((TimeChangeListener) l1_2.i(context)).onTimeChanged((TimeChangeReceiver) this);
                    // Set only after the call returns, so an exception leaves it false and the
                    // next broadcast retries.
                    injected = true;
                }
            }
        }
    }
}
