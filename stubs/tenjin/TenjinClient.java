// Stand-in for the folded-in Tenjin SDK's client (Tenjin is not served here): holds the app's key,
// the startup helper and the parameter providers the startup adds; start() opens the session and
// trackEvent(name) sends an event. Tenjin's server is not part of this build, so both only log.
package tenjin;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.identity.TenjinStarter;

public final class TenjinClient {
    public static TenjinClient instance;
    /** 0 not started, 2 started. */
    public static int initState;
    /** The app store type set in code; 0 means read it from the manifest. */
    public static int appStoreType;

    public final Context context;
    public final String apiKey;
    public TenjinStarter starter;
    public final List<Object> paramProviders = new CopyOnWriteArrayList<>();

    public TenjinClient(Application application, String apiKey) {
        this.context = application;
        this.apiKey = apiKey;
    }

    public void start() {
        Log.d("Tenjin", "connect, " + paramProviders.size() + " parameter providers");
    }

    public void trackEvent(String name) {
        Log.d("Tenjin", "event " + name);
    }
}
