// Stand-in for a Firebase In-App Messaging content message under its renamed name (the library is on Google's
// repository only).
package messages;

public final class BannerContent {
    public MessageContent.TextPart title;
    public MessageContent.TextPart body;
    public String imageUrl = "";
    public MessageContent.ActionPart action;
    public String backgroundHexColor = "";

    public boolean hasTitle() { return title != null; }
    public MessageContent.TextPart getTitle() { return title; }
    public boolean hasBody() { return body != null; }
    public MessageContent.TextPart getBody() { return body; }
    public String getImageUrl() { return imageUrl; }
    public boolean hasAction() { return action != null; }
    public MessageContent.ActionPart getAction() { return action; }
    public String getBackgroundHexColor() { return backgroundHexColor; }
}
