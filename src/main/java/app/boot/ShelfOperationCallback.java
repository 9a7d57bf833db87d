/*
 * Receives the shelf sync result and stores it in StartupState.shelfOperation only when it is
 * non-null and autoRetry is set. Otherwise, and on any error, the stored value is left as it was.
 */
package app.boot;

import com.ixtarex.buenovela.model.NewShelfOperation;

import app.network.ApiCallback;
import app.startup.StartupState;
import app.util4.AppLogger;

public final class ShelfOperationCallback extends ApiCallback {
    @Override
    public final void onError(int code, String message) {
    }

    @Override
    public final void onSuccess(Object data) {
        NewShelfOperation newShelfOperation = (NewShelfOperation) data;
        if (newShelfOperation != null && StartupState.autoRetry) {
            AppLogger.logError("运营位预加载测试 onNetSuccess");
            StartupState.shelfOperation = newShelfOperation;
        }
    }
}
