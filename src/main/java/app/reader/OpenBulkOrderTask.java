/*
 * Opens BulkOrderActivity for one book when run. It passes the book id, the BulkOrderInfo and
 * nextNoDownloadId as extras, and sets the download source to "read".
 */
package app.reader;

import android.content.Intent;

import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.ui.order.BulkOrderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import app.util4.ClickThrottle;

public final class OpenBulkOrderTask implements Runnable {
    public final ReaderActivity activity;
    public final String bookId;
    public final BulkOrderInfo bulkOrderInfo;
    public final long nextNoDownloadId;
    public OpenBulkOrderTask(ReaderActivity act, String bookId, BulkOrderInfo bulkOrderInfo, long nextNoDownloadId) {
        activity = act;
        this.bookId = bookId;
        this.bulkOrderInfo = bulkOrderInfo;
        this.nextNoDownloadId = nextNoDownloadId;
    }

    @Override
    public void run() {
        // A rapid repeated tap returns here, so quick double taps do not start the order screen
        // twice.
        if (ClickThrottle.isFastClick()) return;
        Intent intent = new Intent(activity, BulkOrderActivity.class);
        intent.putExtra("book_id", bookId);
        intent.putExtra("downloadSource", "read");
        // The putExtra overload used here means BulkOrderInfo must be Parcelable or Serializable.
        intent.putExtra("BulkOrderInfo", bulkOrderInfo);
        intent.putExtra("nextNoDownloadId", nextNoDownloadId);
        activity.startActivity(intent);
    }
}
