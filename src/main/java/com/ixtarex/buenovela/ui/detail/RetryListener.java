package com.ixtarex.buenovela.ui.detail;

import app.dialog.ReportDialog;

import app.network.BookApi;
import app.util4.NetworkUtils2;
import app.viewmodel.LoadStateObserver;
import app.viewmodel.AuthorViewModel;

/**
 * Cancel (the first action) does nothing. Confirm (the second) resets the page and sends the
 * unfollow (type 0) for the author, or sets the follow state to FALSE at once when offline.
 */
public final class RetryListener implements ReportDialog.ReportListener {
    private final AuthorPageActivity activity;

    public RetryListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        activity.reloadData();
        AuthorViewModel viewModel = (AuthorViewModel) activity.viewModel;
        String authorId = activity.authorId;
        if (!NetworkUtils2.getInstance().isConnected()) {
            viewModel.followState.setValue(Boolean.FALSE);
        } else {
            BookApi.updateFollow(authorId, 0, new LoadStateObserver(viewModel, 0));
        }
    }
}
