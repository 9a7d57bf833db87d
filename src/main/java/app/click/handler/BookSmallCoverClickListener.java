/*
 * Opens a book from a small-cover item and picks the Navigator entry point by page code. When a
 * store item is set, it reports exposure. Pages coded "sc" then go through dispatchLinkWithList
 * and all others through dispatchLinkByType, and both calls get the same book id, item id, item
 * list and index. Tracking runs on every tap.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.bookstore.BookSmallCoverItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookSmallCoverClickListener implements View.OnClickListener {
    public final BookSmallCoverItemView itemView;

    public BookSmallCoverClickListener(BookSmallCoverItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null storeItem skips the report and navigation entirely.
        if (itemView.storeItem != null) {
            Book searchBook = new Book();
            searchBook.bookName = itemView.storeItem.getBookName();
            searchBook.cover = itemView.storeItem.getCover();
            searchBook.viewCountDisplay = itemView.storeItem.getViewCountDisplay();
            searchBook.bookId = itemView.storeItem.getBookId();
            searchBook.introduction = itemView.storeItem.getIntroduction();
            searchBook.pseudonym = itemView.storeItem.getPseudonym();
            searchBook.promotionInfo = itemView.storeItem.getPromotionInfo();
            searchBook.labels = itemView.storeItem.getLabels();
            searchBook.freeBook = itemView.storeItem.getFreeBook();
            itemView.reportExposure("2");
            // equals is called on the literal, so a null pageCode takes the else branch instead of
            // throwing.
            if ("sc".equals(itemView.pageCode)) {
                Navigator.dispatchLinkWithList(itemView.getContext(), "BOOK", null, itemView.storeItem.getBookId(), null, null, String.valueOf(itemView.storeItem.getId()), null, itemView.itemList, itemView.itemIndex);
            } else {
                Navigator.dispatchLinkByType(itemView.getContext(), "BOOK", null, itemView.storeItem.getBookId(), null, null, String.valueOf(itemView.storeItem.getId()), null, itemView.itemList, itemView.itemIndex);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
