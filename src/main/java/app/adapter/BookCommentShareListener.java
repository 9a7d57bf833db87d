/*
 * Holds the ViewHolder it was made for, serving as that row view's BookCommentShareView listener.
 */
package app.adapter;

import com.ixtarex.buenovela.view.detail.BookCommentShareView;

public final class BookCommentShareListener implements BookCommentShareView.Listener {

    public final BookCommentShareAdapter.ViewHolder holder;

    public BookCommentShareListener(BookCommentShareAdapter.ViewHolder holder) {
        this.holder = holder;
    }

}
