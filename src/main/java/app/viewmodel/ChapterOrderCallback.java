/*
 * Reacts to a chapter's order check in the reader. A bought chapter is re-read from the database
 * and opened through BookManager and ChapterBookCallback. A chapter that needs ordering is posted
 * on RxBus and sends the user to the unlock screen. Errors show a toast and report an event with
 * the book and chapter ids. Each outcome hides the loading state that onStart turned on.
 */
package app.viewmodel;

import android.text.TextUtils;

import app.analytics.EventLogger;
import app.chapter.PayPreloader;
import app.callback3.RxBus;
import app.util4.ClickThrottle;
import app.util4.ErrorToast;
import app.util4.ListUtils;
import app.util4.Navigator;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import reporting.EventReporter;
import toast.ToastUtils;

import java.util.HashMap;

public final class ChapterOrderCallback implements PayPreloader.OrderListener {
    public final ReaderViewModel2 readerHost;
    public final Chapter chapter;
    public final boolean openFromStart;
    public final Book book;

    public ChapterOrderCallback(ReaderViewModel2 readerHost, Chapter chapter, boolean openFromStart, Book book) {
        this.readerHost = readerHost;
        this.chapter = chapter;
        this.openFromStart = openFromStart;
        this.book = book;
    }

    @Override
    public final void onLoaded(ChapterOrderInfo orderInfo) {
        // 已买
        final ReaderViewModel2 vm = readerHost;
        vm.hideLoading();
        // An empty or missing list opens nothing and leaves waitModel unchanged.
        if (orderInfo != null && !ListUtils.isEmpty(orderInfo.list)) {
            // The chapter is looked up again by book id and chapter id, and is opened only when
            // the stored row exists and has a book id.
            Chapter indexChapter = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id);
            if (indexChapter != null && !TextUtils.isEmpty(indexChapter.bookId)) {
                final ChapterBookCallback listener = new ChapterBookCallback(vm, indexChapter, openFromStart);
                BookManager.getInstance().getBook(indexChapter.bookId, listener);
            }
            vm.waitModel = orderInfo.waitModel;
        }
    }

    @Override
    public final void onNeedOrder(ChapterOrderInfo orderInfo) {
        final ReaderViewModel2 vm = readerHost;
        vm.hideLoading();
        final String bookId = book.bookId;
        final String coverPic = book.cover;
        final int lengthMode = book.lengthType;

        // A fast repeat click drops the request before orderInfo is changed or posted.
        if (ClickThrottle.isFastClick()) {
            return;
        }
        // orderInfo must not be null here; the chapter is attached before the object is posted on
        // the chapter_unlock tag.
        orderInfo.indexChapter = chapter;
        // True only when the order info, its ad config and a ulType of 1 are all present.
        boolean isUlType = orderInfo.orderInfo != null
                && orderInfo.orderInfo.adConfResponse != null
                && orderInfo.orderInfo.adConfResponse.getUlType() == 1;

        RxBus.getDefault().post(orderInfo, "chapter_unlock");
        final ReaderActivity activity = vm.readerActivity;

        // The RxBus post happens either way; the unlock screen also needs a live activity and a
        // second passing throttle check.
        if (!ClickThrottle.isFastClick() && activity != null) {
            WhiteUnlockChapterActivity.launch(activity, openFromStart, bookId, 1, isUlType, coverPic, lengthMode);
        }
    }

    @Override
    public final void onError(int code, String msg) {
        final ReaderViewModel2 vm = readerHost;
        vm.hideLoading();
        // Code 10001 with a message shows the server text as is; anything else goes through
        // ErrorToast, with the network error string as fallback.
        if (code == 10001 && !TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        } else {
            ErrorToast.showError(code, R.string.rc_network_error, msg);
        }
        Book objectBook = this.book;
        Chapter objectChap = this.chapter;
        // Reporting needs a chapter; book is read without a null check, so it must be set whenever
        // chapter is.
        if (objectChap != null) {
            String bid = objectBook.bookId;
            String bookName = objectBook.bookName;
            long cid = objectChap.id;
            HashMap<String, Object> params = new HashMap<>();
            params.put("bid", bid);
            params.put("bookName", bookName);
            params.put("cid", cid);
            EventReporter.putStringAndInt(2, "desc", msg, "type", params);
            EventLogger.report("dksjsb", params);
        }
    }

    @Override
    public final void onStart() {
        readerHost.loadState.setValue(true);
    }

    @Override
    public final void onStop() {
        readerHost.hideLoading();
    }

    @Override
    public final void onNeedLogin() {
        final ReaderViewModel2 vm = readerHost;
        vm.hideLoading();
        Navigator.openLogin(vm.readerActivity);
    }
}
