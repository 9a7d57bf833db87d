package com.ixtarex.buenovela.ui.detail;

import app.dialog.ReportDialog;

import app.viewmodel.AuthorViewModel;

/**
 * The first action does nothing. The second resets the page and reloads author books with 0 and
 * the author id.
 */
public final class BlockListener implements ReportDialog.ActionListener {
    private final AuthorPageActivity activity;

    public BlockListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstAction() {
    }

    @Override
    public final void onSecondAction() {
        activity.reloadData();
        AuthorViewModel viewModel = (AuthorViewModel) activity.viewModel;
        viewModel.loadAuthorBooks(0, activity.authorId);
    }
}
