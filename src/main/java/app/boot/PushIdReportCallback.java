package app.boot;

import com.ixtarex.buenovela.model.BootStrpModel;
import com.ixtarex.buenovela.utils.ALog;

import rxdisposable.DisposableHandle;
import app.network.NetworkCallback;
import app.util4.UserPrefs;

/**
 * Saves the push-id report outcome as the push-client flag: true on success, false on any error.
 */
public final class PushIdReportCallback extends NetworkCallback<BootStrpModel> {

    public PushIdReportCallback() {
    }

    /**
     * The subscription handle is not kept, so this request cannot be cancelled from here.
     */
    @Override
    public void onSubscribe(DisposableHandle d) {
    }

    @Override
    public void onSuccess(BootStrpModel model) {
        UserPrefs.setPushClient(true);
        if (ALog.debugLog) {
            ALog.logError("上报PushId 成功");
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        UserPrefs.setPushClient(false);
        if (ALog.debugLog) {
            ALog.logError("上报PushId 失败");
        }
    }
}
