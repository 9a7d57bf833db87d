package app.click.handler;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.bookstore.BookRankItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.Navigator;

public final class BookRankItemClickListener implements View.OnClickListener {
    public final BookRankItemView itemView;

    public BookRankItemClickListener(BookRankItemView itemView) {
        this.itemView = itemView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A null or empty bookId ends the tap after recording it, with no report and no
        // navigation.
        if (TextUtils.isEmpty(itemView.bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // storeItem is read without a null check, so it must be set whenever bookId is
        // non-empty.
        Book searchBook = new Book();
        searchBook.bookName = itemView.storeItem.getBookName();
        searchBook.cover = itemView.storeItem.getCover();
        searchBook.viewCountDisplay = itemView.storeItem.getViewCountDisplay();
        searchBook.bookId = itemView.storeItem.getBookId();
        searchBook.pseudonym = itemView.storeItem.getPseudonym();
        searchBook.labels = itemView.storeItem.getLabels();
        searchBook.freeBook = itemView.storeItem.getFreeBook();
        itemView.reportExposure("2");
        // The row's bookId is the book to open. position picks the entry in itemList.
        Navigator.dispatchLinkWithList(itemView.getContext(), "BOOK", null, itemView.bookId, null, null, null, null, itemView.itemList, itemView.position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
