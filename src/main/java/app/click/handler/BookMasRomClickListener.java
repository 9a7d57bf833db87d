/*
 * Opens a book from a list item. It sends Navigator the book id and the item id, along with the
 * whole item list and the tapped position.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.bookstore.BookMasRomItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookMasRomClickListener implements View.OnClickListener {
    public final BookMasRomItemView itemView;

    public BookMasRomClickListener(BookMasRomItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A missing item ends the tap early, and the tracking call still runs before the return.
        if (itemView.itemInfo == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        Book book = new Book();
        book.bookName = itemView.itemInfo.getBookName();
        book.cover = itemView.itemInfo.getCover();
        book.viewCountDisplay = itemView.itemInfo.getViewCountDisplay();
        book.bookId = itemView.itemInfo.getBookId();
        book.pseudonym = itemView.itemInfo.getPseudonym();
        book.labels = itemView.itemInfo.getLabels();
        itemView.reportClick("2");
        // itemInfo supplies the book id and the item id, while items and position travel together
        // as the list context.
        Navigator.dispatchLinkWithList(itemView.getContext(), "BOOK", null, itemView.itemInfo.getBookId(), null, null, String.valueOf(itemView.itemInfo.getId()), null, itemView.items, itemView.position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
