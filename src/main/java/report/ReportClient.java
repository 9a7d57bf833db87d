package report;

import app.util4.AppLogger;

/**
 * Sends the reports of jn.AppReporter: each one is written to the app's log.
 */
public final class ReportClient {

    public final void send(ReportInfo reportInfo) {
        AppLogger.logInfo("report: " + reportInfo);
    }
}
