/*
 * Likes a comment row when its like area is clicked: the row's comment is marked liked and its
 * count raised at once, then, if the row can reach its CommentsListActivity, the like is sent
 * through BookApi with a CommentPostObserver bound to the activity's view model. An already-liked
 * or missing comment changes nothing but the selected state.
 */
package com.ixtarex.buenovela.view.comments;

import android.view.View;

import com.ixtarex.buenovela.ui.comment.CommentsListActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.CommentsViewListener;
import app.network.BookApi;
import app.viewmodel.CommentPostObserver;
import app.viewmodel.CommentsViewModel;

public final class CommentLikeClickListener implements View.OnClickListener {
    public final CommentsView commentsView;

    public CommentLikeClickListener(CommentsView commentsView) {
        this.commentsView = commentsView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        final CommentsView commentsView = this.commentsView;
        // Selected before any check, so the icon shows as selected even when the like is skipped.
        commentsView.binding.likeImg.setSelected(true);
        if (commentsView.comment != null) {
            if (!commentsView.comment.isPraise()) {
                commentsView.comment.setPraise(true);
                // Label and model both reach the old count plus one, e.g. 7 becomes 8; this local
                // update stays even if no request is sent.
                commentsView.binding.likesNum.setText(commentsView.comment.getLikeNum() + 1 + "");
                commentsView.comment.setLikeNum(commentsView.comment.getLikeNum() + 1);
                CommentsView.Listener listener = commentsView.commentsViewListener;
                if (listener != null) {
                    long id = commentsView.comment.getId();
                    // Listener is an empty interface, so the cast is what reaches holder. Any
                    // other Listener implementation throws ClassCastException here.
                    CommentsViewListener callback = (CommentsViewListener) listener;
                    if (callback.holder.owner.itemListener != null) {
                        CommentsListActivity activity = callback.holder.owner.itemListener.owner;
                        CommentsViewModel viewModel = (CommentsViewModel) activity.viewModel;
                        String bookId = activity.bookId;
                        BookApi.getInstance().likeComment(id, 0L, new CommentPostObserver(viewModel), bookId);
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
