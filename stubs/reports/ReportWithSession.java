// Stand-in for a Firebase Crashlytics internal under its renamed name (Crashlytics is on Google's repository only): a report file with its session id.
package reports;

import java.io.File;

public final class ReportWithSession {
    private final String sessionId;
    private final File reportFile;

    public ReportWithSession(String sessionId, File reportFile) {
        this.sessionId = sessionId;
        this.reportFile = reportFile;
    }

    public String getSessionId() {
        return sessionId;
    }

    public File getReportFile() {
        return reportFile;
    }
}
