/*
 * Handles the choices of a comment's menu for a CommentsListActivity, reached through
 * holder.owner. Reporting opens the complaint web page with the comment id, the URL-encoded
 * comment text and the book id. Hiding, cancelling a hide and the onPullBlack action each send one
 * BookApi request. Every action except cancel first checks login, and a logged-out user is sent to
 * the login screen with the menu dismissed. The request actions run only while the activity's
 * dialogReady flag is true and clear it before sending, so repeated taps send nothing until it is
 * set true again.
 */
package com.ixtarex.buenovela.ui.comment;

import android.net.Uri;
import w9.HttpConfig;
import com.ixtarex.buenovela.listener.ReportListener;
import app.network.BookApi;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.viewmodel.CommentHideObserver;
import app.viewmodel.CommentObserver;
import app.viewmodel.CommentsViewModel;

public final class CommentDialogListener implements ReportListener {
    public final CommentsListActivity.CommentListener activityHolder;
    /**
     * replyTargetId comes from the constructor's fourth argument; it is the id sent by
     * onPullBlack, and the extra id sent with hide requests and given to their observers.
     */
    public final String replyTargetId, content, commentId;

    public CommentDialogListener(CommentsListActivity.CommentListener holder, String commentId, String content, String str) {
        this.activityHolder = holder;
        this.commentId = commentId;
        this.content = content;
        this.replyTargetId = str;
    }

    @Override
    public final void onReport() {
        if (UserPrefs.isLoggedIn()) {
            // Only the content is URL-encoded, while commentId and bookId are appended as they
            // are; the menu is dismissed on both branches.
            Navigator.openWebUrl(activityHolder.owner,
                    HttpConfig.getComplaintUrl() + "?sourceType=3&commentId=" + this.commentId + "&content=" + Uri.encode(this.content) + "&bookId=" + activityHolder.owner.bookId,
                    "commentlist");
        } else {
            Navigator.openLogin(activityHolder.owner);
        }
        activityHolder.owner.commentMenuDialog.dismiss();
    }

    @Override
    public final void cancel() {
        // Cancel skips the login check and only closes the menu.
        activityHolder.owner.commentMenuDialog.dismiss();
    }


    @Override
    public final void onSuccess() {
        CommentsListActivity.CommentListener holder = this.activityHolder;
        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(holder.owner);
            holder.owner.commentMenuDialog.dismiss();
            return;
        }
        // While dialogReady is false the tap is ignored and the menu stays open; clearing it
        // before the request keeps a second tap from sending a duplicate.
        boolean flag = holder.owner.dialogReady;
        CommentsListActivity commentslistactivity = holder.owner;
        if (flag) {
            commentslistactivity.dialogReady = false;
            CommentsViewModel viewModel = (CommentsViewModel) commentslistactivity.viewModel;
            String commentId = this.commentId;
            String replyTargetId = this.replyTargetId;
            BookApi bookApi = BookApi.getInstance();
            CommentHideObserver hideObserver = new CommentHideObserver(viewModel, 1, replyTargetId);
            // Hiding (menu type 1) and cancelling the hide (type 2) share one call: hide passes 1
            // and cancel passes 0, both to the call and to its observer.
            bookApi.reportCommentAction(1, hideObserver, commentId, replyTargetId);
        }
    }

    @Override
    public final void onPullBlack() {
        CommentsListActivity.CommentListener holder = this.activityHolder;
        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(holder.owner);
            holder.owner.commentMenuDialog.dismiss();
            return;
        }
        CommentsListActivity commentslistactivity = holder.owner;
        if (commentslistactivity.dialogReady) {
            commentslistactivity.dialogReady = false;
            CommentsViewModel commentsViewModel = (CommentsViewModel) commentslistactivity.viewModel;
            String replyTargetId = this.replyTargetId;
            BookApi bookApi = BookApi.getInstance();
            CommentObserver observer = new CommentObserver(commentsViewModel, replyTargetId);
            // Sends replyTargetId with 0, and the observer is built with the same id.
            bookApi.fetchUserRecord(replyTargetId, 0, observer);
        }
    }

    @Override
    public final void onDismiss() {
        CommentsListActivity.CommentListener holder = this.activityHolder;
        if (!UserPrefs.isLoggedIn()) {
            Navigator.openLogin(holder.owner);
            holder.owner.commentMenuDialog.dismiss();
            return;
        }
        CommentsListActivity commentslistactivity = holder.owner;
        // Same guard as onSuccess: a false dialogReady means no request is sent, and the menu is
        // left as it is.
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
