// Stand-in for a Firebase In-App Messaging content message under its renamed name (the library is on Google's
// repository only).
package messages;

public final class ImageOnlyContent {
    public String imageUrl = "";
    public MessageContent.ActionPart action;

    public String getImageUrl() { return imageUrl; }
    public boolean hasAction() { return action != null; }
    public MessageContent.ActionPart getAction() { return action; }
}
