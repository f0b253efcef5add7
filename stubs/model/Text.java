// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a text and its colour.
package model;

public final class Text {
    public final String text;
    public final String hexColor;

    public Text(String text, String hexColor) {
        this.text = text;
        this.hexColor = hexColor;
    }
}
