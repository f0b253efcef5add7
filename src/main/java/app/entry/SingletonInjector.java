package app.entry;

import com.galberio.android.main.component.reciver.main.MainReceiver;
import com.galberio.android.main.component.reciver.time_change.TimeChangeReceiver;

/**
 * Injects the receivers that react to the periodic work and to time changes.
 */
public interface SingletonInjector {
    void injectMainReceiver(MainReceiver mainReceiver);

    void injectTimeChangeReceiver(TimeChangeReceiver timeChangeReceiver);
}
