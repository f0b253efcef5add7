// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): builds a message's engagement events and sends them through the served datatransport.
package campaigns;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.installations.FirebaseInstallationsApi;

import android.os.Bundle;

import events.CampaignEvent;
import model.InAppMessage;
import protobuf.GeneratedMessageLite;

public final class MetricsLogger {
    public static final class EventTransport {
        private final Transport<byte[]> transport;

        public EventTransport(Transport<byte[]> transport) {
            this.transport = transport;
        }

        public void send(byte[] bytes) {
            transport.send(Event.ofData(bytes));
        }
    }

    public final EventTransport transport;
    public final FirebaseInstallationsApi installations;
    public final ListenerManager listenerManager;
    public final AnalyticsConnector analytics;
    private final String projectNumber;

    public MetricsLogger(EventTransport transport, FirebaseInstallationsApi installations, ListenerManager listenerManager,
            AnalyticsConnector analytics, String projectNumber) {
        this.analytics = analytics;
        this.transport = transport;
        this.installations = installations;
        this.listenerManager = listenerManager;
        this.projectNumber = projectNumber;
    }

    /** Logs an Analytics event for the message under In-App Messaging's origin; an action event also sets the
     *  campaign as the user's last engagement. */
    public void logAction(InAppMessage message, String eventName, boolean isAction) {
        Bundle params = new Bundle();
        params.putString("_nmid", message.campaignMetadata.campaignId);
        params.putString("_nmn", message.campaignMetadata.campaignName);
        analytics.logEvent("fiam", eventName, params);
        if (isAction) {
            analytics.setUserProperty("fiam", "_ln", "fiam:" + message.campaignMetadata.campaignId);
        }
    }

    public GeneratedMessageLite.Builder<CampaignEvent> newEventBuilder(InAppMessage message, String installationId) {
        GeneratedMessageLite.Builder<CampaignEvent> builder = CampaignEvent.newBuilder();
        builder.copyOnWrite();
        builder.instance.projectNumber = projectNumber;
        builder.instance.campaignId = message.campaignMetadata.campaignId;
        builder.instance.appInstanceId = installationId;
        builder.instance.clientTimestampMillis = System.currentTimeMillis();
        return builder;
    }
}
