/*
 * Routes a bulk order result to an unlock task on a background thread: a BOOK-unit order with book
 * order info starts BookUnlockTask, and a CHAPTER-unit order with a non-empty list starts
 * OpenBulkOrderTask. Nothing happens while the reader has no current document.
 */
package app.reader;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import app.network.ThreadPools;
import app.util4.ListUtils;

public final class BulkOrderObserver implements Observer {
    public final ReaderActivity activity;

    public BulkOrderObserver(ReaderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object value) {
        BulkOrderInfo bulkOrderInfo = (BulkOrderInfo) value;


        if (this.activity.currentDoc != null) {
            // A BOOK order without bookLoadOrderInfo falls through to the CHAPTER test, which its
            // unit fails, so it is dropped.
            if (bulkOrderInfo.bookLoadOrderInfo != null && TextUtils.equals(bulkOrderInfo.unit, "BOOK")) {
                ThreadPools.executeBackground(new BookUnlockTask(this.activity, bulkOrderInfo.bookLoadOrderInfo, this.activity.currentDoc.bookId));
            } else if (TextUtils.equals(bulkOrderInfo.unit, "CHAPTER") && !ListUtils.isEmpty(bulkOrderInfo.list)) {
                ThreadPools.executeBackground(new OpenBulkOrderTask(this.activity, this.activity.currentDoc.bookId, bulkOrderInfo, bulkOrderInfo.nextNoDownLoadId));
            }
        }
    }
}
