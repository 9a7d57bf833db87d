package app.adapter;

import com.ixtarex.buenovela.view.comments.CommentsView;

/**
 * Serves as a CommentsView listener and holds the CommentListAdapter row holder it was made for.
 */
public final class CommentsViewListener implements CommentsView.Listener {

    public final CommentListAdapter.ViewHolder holder;

    public CommentsViewListener(CommentListAdapter.ViewHolder holder) {
        this.holder = holder;
    }

}
