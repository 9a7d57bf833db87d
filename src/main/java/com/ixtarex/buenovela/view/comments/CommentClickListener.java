/*
 * Opens the comment detail page when a whole comment row is clicked. It reaches the owning
 * CommentsListActivity through the row's listener, cast to CommentsViewListener, and the holder
 * chain behind it, then passes the row's comment. With no listener or no item listener it does
 * nothing but record the click for analytics.
 */
package com.ixtarex.buenovela.view.comments;

import android.view.View;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.CommentsViewListener;
import app.util4.Navigator;

public final class CommentClickListener implements View.OnClickListener {
    public final CommentsView commentsView;

    public CommentClickListener(CommentsView commentsView) {
        this.commentsView = commentsView;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        final CommentsView commentsView = this.commentsView;
        CommentsView.Listener listener = commentsView.commentsViewListener;
        if (listener != null) {
            CommentItemBean comment = commentsView.comment;
            CommentsViewListener callback = (CommentsViewListener) listener;
            if (callback.holder.owner.itemListener != null) {
                Navigator.openCommentDetail(callback.holder.owner.itemListener.owner, comment, "2", 1);
            }
        }
        // Recorded on every path, including when no page opens.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
