// Stand-in for a Firebase In-App Messaging content message under its renamed name (the library is on Google's
// repository only).
package messages;

public final class CardContent {
    public MessageContent.TextPart title;
    public MessageContent.TextPart body;
    public String portraitImageUrl = "";
    public String landscapeImageUrl = "";
    public String backgroundHexColor = "";
    public MessageContent.ActionPart primaryAction;
    public MessageContent.ButtonPart primaryActionButton;
    public MessageContent.ActionPart secondaryAction;
    public MessageContent.ButtonPart secondaryActionButton;

    public boolean hasTitle() { return title != null; }
    public MessageContent.TextPart getTitle() { return title; }
    public boolean hasBody() { return body != null; }
    public MessageContent.TextPart getBody() { return body; }
    public String getPortraitImageUrl() { return portraitImageUrl; }
    public String getLandscapeImageUrl() { return landscapeImageUrl; }
    public String getBackgroundHexColor() { return backgroundHexColor; }
    public boolean hasPrimaryAction() { return primaryAction != null; }
    public MessageContent.ActionPart getPrimaryAction() { return primaryAction; }
    public boolean hasPrimaryActionButton() { return primaryActionButton != null; }
    public MessageContent.ButtonPart getPrimaryActionButton() { return primaryActionButton; }
    public boolean hasSecondaryAction() { return secondaryAction != null; }
    public MessageContent.ActionPart getSecondaryAction() { return secondaryAction; }
    public boolean hasSecondaryActionButton() { return secondaryActionButton != null; }
    public MessageContent.ButtonPart getSecondaryActionButton() { return secondaryActionButton; }
}
