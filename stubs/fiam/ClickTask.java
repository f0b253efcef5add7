// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): a clicked message with its metrics logger.
package fiam;

import campaigns.MetricsLogger;
import model.InAppMessage;

public final class ClickTask {
    public final MetricsLogger logger;
    public final InAppMessage message;

    public ClickTask(MetricsLogger logger, InAppMessage message) {
        this.logger = logger;
        this.message = message;
    }
}
