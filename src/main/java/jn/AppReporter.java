package jn;

import report.ReportClient;
import report.ReportInfo;

/**
 * 上报器
 */
public final class AppReporter {

    public final ReportClient client = new ReportClient();

    /**
     * 上报信息
     *
     * @param reportInfo 上报的信息
     */
    public final void report(ReportInfo reportInfo) {
        client.send(reportInfo);
    }
}
