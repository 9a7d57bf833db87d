package report;

/**
 * One report that jn.AppReporter hands to its ReportClient.
 */
public final class ReportInfo {
}
