/*
 * Result handler for the read-duration report sent by ReaderViewModel$ReadTimeReportTask. Errors
 * go to ErrorUtils.errorToast with an empty fallback message; on success, debug builds log the
 * reported readTime.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.LogUtils;

import io.reactivex.disposables.Disposable;

public class ReaderViewModel$ReadTimeReportObserver extends BaseObserver {
    public final ReaderViewModel$ReadTimeReportTask task;

    public ReaderViewModel$ReadTimeReportObserver(ReaderViewModel$ReadTimeReportTask task) {
        this.task = task;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
    }

    @Override
    public void onError(int code, String message) {
        ErrorUtils.errorToast(code, message, "");
    }

    @Override
    public void onSuccess(Object o) {
        if (LogUtils.isDebuggable()) {
            LogUtils.logLongMsg("singleReadTime 接口上报 ", "" + task.readTime);
        }
    }
}
