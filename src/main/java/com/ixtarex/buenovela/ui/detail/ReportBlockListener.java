package com.ixtarex.buenovela.ui.detail;

import android.net.Uri;

import w9.HttpConfig;

import app.dialog.ReportDialog;

import app.util4.Navigator;

import app.viewmodel.AuthorViewModel;

/**
 * Cancel (the first action) opens the report page with the same parameters as ReportMenuListener. The
 * second resets the page and reloads author books the way BlockListener does.
 */
public final class ReportBlockListener implements ReportDialog.ReportListener {
    private final AuthorPageActivity activity;

    public ReportBlockListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        String url = HttpConfig.getBaseUrl() + "other/activity/report.html";
        Navigator.openWebUrl(activity, url + "?reportName=" + Uri.encode(activity.nickname) + "&reportId=" + activity.authorId, "authorpage");
    }

    @Override
    public final void onConfirm() {
        activity.reloadData();
        AuthorViewModel viewModel = (AuthorViewModel) activity.viewModel;
        viewModel.loadAuthorBooks(0, activity.authorId);
    }
}
