/*
 * Ad callback that only writes a fixed log message when an ad fails to load and when it opens, and
 * only while AppLogger.debugEnabled is true.
 */
package com.ixtarex.buenovela.ui.reader;

import ads.AdListener2;

import app.util4.AppLogger;

public final class AdLogListener implements AdListener2 {

    @Override
    public final void onLoadFail() {
        if (AppLogger.debugEnabled) {
            AppLogger.logError(
                    "\u5e7f\u544a\u52a0\u8f7d\u5931\u8d25"
            );
        }
    }

    @Override
    public final void onOpened() {
        if (AppLogger.debugEnabled) {
            AppLogger.logError(
                    "\u5e7f\u544a\u5c55\u793a\u6210\u529f"
            );
        }
    }
}
