/*
 * Posts a book-level order to the "book_unlock" bus channel, then opens WhiteUnlockChapterActivity
 * for the stored id, passing the cover and length type read from the reader's view model.
 * BulkOrderObserver builds it with the current book id as chapterId and runs it on a background
 * pool.
 */
package app.reader;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.model.BookOrderInfo;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

import app.callback3.RxBus;
import app.util4.ClickThrottle;
import app.viewmodel.ReaderViewModel2;

public final class BookUnlockTask implements Runnable {
    public final ReaderActivity activity;
    public final BookOrderInfo bookOrderInfo;
    public final String chapterId;

    public BookUnlockTask(ReaderActivity activity, BookOrderInfo bookOrderInfo, String chapterId) {
        this.activity = activity;
        this.bookOrderInfo = bookOrderInfo;
        this.chapterId = chapterId;
    }

    @Override
    public void run() {
        // The post happens before the throttle check, so subscribers are told of the unlock even
        // when the screen launch below is skipped.
        RxBus.getDefault().post(bookOrderInfo, "book_unlock");
        ArrayList list = ReaderActivity.shownEndAdKeys;
        BaseActivity activity = this.activity;
        ReaderViewModel2 viewModel = (ReaderViewModel2) activity.viewModel;
        String str = viewModel.cover;
        int i = viewModel.lengthType;
        // A throttled call returns here and opens no screen.
        if (ClickThrottle.isThrottled()) {
            return;
        }
        WhiteUnlockChapterActivity.launch(activity, false, chapterId, 3, false, str, i);
    }
}
