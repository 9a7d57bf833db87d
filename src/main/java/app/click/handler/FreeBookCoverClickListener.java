/*
 * Opens the book behind a free book cover. When a store item is set, it reports exposure with "2"
 * and calls dispatchLinkWithList with the book id, the item id as a string, the item list and the
 * item index. The tap is tracked either way.
 */
package app.click.handler;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.bookstore.FreeBookCoverItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class FreeBookCoverClickListener implements View.OnClickListener {
    public final FreeBookCoverItemView itemView;

    public FreeBookCoverClickListener(FreeBookCoverItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Without a store item, nothing is reported or opened.
        if (itemView.storeItem != null) {
            Book book = new Book();
            book.bookName = itemView.storeItem.getBookName();
            book.cover = itemView.storeItem.getCover();
            book.viewCountDisplay = itemView.storeItem.getViewCountDisplay();
            book.bookId = itemView.storeItem.getBookId();
            book.introduction = itemView.storeItem.getIntroduction();
            book.pseudonym = itemView.storeItem.getPseudonym();
            book.promotionInfo = itemView.storeItem.getPromotionInfo();
            book.labels = itemView.storeItem.getLabels();
            book.freeBook = itemView.storeItem.getFreeBook();
            itemView.reportExposure("2");
            // Unlike the small-cover listener, no page code is checked, so the list variant is
            // always used.
            Navigator.dispatchLinkWithList(itemView.getContext(), "BOOK", null, itemView.storeItem.getBookId(), null, null, String.valueOf(itemView.storeItem.getId()), null, itemView.itemList, itemView.itemIndex);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
