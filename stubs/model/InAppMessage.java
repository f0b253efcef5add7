// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a message of one type for one campaign, with its data bundle.
package model;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public abstract class InAppMessage {
    public final CampaignMetadata campaignMetadata;
    public final MessageType messageType;
    public final Map<String, String> data;

    protected InAppMessage(CampaignMetadata campaignMetadata, MessageType messageType, Map<String, String> data) {
        this.campaignMetadata = campaignMetadata;
        this.messageType = messageType;
        this.data = data;
    }
}
