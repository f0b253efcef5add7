/*
 * Represents terminal notifications: the single enum constant stands for completion, and
 * ErrorNotification wraps a failure's throwable, comparing equal when the throwables are the same
 * object or are equal.
 */
package reactive.internal;

import java.io.Serializable;

public enum NotificationLite {
    COMPLETE;

    private NotificationLite() {
    }

    public final String toString() {
        return "NotificationLite.Complete";
    }

    public static final class ErrorNotification implements Serializable {
        private static final long serialVersionUID = -8759979445933046293L;
        public final Throwable error;

        public ErrorNotification(Throwable th) {
            this.error = th;
        }

        public final boolean equals(Object obj) {
            boolean z = false;
            if (!(obj instanceof ErrorNotification)) {
                return false;
            }
            ErrorNotification errorNotification = (ErrorNotification) obj;
            Throwable th = this.error;
            Throwable th2 = errorNotification.error;
            // Two wrappers whose errors are both null count as equal here.
            if (th == th2 || (th != null && th.equals(th2))) {
                z = true;
            }
            return z;
        }

        public final int hashCode() {
            return this.error.hashCode();
        }

        public final String toString() {
            // Renders as NotificationLite.Error[...] with the throwable's toString inside the
            // brackets.
            StringBuilder e = android.support.v4.media.e.e("NotificationLite.Error[");
            e.append(this.error);
            e.append("]");
            return e.toString();
        }
    }
}
