package app.util4;

import app.network.NetCallback;

public final class BookEventLogger extends NetCallback {
    @Override
    public void onData(Object data) {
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
