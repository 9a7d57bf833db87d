/*
 * Opens BulkOrderActivity from the book detail page with three extras: the source "detail", the
 * book id and the BulkOrderInfo. When isRepeatedAction reports true, nothing is launched.
 */
package app.author;

import android.app.Activity;
import android.content.Intent;

import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.order.BulkOrderActivity;

import app.util4.DeviceUtils;

public final class BulkOrderLaunchRunnable implements Runnable {

    public final BookDetailActivity activity;
    public final String bookId;
    public final BulkOrderInfo bulkOrderInfo;

    public BulkOrderLaunchRunnable(BookDetailActivity a, String bookId,
            BulkOrderInfo info) {
        activity = a;
        this.bookId = bookId;
        bulkOrderInfo = info;
    }

    @Override
    public void run() {
        if (!DeviceUtils.isRepeatedAction()) {
            Activity a = activity;
            Intent it = new Intent(a, BulkOrderActivity.class);
            it.putExtra("downloadSource", "detail");
            it.putExtra("book_id", bookId);
            // putExtra accepts the object only because BulkOrderInfo is Serializable or
            // Parcelable; it travels with the Intent.
            it.putExtra("BulkOrderInfo", bulkOrderInfo);
            a.startActivity(it);
        }
    }
}
