/*
 * Confirms a chapter's status change from a dialog: confirming reloads the chapter list screen,
 * sends the record's book id, chapter id and current status to the chapter-status API with a
 * callback bound to the screen's view model, then dismisses the dialog; cancelling does nothing.
 */
package com.ixtarex.buenovela.ui.writer;

import com.ixtarex.buenovela.model.WritingChapterModel;

import app.dialog.MainConfirmDialog;
import app.network.BookApi;
import app.viewmodel.ChapterCallback;
import com.ixtarex.buenovela.viewmodels.SplitChapterListViewModel;

public final class ChapterStatusConfirmListener implements MainConfirmDialog.ConfirmListener {

    public final SplitChapterListActivity activity;
    public final WritingChapterModel.ChaptersBean.RecordsBean record;
    public final MainConfirmDialog dialog;

    public ChapterStatusConfirmListener(SplitChapterListActivity activity, WritingChapterModel.ChaptersBean.RecordsBean record, MainConfirmDialog dialog) {
        this.activity = activity;
        this.record = record;
        this.dialog = dialog;
    }

    @Override
    public final void onConfirm() {
        if (activity != null) {
            activity.reloadData();
        }
        SplitChapterListViewModel viewModel = (SplitChapterListViewModel) activity.viewModel;
        if (viewModel != null) {
            // The status is sent as the decimal string of the record's status value.
            BookApi.getInstance().updateChapterStatus(record.getBookId(), record.getId(), String.valueOf(record.getStatus()), new ChapterCallback(viewModel));
        }
        dialog.dismiss();
    }

    @Override
    public final void cancel() {
    }
}
