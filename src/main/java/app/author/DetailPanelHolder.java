/*
 * Ties the book detail activity to the comment panel's listener type; BookDetailDialogCallbacks
 * and DialogDismissListener reach the activity through its activity field.
 */
package app.author;

import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.view.detail.DetailPanelView;

public final class DetailPanelHolder implements DetailPanelView.CommentsListener {

    public final BookDetailActivity activity;

    public DetailPanelHolder(BookDetailActivity a) {
        activity = a;
    }
}
