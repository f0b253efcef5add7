// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only).
package model;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class BannerMessage extends InAppMessage {
    public final Text title;
    public final Text body;
    public final ImageData imageData;
    public final Action action;
    public final String backgroundHexColor;

    public BannerMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData imageData, Action action,
            String backgroundHexColor, Map<String, String> data) {
        super(campaignMetadata, MessageType.BANNER, data);
        this.title = title;
        this.body = body;
        this.imageData = imageData;
        this.action = action;
        this.backgroundHexColor = backgroundHexColor;
    }
}
