/*
 * Request callback whose mode selects the handling. Mode 0, used for the single-book report, logs
 * the result and sets the single-book flag to true on success or false on error. Any other mode
 * shows an error toast on failure and does nothing on success.
 */
package app.boot;

import app.util4.AppLogger;
import app.util4.ErrorToast;
import app.util4.UserPrefs;
import app.network.ApiCallback;

public final class ReportCallback extends ApiCallback {
    public final int mode;

    public ReportCallback(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onError(int code, String message) {
        switch (mode) {
            case 0: {
                UserPrefs.setSingleBookReport(false);
                AppLogger.logError("上报失败：" + message);
                break;
            }
            default: {
                ErrorToast.show(code, message, "");
                break;
            }
        }
    }

    @Override
    public final void onSuccess(Object data) {
        switch (mode) {
            case 0: {
                UserPrefs.setSingleBookReport(true);
                AppLogger.logError("上报成功~");
            }
        }
    }
}
