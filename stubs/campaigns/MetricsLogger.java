// Stand-in for a Firebase In-App Messaging internal under its renamed name (the library is on Google's repository only;
// its internals are not public there): builds a message's engagement events and sends them through the served datatransport.
package campaigns;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.firebase.installations.FirebaseInstallationsApi;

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
    private final String projectNumber;

    public MetricsLogger(EventTransport transport, FirebaseInstallationsApi installations, ListenerManager listenerManager,
            String projectNumber) {
        this.transport = transport;
        this.installations = installations;
        this.listenerManager = listenerManager;
        this.projectNumber = projectNumber;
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
