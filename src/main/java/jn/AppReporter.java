package jn;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import report.ReportClient;
import report.ReportInfo;

/**
 * 上报器
 */
public final class AppReporter {

    public final ReportClient client = new ReportClient();

    /** The subscription that the main screen disposes when it is destroyed. */
    public Disposable disposable = Disposables.empty();

    /**
     * 上报信息
     *
     * @param reportInfo 上报的信息
     */
    public final void report(ReportInfo reportInfo) {
        client.send(reportInfo);
    }
}
