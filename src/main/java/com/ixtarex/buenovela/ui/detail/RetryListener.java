package com.ixtarex.buenovela.ui.detail;

import app.dialog.ReportDialog;

import app.network.BookApi;
import app.util4.NetworkUtils2;
import app.viewmodel.ToggleStatusObserver;
import app.viewmodel.AuthorViewModel;

/**
 * The first dialog action does nothing. Confirm (the second) resets the page and requests follow permission
 * for the author, or posts FALSE to the view model at once when offline.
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
            viewModel.postState(Boolean.FALSE);
        } else {
            BookApi.getInstance().getFollowPermission(authorId, 0, new ToggleStatusObserver(viewModel, 0));
        }
    }
}
