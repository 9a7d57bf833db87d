/*
 * Shows the comment action menu for the comment bound to a BookCommentShareView. The click walks
 * from the comment view's listener up through the share component and the detail panel to the
 * DetailPanelHolder and its BookDetailActivity. It then builds a CommentMenuDialog on that
 * activity, with callbacks that carry the comment's id, content and author id.
 */
package com.ixtarex.buenovela.view.detail;

import android.view.View;

import app.adapter.BookCommentShareListener;
import app.author.DetailPanelHolder;
import app.author.BookDetailDialogCallbacks;
import app.author.DialogDismissListener;
import app.clicks.CommentMenuDialog;

import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * Opens the comment action menu. The listener chain must be BookCommentShareListener,
 * PanelCommentsMoreListener and DetailPanelHolder, or a cast fails.
 */
public final class CommentMenuClickListener implements View.OnClickListener {
    public final BookCommentShareView view;

    public CommentMenuClickListener(BookCommentShareView view) {
        this.view = view;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        BookCommentShareView.Listener listener = view.commentsViewListener;
        // No menu opens until both a listener and a comment item are set on the view; the click is
        // tracked regardless.
        if (listener != null) {
            CommentItemBean commentItem = view.commentItem;
            if (commentItem != null) {
                Boolean isPullBlack = commentItem.getPullBlack();
                boolean isBlock = view.commentItem.isHide();
                // String concatenation turns the comment id into the string form the callbacks
                // receive.
                String blockId = "" + view.commentItem.getId();
                String blockContent = view.commentItem.getContent();
                String userId = view.commentItem.getUserId();
                BookCommentShareComponent.Listener moreListener =
                        ((BookCommentShareListener) listener).holder.outer.listener;
                if (moreListener != null) {
                    DetailPanelView.CommentsListener commentsListener = ((PanelCommentsMoreListener) moreListener).panel.commentsListener;
                    if (commentsListener != null) {
                        DetailPanelHolder detailListener = (DetailPanelHolder) commentsListener;
                        BookDetailActivity activity = detailListener.activity;
                        // The dialog is built only when the activity holds none, so a click while
                        // one exists shows that existing dialog with its original callbacks.
                        if (activity.loadingDialog == null) {
                            int type = isBlock ? 2 : 1;
                            // A pulled-black comment gives menu type 3 whatever its hidden state;
                            // otherwise a hidden comment gives 2 and a visible one gives 1.
                            int menuType = isPullBlack.booleanValue() ? 3 : type;
                            activity.loadingDialog = new CommentMenuDialog(menuType, activity,
                                    new BookDetailDialogCallbacks(detailListener, blockId, blockContent, userId));
                        }
                        if (!activity.loadingDialog.isShowing()) {
                            activity.loadingDialog.show();
                            activity.loadingDialog.setOnDismissListener(new DialogDismissListener(detailListener));
                        }
                    }
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
