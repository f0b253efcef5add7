// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): the executor reports are sent on.
package reports;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ReportUtils {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    private ReportUtils() {
    }
}
