/*
 * Click handler on a small book cover item on the detail page. It copies the item's fields into a
 * new Book, logs the item event with code "2", and routes to the book through Navigator, passing
 * the item list and this item's index. The route depends only on fromPage: "sc" uses
 * dispatchLinkWithList, any other value uses dispatchLinkByType.
 */
package app.bookdetail;

import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.detail.DetailBookSmallCoverItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookSmallCoverClickListener implements View.OnClickListener {
    public final DetailBookSmallCoverItemView itemView;

    public BookSmallCoverClickListener(DetailBookSmallCoverItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        DetailBookSmallCoverItemView itemView = this.itemView;
        // Without itemInfo nothing is built, logged or opened; only the click tracking runs.
        if (itemView.itemInfo != null) {
            Book book = new Book();
            book.bookName = itemView.itemInfo.getBookName();
            book.cover = itemView.itemInfo.getCover();
            book.viewCountDisplay = itemView.itemInfo.getViewCountDisplay();
            book.bookId = itemView.itemInfo.getBookId();
            book.introduction = itemView.itemInfo.getIntroduction();
            book.pseudonym = itemView.itemInfo.getPseudonym();
            book.promotionInfo = itemView.itemInfo.getPromotionInfo();
            book.labels = itemView.itemInfo.getLabels();
            book.freeBook = itemView.itemInfo.getFreeBook();
            itemView.logItemEvent("2");
            // The constant goes first so a null fromPage falls to the else branch instead of
            // throwing.
            if ("sc".equals(itemView.fromPage)) {
                // The item id is turned into a string, e.g. an id of 42 is passed as "42".
                Navigator.dispatchLinkWithList(itemView.getContext(), "BOOK", null, itemView.itemInfo.getBookId(), null, null, String.valueOf(itemView.itemInfo.getId()), null, itemView.itemList, itemView.index);
            } else {
                Navigator.dispatchLinkByType(itemView.getContext(), "BOOK", null, itemView.itemInfo.getBookId(), null, null, String.valueOf(itemView.itemInfo.getId()), null, itemView.itemList, itemView.index);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
