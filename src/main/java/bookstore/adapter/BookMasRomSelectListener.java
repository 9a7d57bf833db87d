/*
 * Ties an item click in the select-item view to a view holder and a store item, both set once in
 * the constructor and never reassigned.
 */
package bookstore.adapter;

import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.view.bookstore.BookMasRomSelectItemView;

public final class BookMasRomSelectListener implements BookMasRomSelectItemView.ItemClickListener {

    public final StoreItemInfo info;

    public final BookMasRomSelectAdapter.ItemViewHolder holder;

    public BookMasRomSelectListener(BookMasRomSelectAdapter.ItemViewHolder holder,StoreItemInfo info) {
        this.info = info;
        this.holder = holder;
    }

}
