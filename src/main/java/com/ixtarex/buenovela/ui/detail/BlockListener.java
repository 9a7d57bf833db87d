package com.ixtarex.buenovela.ui.detail;

import app.dialog.ReportDialog;

import app.viewmodel.AuthorViewModel;

/**
 * Cancel (the first action) does nothing. Confirm (the second) resets the page and reloads author books with 0 and
 * the author id.
 */
public final class BlockListener implements ReportDialog.ReportListener {
    private final AuthorPageActivity activity;

    public BlockListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        activity.reloadData();
        AuthorViewModel viewModel = (AuthorViewModel) activity.viewModel;
        viewModel.loadAuthorBooks(0, activity.authorId);
    }
}
