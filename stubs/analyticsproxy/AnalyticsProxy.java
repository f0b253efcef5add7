// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): holds breadcrumb handlers until Analytics is there, then its receiver and logger.
package analyticsproxy;

import java.util.ArrayList;
import java.util.List;

import analyticsevents.BlockingEventLogger;
import analyticsevents.BreadcrumbReceiver;
import breadcrumbs.BreadcrumbHandler;

public final class AnalyticsProxy {
    public List<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
