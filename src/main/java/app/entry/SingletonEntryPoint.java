package app.entry;

import com.galberio.android.notification.receiver.NotificationAlarmReceiver;
import com.galberio.android.notification.receiver.NotificationCanceledReceiver;

/**
 * Injects the notification receivers.
 */
public interface SingletonEntryPoint {
    void injectNotificationAlarmReceiver(NotificationAlarmReceiver notificationAlarmReceiver);

    void injectNotificationCanceledReceiver(NotificationCanceledReceiver notificationCanceledReceiver);
}
