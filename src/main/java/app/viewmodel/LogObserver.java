/*
 * Logs the error message, or an empty line on success, but only when debug logging is enabled.
 */
package app.viewmodel;

import network.ApiObserver;
import app.util4.AppLogger;

public final class LogObserver extends ApiObserver<Object> {

    @Override
    public void onError(int code, String message) {
        if (AppLogger.debugEnabled)AppLogger.logError("" + message);
    }

    @Override
    public void onSuccess(Object response) {
        if (AppLogger.debugEnabled)AppLogger.logError("");
    }
}
