// Stand-in for Firebase In-App Messaging's message model under its renamed name (the library is on Google's
// repository only): a message with the event that triggers it.
package model;

public final class TriggeredInAppMessage {
    public final InAppMessage inAppMessage;
    public final String triggeringEvent;

    public TriggeredInAppMessage(InAppMessage inAppMessage, String triggeringEvent) {
        this.inAppMessage = inAppMessage;
        this.triggeringEvent = triggeringEvent;
    }
}
