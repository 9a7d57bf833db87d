/*
 * Opens a book link when a secondary book item is clicked. If the item came from the search page,
 * it also queues a search history insert. An item without a book id gets click tracking and
 * nothing else.
 */
package app.bookstore;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.view.bookstore.secondary.SecondaryBookItemView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.network.ThreadPools;
import app.util4.Navigator;

public final class BookItemClickListener implements View.OnClickListener {
    public final SecondaryBookItemView bookItem;

    public BookItemClickListener(SecondaryBookItemView p0) {
        this.bookItem = p0;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View p0) {
        // TextUtils.isEmpty treats null and "" alike, so either one stops the navigation.
        if (TextUtils.isEmpty(this.bookItem.bookId)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        } else {
            bookItem.reportExposure("2");
            Book book = new Book();
            // The item's sourceId is used as the book name here, as it is in the search history
            // entry.
            book.bookName = bookItem.sourceId;
            book.cover = bookItem.coverUrl;
            book.viewCountDisplay = bookItem.viewCount;
            book.bookId = bookItem.bookId;
            book.pseudonym = bookItem.authorName;
            book.labels = bookItem.tags;
            // A link of type "BOOK" is opened with only the book id; the other arguments are null,
            // and the last one is 0.
            Navigator.dispatchLinkByType(bookItem.getContext(), "BOOK", null, bookItem.bookId, null, null, null, null, null, 0);
            // Putting the constant first makes a null fromPage compare false instead of throwing;
            // the match is case-sensitive.
            if ("Search".equals(bookItem.fromPage)) {
                // Remember the opened book in the search history
                ThreadPools.executeBackground(new SearchHistoryInsertTask(this));
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(p0);
        }
    }
}
