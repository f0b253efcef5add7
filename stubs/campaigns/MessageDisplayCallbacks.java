// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the callbacks of one shown message.
package campaigns;

import model.InAppMessage;

public final class MessageDisplayCallbacks {
    public final MetricsLogger metricsLogger;
    public final InAppMessage message;

    public MessageDisplayCallbacks(MetricsLogger metricsLogger, InAppMessage message) {
        this.metricsLogger = metricsLogger;
        this.message = message;
    }
}
