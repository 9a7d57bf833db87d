package shelf;

import com.ixtarex.buenovela.ui.home.shelf.adapter.ShelfFreeAdapter;
import com.ixtarex.buenovela.ui.home.shelf.view.ShelfFreeBookView;
import com.ixtarex.buenovela.utils.JumpPageUtils;

/**
 * A free-books shelf row's listener for one holder: opens the tapped book's detail page from the
 * screen of the holder's adapter.
 */
public final class ShelfBookListener implements ShelfFreeBookView.ShelfFreeBookViewListener {
    public final ShelfFreeAdapter.BookViewHolder holder;

    public ShelfBookListener(ShelfFreeAdapter.BookViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onBookClick(String bookID) {
        JumpPageUtils.openBookDetail(holder.owner.activity, bookID);
    }
}
