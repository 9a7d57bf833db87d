package com.ixtarex.buenovela.view.comments;

/**
 * Callback for a submitted comment and for changes to the comment count.
 */
public interface CommentListener {
    void onCommentSubmitted(Boolean saveFeedback, Boolean initiative, String countryId, String content, String type);

    void onCommentCountChanged(int count);
}
