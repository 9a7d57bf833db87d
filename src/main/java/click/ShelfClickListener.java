package click;

import android.view.View;

import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeBookView;

/**
 * A tap on a free-books shelf row: the row's listener gets the row's book id. Type 1 is the tap
 * on the whole row, the only one the row sets.
 */
public final class ShelfClickListener implements View.OnClickListener {
    public final ShelfFreeBookView view;
    public final int type;

    public ShelfClickListener(ShelfFreeBookView view, int type) {
        this.view = view;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (type == 1 && view.listener != null) {
            view.listener.onBookClick(view.bookId);
        }
    }
}
