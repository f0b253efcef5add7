// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a button's text and colour.
package model;

public final class Button {
    public final Text text;
    public final String buttonHexColor;

    public Button(Text text, String buttonHexColor) {
        this.text = text;
        this.buttonHexColor = buttonHexColor;
    }
}
