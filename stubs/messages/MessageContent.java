// Stand-in for a Firebase In-App Messaging content message under its renamed name (the library is on Google's
// repository only): one of banner, modal, image-only or card, with the text, action and button parts they share.
package messages;

public final class MessageContent {
    /** The set kind: 0 none, 1 banner, 2 modal, 3 image only, 4 card. */
    private final int messageDetailsCase;
    private final Object details;

    public MessageContent(int messageDetailsCase, Object details) {
        this.messageDetailsCase = messageDetailsCase;
        this.details = details;
    }

    public int getMessageDetailsCase() {
        return messageDetailsCase;
    }

    public BannerContent getBanner() {
        return (BannerContent) details;
    }

    public ModalContent getModal() {
        return (ModalContent) details;
    }

    public ImageOnlyContent getImageOnly() {
        return (ImageOnlyContent) details;
    }

    public CardContent getCard() {
        return (CardContent) details;
    }

    @Override
    public String toString() {
        return "MessageContent{case=" + messageDetailsCase + ", details=" + details + "}";
    }

    public static final class TextPart {
        public String text = "";
        public String hexColor = "";

        public String getText() {
            return text;
        }

        public String getHexColor() {
            return hexColor;
        }
    }

    public static final class ActionPart {
        public String actionUrl = "";

        public String getActionUrl() {
            return actionUrl;
        }
    }

    public static final class ButtonPart {
        public TextPart text;
        public String buttonHexColor = "";

        public boolean hasText() {
            return text != null;
        }

        public TextPart getText() {
            return text;
        }

        public String getButtonHexColor() {
            return buttonHexColor;
        }
    }
}
