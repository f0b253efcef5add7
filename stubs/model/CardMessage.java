// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only).
package model;

import com.google.firebase.inappmessaging.model.MessageType;

import java.util.Map;

public final class CardMessage extends InAppMessage {
    public final Text title;
    public final Text body;
    public final ImageData portraitImageData;
    public final ImageData landscapeImageData;
    public final String backgroundHexColor;
    public final Action primaryAction;
    public final Action secondaryAction;

    public CardMessage(CampaignMetadata campaignMetadata, Text title, Text body, ImageData portraitImageData,
            ImageData landscapeImageData, String backgroundHexColor, Action primaryAction, Action secondaryAction,
            Map<String, String> data) {
        super(campaignMetadata, MessageType.CARD, data);
        this.title = title;
        this.body = body;
        this.portraitImageData = portraitImageData;
        this.landscapeImageData = landscapeImageData;
        this.backgroundHexColor = backgroundHexColor;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }
}
