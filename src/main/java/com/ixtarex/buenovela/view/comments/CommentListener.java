package com.ixtarex.buenovela.view.comments;

/**
 * Callback of the comment rows: a report on a comment, and a like of the comment with the given
 * id.
 */
public interface CommentListener {
    void onReport(Boolean pullBlack, Boolean hidden, String commentId, String content, String userId);

    void onLike(long commentId);
}
