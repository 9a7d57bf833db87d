package com.ixtarex.buenovela.ui.detail;

import android.net.Uri;

import w9.HttpConfig;

import app.dialog.AuthorConfirmDialog;
import app.dialog.ReportDialog;

import app.util4.Navigator;

/**
 * Cancel (the first action) opens the report web page with the author's nickname and id as query
 * parameters. Confirm (the second) opens a confirm dialog showing the display name.
 */
public final class ReportMenuListener implements ReportDialog.ReportListener {
    private final AuthorPageActivity activity;

    public ReportMenuListener(AuthorPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCancel() {
        String url = HttpConfig.getBaseUrl() + "other/activity/report.html";
        Navigator.openWebUrl(activity,
                url + "?reportName=" + Uri.encode(activity.nickname) + "&reportId=" + activity.authorId, "authorpage");
    }

    @Override
    public final void onConfirm() {
        new AuthorConfirmDialog(activity.displayName, activity, new AuthorConfirmDialog.UpdateAuthorCallback() {
            @Override
            public void onConfirmUpdate(String authorName) {
            }

            @Override
            public void onCancelUpdate(String authorName) {
            }
        }).show();
    }
}
