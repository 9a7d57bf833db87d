package com.ixtarex.buenovela.ui.detail;

import app.dialog.ReportDialog;

import app.network.BookApi;
import app.util4.NetworkUtils2;
import app.viewmodel.ToggleStatusObserver;
import app.viewmodel.AuthorViewModel;

/**
 * The first dialog action does nothing. The second resets the page and requests follow permission
 * for the author, or posts FALSE to the view model at once when offline.
 */
public final class RetryListener implements ReportDialog.ActionListener {
    private final AuthorPageActivity activity;

    public RetryListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFirstAction() {
    }

    @Override
    public final void onSecondAction() {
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
