/*
 * Records whether the single-book report succeeded: true on success and false on any error,
 * overwriting the previous result. The error message is logged only when debugging is on.
 */
package app.boot;

import app.network.ApiCallback;
import app.util4.AppLogger;
import app.util4.UserPrefs;

public final class PushReportCallback extends ApiCallback<Object> {

    public PushReportCallback() {
    }

    @Override
    public void onSuccess(Object obj) {
        UserPrefs.setSingleBookReport(true);
        if (AppLogger.debugEnabled) {
            AppLogger.logError("上报成功~");
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        UserPrefs.setSingleBookReport(false);
        if (AppLogger.debugEnabled) {
            AppLogger.logError("上报失败：" + errorMsg);
        }
    }
}
