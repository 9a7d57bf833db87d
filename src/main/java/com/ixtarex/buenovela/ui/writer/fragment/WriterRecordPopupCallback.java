/*
 * Logs the user's actions on a writer-record popup as click events, each carrying the bound item's
 * book id and language. Showing the popup is logged with type "1"; out, back and cancel are logged
 * with type "2"; confirm logs nothing.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

import app.callback.DialogCallback;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.model.WriterRecordListItem;

public final class WriterRecordPopupCallback implements DialogCallback {
    /**
     * Supplies the book id and language sent with every logged event.
     */
    public final WriterRecordListItem item;

    public WriterRecordPopupCallback(WriterRecordListItem item) {
        this.item = item;
    }

    @Override
    public void onOut() {
        EventLogger.logBookTcClick("2", "out",
                this.item.getBookId(),
                this.item.getLanguage());
    }

    @Override
    public void onBack() {
        EventLogger.logBookTcClick("2", "back",
                this.item.getBookId(),
                this.item.getLanguage());
    }

    @Override
    public void onCancel() {
        EventLogger.logBookTcClick("2", "cancel",
                this.item.getBookId(),
                this.item.getLanguage());
    }

    @Override
    public void onConfirm() {
    }

    @Override
    public void onShow() {
        EventLogger.logBookTcClick("1", "show",
                this.item.getBookId(),
                this.item.getLanguage());
    }
}
