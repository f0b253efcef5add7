// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): an action's address and button.
package model;

public final class Action {
    public final String actionUrl;
    public final Button button;

    public Action(String actionUrl, Button button) {
        this.actionUrl = actionUrl;
        this.button = button;
    }

    public static final class Builder {
        public String actionUrl;
        public Button button;
    }
}
