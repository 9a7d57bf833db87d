/*
 * Opens the comment detail screen when a shared comment view is clicked, by walking a chain of
 * listener objects from the view up to the hosting activity. Each link is null-checked, and a
 * missing comment or listener skips navigation. Each cast assumes a specific concrete listener
 * type at that step. The analytics click tracking runs whether or not navigation happens.
 */
package com.ixtarex.buenovela.view.detail;

import android.view.View;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.adapter.BookCommentShareListener;
import app.author.DetailPanelHolder;
import app.util4.Navigator;

public final class CommentShareClickListener implements View.OnClickListener {
    public final BookCommentShareView shareView;

    public CommentShareClickListener(final BookCommentShareView shareView) {
        super();
        this.shareView = shareView;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(final View view) {
        final BookCommentShareView bookCommentShareView = this.shareView;
        final BookCommentShareView.Listener commentsViewListener = bookCommentShareView.commentsViewListener;
        if (commentsViewListener != null) {
            final CommentItemBean commentItem = bookCommentShareView.commentItem;
            if (commentItem != null) {
                // The view's listener is cast to BookCommentShareListener, and its holder's outer
                // component supplies the next listener.
                final BookCommentShareComponent.Listener commentsMoreListener = ((BookCommentShareListener)commentsViewListener).holder.outer.listener;
                if (commentsMoreListener != null) {
                    final DetailPanelView.CommentsListener commentsListener = ((PanelCommentsMoreListener) commentsMoreListener).panel.commentsListener;
                    if (commentsListener != null) {
                        final DetailPanelHolder detailPanelHolder = (DetailPanelHolder)commentsListener;
                        // The activity of the DetailPanelHolder at the end of the chain launches
                        // the comment detail for this comment, with fixed arguments "2" and 1.
                        Navigator.openCommentDetail(detailPanelHolder.activity, commentItem, "2", 1);
                    }
                }
            }
        }
        // Tracking runs after the branch, so each click is reported even when a null link stops
        // navigation.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
