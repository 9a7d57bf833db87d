/*
 * Callback for the push id upload request. It stores false in user preferences on a network error
 * and true on success, and writes a log line in both cases when logging is enabled.
 */
package app.push;

import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.utils.ALog;

import app.network.ApiCallback;

import app.util4.UserPrefs;

/**
 * 上报PushId接口回调
 */
public final class PushIdReportCallback extends ApiCallback {

    @Override
    public final void onNetError(int status, String msg) {

        //上报失败
        UserPrefs.setPushClient(false);

        if (ALog.enabled) {
            ALog.logError("上报PushId 失败");
        }
    }

    @Override
    public final void onNetSuccess(Object obj) {
        BootStrpModel model = (BootStrpModel) obj;

        //上报成功
        UserPrefs.setPushClient(true);

        if (ALog.enabled) {
            ALog.logError("上报PushId 成功");
        }
    }
}
