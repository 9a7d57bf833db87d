/*
 * Callback that logs through AppLogger when debug logging is on: an empty message on success, the
 * error message on failure.
 */
package app.util4;

import app.network.ApiCallback;

public final class BookEventLogger extends ApiCallback {
    @Override
    public void onSuccess(Object data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("");
        }
    }

    @Override
    public void onError(int errorCode, String errorMessage) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("" + errorMessage);
        }
    }
}
