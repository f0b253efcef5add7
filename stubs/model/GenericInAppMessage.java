// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a message with a type and no content.
package model;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class GenericInAppMessage extends InAppMessage {
    public GenericInAppMessage(CampaignMetadata campaignMetadata, MessageType messageType, Map<String, String> data) {
        super(campaignMetadata, messageType, data);
    }
}
