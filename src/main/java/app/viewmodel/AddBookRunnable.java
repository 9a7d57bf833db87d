/*
 * Marks one stored book as added to the shelf and saves it. It then logs the add, optionally posts
 * an event and optionally shows a toast. run does all of its database work on the calling thread,
 * so the caller decides which thread that is.
 */
package app.viewmodel;

import app.analytics.RechargeReporter;
import app.analytics.ReportParams;
import app.callback3.RxBus;
import app.startup.ResultDispatcher;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;

import org.json.JSONObject;

import toast.ToastUtils;

public final class AddBookRunnable implements Runnable{
    public final String bookId;
    public final boolean reportStat;
    public final boolean showToast;

    public AddBookRunnable(String bookId, boolean reportStat, boolean showToast) {
        this.bookId = bookId;
        this.reportStat = reportStat;
        this.showToast = showToast;
    }

    @Override
    public final void run() {
        // 加入到书架
        final Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // A missing record means nothing is written; with showToast set, the rc_add_shelf_repeat
        // info toast is shown instead of the success toast.
        if (book != null) {
            // The current ad event parameters, if any, are kept as the book's readerFrom JSON
            // text; without them readerFrom keeps its old value.
            JSONObject params = ReportParams.adEventParams;
            if (params != null) {
                book.readerFrom = params.toString();
            }
            book.isAddBook = 1;
            book.bookMark = "normal";
            book.initStatus = 2;
            DBUtils.getBookInstance().updateBook(book);
            RechargeReporter.logAddShelf();
            if (reportStat) {
                // Only when reportStat is true; code 10097 goes out on the default RxBus.
                ResultDispatcher.dispatch(10097, RxBus.getDefault());
            }
            if (showToast) {
                ToastUtils.showSuccessToast(R.string.rc_add_shelf_success);
            }
        } else if (showToast){
            ToastUtils.showInfoToast(R.string.rc_add_shelf_repeat);
        }
    }
}
