// Stand-in for the attribution reporter's client (its analytics service is not served here):
// jn.AppReporter sends through it; nothing leaves this machine.
package report;

public class ReportClient {
    public void send(ReportInfo reportInfo) {
    }
}
