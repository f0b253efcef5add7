// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): turns the content messages' text, action and button parts into model values; empty strings count as absent.
package model;

import android.text.TextUtils;

import messages.MessageContent;

public final class ProtoDecoder {
    private ProtoDecoder() {
    }

    public static Text decodeText(MessageContent.TextPart proto) {
        String text = TextUtils.isEmpty(proto.getText()) ? null : proto.getText();
        String hexColor = TextUtils.isEmpty(proto.getHexColor()) ? null : proto.getHexColor();
        return new Text(text, hexColor);
    }

    public static Action.Builder decodeActionBuilder(MessageContent.ActionPart proto) {
        Action.Builder builder = new Action.Builder();
        if (proto != null && !TextUtils.isEmpty(proto.getActionUrl())) {
            builder.actionUrl = proto.getActionUrl();
        }
        return builder;
    }

    public static Action decodeAction(MessageContent.ActionPart proto, MessageContent.ButtonPart buttonProto) {
        Action.Builder builder = decodeActionBuilder(proto);
        if (buttonProto != null) {
            Text text = buttonProto.hasText() ? decodeText(buttonProto.getText()) : null;
            String color = TextUtils.isEmpty(buttonProto.getButtonHexColor()) ? null : buttonProto.getButtonHexColor();
            builder.button = new Button(text, color);
        }
        return new Action(builder.actionUrl, builder.button);
    }
}
