/*
 * Handles the report icon on a comment list row by showing the owning activity's comment menu
 * dialog. It reads the row's comment flags and text, reaches the CommentsListActivity through the
 * cast listener chain, builds the dialog only if the activity has none, and shows it if it is not
 * already showing.
 */
package com.ixtarex.buenovela.view.comments;

import android.view.View;

import com.ixtarex.buenovela.ui.comment.CommentDialogListener;
import com.ixtarex.buenovela.ui.comment.MenuDialogDismissListener;
import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.clicks.CommentMenuDialog;

import app.adapter.CommentsViewListener;

public final class ReportClickListener implements View.OnClickListener {
    public final CommentsView commentsView;

    public ReportClickListener(CommentsView commentsView) {
        this.commentsView = commentsView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        final CommentsView commentsView = this.commentsView;
        CommentsView.Listener listener = commentsView.commentsViewListener;
        if (listener != null) {
            Boolean pullBlack = commentsView.comment.getPullBlack();
            boolean hide = commentsView.comment.isHide();
            String commentId = "" + commentsView.comment.getId();
            String content = commentsView.comment.getContent();
            String targetUserId = commentsView.comment.getUserId();
            CommentsViewListener callback = (CommentsViewListener) listener;
            if (callback.holder.owner.itemListener != null) {
                CommentsListActivity activity = callback.holder.owner.itemListener.owner;
                // The dialog is built only while the activity holds none, so its type and
                // CommentDialogListener come from the click that built it; later clicks reuse that
                // dialog.
                if (activity.commentMenuDialog == null) {
                    int menuType = hide ? 2 : 1;
                    // Pull-black wins over hidden: pullBlack true gives 3 whatever hide is;
                    // otherwise hide true gives 2 and false gives 1.
                    int type = pullBlack.booleanValue() ? 3 : menuType;
                    activity.commentMenuDialog = new CommentMenuDialog(type, activity,
                            new CommentDialogListener(callback.holder.owner.itemListener, commentId, content, targetUserId));
                }
                if (!activity.commentMenuDialog.isShowing()) {
                    activity.commentMenuDialog.show();
                    // A new MenuDialogDismissListener is attached each time the dialog is shown.
                    activity.commentMenuDialog.setOnDismissListener(new MenuDialogDismissListener(callback.holder.owner.itemListener));
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
