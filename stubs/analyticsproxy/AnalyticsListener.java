// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): the listener Crashlytics registers with Analytics; breadcrumb events go to the receiver, Crashlytics' own
// events release the blocking logger.
package analyticsproxy;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import analyticsevents.BlockingEventLogger;
import analyticsevents.BreadcrumbReceiver;

public final class AnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public BreadcrumbReceiver breadcrumbReceiver;
    public BlockingEventLogger crashOriginLogger;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        if (extras == null) {
            return;
        }
        Bundle params = extras.getBundle("params");
        if (params == null) {
            params = new Bundle();
        }
        if ("clx".equals(params.getString("_o"))) {
            if (crashOriginLogger != null) {
                crashOriginLogger.onEventLogged();
            }
        } else if (breadcrumbReceiver != null) {
            breadcrumbReceiver.onEvent(extras.getString("name"), params);
        }
    }
}
