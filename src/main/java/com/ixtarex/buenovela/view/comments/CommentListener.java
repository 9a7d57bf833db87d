package com.ixtarex.buenovela.view.comments;

/**
 * Callback of the comment rows: a report on a comment, and a like of the comment with the given
 * id. The comment screens implement the report and their own paging or report-type hook; a
 * screen that does not handle likes ignores them.
 */
public interface CommentListener {
    void onReport(Boolean pullBlack, Boolean hidden, String commentId, String content, String userId);

    default void onLike(long commentId) {
    }

    default void onLoadReplies(int expandId) {
    }

    default void onReportComment(int type) {
    }
}
