// Stand-in for the attribution reporter's payload (its analytics service is not served here):
// jn.AppReporter hands it to ReportClient.send.
package report;

public class ReportInfo {
}
