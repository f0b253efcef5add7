// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): logs events to Analytics under Crashlytics' origin (the served AnalyticsConnector).
package analyticsevents;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class OriginEventLogger {
    private final AnalyticsConnector connector;

    public OriginEventLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }

    public void logEvent(String name, Bundle params) {
        connector.logEvent("clx", name, params);
    }
}
