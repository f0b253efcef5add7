// Stand-in for Firebase In-App Messaging's ClientAppInfo message (renamed copy; the library is on Google's repository
// only): the app and installation a fetch is for.
package sdkserving;

import protobuf.GeneratedMessageLite;

public final class ClientAppInfo extends GeneratedMessageLite<ClientAppInfo> {
    public String gmpAppId = "";
    public String appInstanceId = "";
    public String appInstanceIdToken = "";

    public static GeneratedMessageLite.Builder<ClientAppInfo> newBuilder() {
        return new GeneratedMessageLite.Builder<>(new ClientAppInfo());
    }

    public static void setGmpAppId(ClientAppInfo info, String value) {
        info.gmpAppId = value;
    }

    public static void setAppInstanceId(ClientAppInfo info, String value) {
        info.appInstanceId = value;
    }

    public static void setAppInstanceIdToken(ClientAppInfo info, String value) {
        info.appInstanceIdToken = value;
    }
}
