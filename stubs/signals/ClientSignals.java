// Stand-in for Firebase In-App Messaging's ClientSignals message (renamed copy; the library is on Google's repository
// only): the device facts sent with a fetch.
package signals;

import protobuf.GeneratedMessageLite;

public final class ClientSignals extends GeneratedMessageLite<ClientSignals> {
    public String platformVersion = "";
    public String languageCode = "";
    public String timeZone = "";
    public String appVersion = "";

    public static GeneratedMessageLite.Builder<ClientSignals> newBuilder() {
        return new GeneratedMessageLite.Builder<>(new ClientSignals());
    }

    public static void setPlatformVersion(ClientSignals signals, String value) {
        signals.platformVersion = value;
    }

    public static void setLanguageCode(ClientSignals signals, String value) {
        signals.languageCode = value;
    }

    public static void setTimeZone(ClientSignals signals, String value) {
        signals.timeZone = value;
    }

    public static void setAppVersion(ClientSignals signals, String value) {
        signals.appVersion = value;
    }
}
