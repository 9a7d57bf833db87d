package com.ixtarex.buenovela.ui.comment;

import w9.HttpConfig;
import dialog.CommentActionListener;
import app.network.BookApi;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.viewmodel.CommentHideObserver;
import app.viewmodel.CommentObserver;
import app.viewmodel.CommentsViewModel;

/**
 * Handles the actions of a comment's menu dialog. Every action except cancel checks login first
 * and sends logged-out users to the login screen.
 */
public final class CommentDialogListener implements CommentActionListener {
    public final CommentsListActivity.CommentItemListener activityHolder;
    public final String replyTargetId, content, commentId;

    public CommentDialogListener(CommentsListActivity.CommentItemListener holder, String commentId, String content, String str) {
        this.activityHolder = holder;
        this.commentId = commentId;
        this.content = content;
        this.replyTargetId = str;
    }

    @Override
    public final void onReport() {
        if (UserPrefs.isLoggedIn()) {
            // Opens the complaint URL with sourceType=3 and the comment id, comment text and book
            // id as query parameters, tagged "commentlist".
            Navigator.openWebUrl(activityHolder.activity,
                    HttpConfig.getComplaintUrl() + "?sourceType=3&commentId=" + this.commentId + "&content=" + this.content + "&bookId=" + activityHolder.activity.bookId,
                    "commentlist");
        } else {
            Navigator.openLogin(activityHolder.activity);
        }
        // The loading dialog is dismissed whether or not the user was logged in.
        activityHolder.activity.commentMenuDialog.dismiss();
    }

    @Override
    public final void cancel() {
        activityHolder.activity.commentMenuDialog.dismiss();
    }


    @Override
    public final void onLike() {
        CommentsListActivity.CommentItemListener holder = this.activityHolder;
        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(holder.activity);
            holder.activity.commentMenuDialog.dismiss();
            return;
        }
        // dialogReady is cleared before the request is sent. While it is false, further taps send
        // nothing.
        boolean flag = holder.activity.dialogReady;
        CommentsListActivity commentslistactivity = holder.activity;
        if (flag) {
            commentslistactivity.dialogReady = false;
            CommentsViewModel viewModel = (CommentsViewModel) commentslistactivity.viewModel;
            String commentId = this.commentId;
            String replyTargetId = this.replyTargetId;
            BookApi bookApi = BookApi.getInstance();
            CommentHideObserver hideObserver = new CommentHideObserver(viewModel, 1, replyTargetId);
            // Like and dislike share one call. Like passes 1 and dislike passes 0, both to the
            // call and to its observer.
            bookApi.reportCommentAction(1, hideObserver, commentId, replyTargetId);
        }
    }

    @Override
    public final void onBlock() {
        CommentsListActivity.CommentItemListener holder = this.activityHolder;
        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(holder.activity);
            holder.activity.commentMenuDialog.dismiss();
            return;
        }
        CommentsListActivity commentslistactivity = holder.activity;
        if (commentslistactivity.dialogReady) {
            commentslistactivity.dialogReady = false;
            CommentsViewModel commentsViewModel = (CommentsViewModel) commentslistactivity.viewModel;
            String replyTargetId = this.replyTargetId;
            BookApi bookApi = BookApi.getInstance();
            CommentObserver observer = new CommentObserver(commentsViewModel, replyTargetId);
            // Block fetches the user record for replyTargetId, the constructor's fourth argument,
            // passing 0.
            bookApi.fetchUserRecord(replyTargetId, 0, observer);
        }
    }

    @Override
    public final void onDislike() {
        CommentsListActivity.CommentItemListener holder = this.activityHolder;
        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(holder.activity);
            holder.activity.commentMenuDialog.dismiss();
            return;
        }
        CommentsListActivity commentslistactivity = holder.activity;
        if (commentslistactivity.dialogReady) {
            commentslistactivity.dialogReady = false;
            CommentsViewModel viewModel = (CommentsViewModel) commentslistactivity.viewModel;
            String commentId = this.commentId;
            String replyTargetId = this.replyTargetId;
            BookApi bookApi = BookApi.getInstance();
            CommentHideObserver hideObserver = new CommentHideObserver(viewModel, 0, replyTargetId);
            bookApi.reportCommentAction(0, hideObserver, commentId, replyTargetId);
        }
    }
}
