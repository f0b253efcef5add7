// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): hands each analytics event, as a breadcrumb line, to its handlers.
package analyticsevents;

import android.os.Bundle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbReceiver {
    private final List<BreadcrumbHandler> handlers = new CopyOnWriteArrayList<>();

    public void addHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }

    public void onEvent(String name, Bundle params) {
        String breadcrumb = "$A$:" + name + (params == null ? "" : " " + params);
        for (BreadcrumbHandler handler : handlers) {
            handler.handleBreadcrumb(breadcrumb);
        }
    }
}
