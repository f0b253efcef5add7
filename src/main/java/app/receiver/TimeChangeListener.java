/*
 * Callback that receives a time-change receiver on its first broadcast, for one-time setup.
 */
package app.receiver;

import com.galberio.android.main.component.reciver.time_change.TimeChangeReceiver;

public interface TimeChangeListener {
    void onTimeChanged(TimeChangeReceiver timeChangeReceiver);
}
