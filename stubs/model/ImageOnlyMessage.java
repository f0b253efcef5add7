// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only).
package model;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class ImageOnlyMessage extends InAppMessage {
    public final ImageData imageData;
    public final Action action;

    public ImageOnlyMessage(CampaignMetadata campaignMetadata, ImageData imageData, Action action, Map<String, String> data) {
        super(campaignMetadata, MessageType.IMAGE_ONLY, data);
        this.imageData = imageData;
        this.action = action;
    }
}
