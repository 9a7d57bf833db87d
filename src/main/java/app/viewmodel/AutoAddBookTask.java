/*
 * Runs against the ReaderViewModel held by a ChapterUnlockListener. It first saves the auto-pay
 * choice for the book. For a book that BookOpener does not count as normal, it then adds the book
 * to the local shelf and asks the server to add it as well.
 */
package app.viewmodel;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import app.network.BookApi;
import app.util4.AppLogger;
import app.util4.BookOpener;
import app.util4.ShelfAddCallback;

public final class AutoAddBookTask implements Runnable {

    public final ChapterUnlockListener viewModel;
    public final boolean autoPay;

    public AutoAddBookTask(ChapterUnlockListener viewModel, boolean autoPay) {
        this.viewModel = viewModel;
        this.autoPay = autoPay;
    }

    @Override
    public void run() {
        ReaderViewModel readerViewModel = viewModel.viewModel;
        // The two branches call different book-store methods, and only the off case goes through
        // setAutoPayAndManualSetAutoPay.
        if (autoPay) {
            DBUtils.getBookInstance().setAutoPay(readerViewModel.bookId, true);
        } else {
            DBUtils.getBookInstance().setAutoPayAndManualSetAutoPay(readerViewModel.bookId, false);
        }
        if (!BookOpener.isNormalBook(readerViewModel.bookId)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("AutoAddBook bookId : " + readerViewModel.bookId);
            }
            // The local shelf entry is written before the empty-id check below, so that check only
            // guards the server call.
            DBUtils.getBookInstance().addBookShelf(readerViewModel.bookId);
            String bookId = readerViewModel.bookId;
            if (!TextUtils.isEmpty(bookId)) {
                BookApi.getInstance().addToShelf(bookId, new ShelfAddCallback());
            }
        }
    }
}
