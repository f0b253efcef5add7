// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): the shrinker's merged success listener; kind 5 sends a message's click event once the installation id is known.
package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import campaigns.MetricsLogger;
import events.CampaignEvent;
import events.EventType;
import model.Action;
import model.InAppMessage;
import protobuf.GeneratedMessageLite;

public final class SuccessCallback implements OnSuccessListener<Object> {
    private final MetricsLogger metricsLogger;
    private final InAppMessage message;
    private final int kind;
    private final Action action;

    public SuccessCallback(MetricsLogger metricsLogger, InAppMessage message, int kind, Action action) {
        this.metricsLogger = metricsLogger;
        this.message = message;
        this.kind = kind;
        this.action = action;
    }

    @Override
    public void onSuccess(Object installationId) {
        if (kind != 5) {
            throw new IllegalStateException("no success callback of kind " + kind);
        }
        GeneratedMessageLite.Builder<CampaignEvent> builder = metricsLogger.newEventBuilder(message, (String) installationId);
        builder.copyOnWrite();
        CampaignEvent.setEventType(builder.instance, EventType.CLICK_EVENT_TYPE);
        metricsLogger.transport.send(builder.build().toByteArray());
    }
}
