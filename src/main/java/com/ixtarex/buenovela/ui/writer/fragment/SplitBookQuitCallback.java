/*
 * Logs split-book quit dialog events through EventLogger.logBookTcClick. onShow sends "1" with
 * "show", while back, out and cancel send "2" with their own action name. Each call carries the
 * book id and language given to the constructor. onConfirm logs nothing.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

import app.analytics.EventLogger;
import app.callback.DialogCallback;

public final class SplitBookQuitCallback implements DialogCallback {
    public final String bookId;
    public final String language;

    public SplitBookQuitCallback(String bookId, String language) {
        this.bookId = bookId;
        this.language = language;
    }

    @Override
    public final void onBack() {
        EventLogger.logBookTcClick("2", "back", bookId, language);
    }

    @Override
    public final void onOut() {
        EventLogger.logBookTcClick("2", "out", bookId, language);
    }

    @Override
    public final void onCancel() {
        EventLogger.logBookTcClick("2", "cancel", bookId, language);
    }

    @Override
    public final void onShow() {
        EventLogger.logBookTcClick("1", "show", bookId, language);
    }

    @Override
    public final void onConfirm() {
    }
}
