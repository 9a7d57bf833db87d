/*
 * Handles the outcomes of a chapter unlock order for one book and chapter, routing each to the
 * activity; every outcome except onStart first calls cleanupResources. A successful load queues a
 * ReaderLaunchTask for the chapter, and a login requirement opens the login screen. An order
 * requirement posts the order info on RxBus under "chapter_unlock" and opens
 * WhiteUnlockChapterActivity. Errors are logged with the book's current catalog id and shown as a
 * toast.
 */
package app.util4;

import android.text.TextUtils;

import app.chapter.PayPreloader;
import app.network.ThreadPools;
import app.reader.ReaderLaunchTask;
import app.callback3.RxBus;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.ui.order.WhiteUnlockChapterActivity;
import toast.ToastUtils;

/**
 * 解锁订阅回调
 * Purchase callback
 */
public final class UnlockChapterCallback implements PayPreloader.OrderListener {

    /**
     * book is dereferenced in onLoaded, onNeedOrder and onError, and chapter in
     * onLoaded, so neither may be null when those run.
     */
    public final BaseActivity activity;
    public final Book book;
    public final Chapter chapter;

    public UnlockChapterCallback(
            BaseActivity activity,
            Book book,
            Chapter chapter) {
        this.activity = activity;
        this.book = book;
        this.chapter = chapter;
    }

    @Override
    public final void onStart() {
        activity.reloadData();
    }

    @Override
    public final void onLoaded(final ChapterOrderInfo chapterOrderInfo) {
        activity.cleanupResources();
        ThreadPools.executeBackground(new ReaderLaunchTask(
                activity,
                book.bookId,
                chapter.id,
                -1,
                false
        ));
    }

    @Override
    public final void onNeedLogin() {
        activity.cleanupResources();
        Navigator.openLogin(activity);
    }

    @Override
    public final void onNeedOrder(final ChapterOrderInfo chapterOrderInfo) {
        final BaseActivity ativity = activity;
        activity.cleanupResources();
        // A null order info or an empty list stops after cleanup, with no event posted and no
        // screen opened.
        if (chapterOrderInfo == null) {
            return;
        }
        if (ListUtils.isEmpty(chapterOrderInfo.list)) {
            return;
        }
        chapterOrderInfo.indexChapter = chapter;
        // wait is true only when getUlType returns 1; a missing orderInfo or ad config makes it
        // false.
        boolean wait = chapterOrderInfo.orderInfo != null
                && chapterOrderInfo.orderInfo.adConfResponse != null
                && chapterOrderInfo.orderInfo.adConfResponse.getUlType() == 1;
        RxBus.getDefault().post(chapterOrderInfo, "chapter_unlock");
        String bookId = book.bookId;
        String bookcover = book.cover;
        int lengthType = book.lengthType;
        // The throttle is checked after the post, so a repeat within 600 ms still posts the event
        // but opens no second screen.
        if (ClickThrottle.isFastClick()) return;
        if (ativity != null) {
            WhiteUnlockChapterActivity.launch(ativity, false, bookId, 1, wait, bookcover, lengthType);
        }
    }

    @Override
    public final void onError(int code, String message) {
        activity.cleanupResources();
        String bookId = book.bookId;
        // The logged chapter id is the book's currentCatalogId, not this callback's chapter.
        long chapterId = book.currentCatalogId;
        String bookName = book.bookName;
        BookOpener.logBookEvent(2, chapterId, bookId, bookName, message);
        // Code 10001 with a non-empty message shows that message; every other case shows the fixed
        // toast id.
        if (code == 10001 && !TextUtils.isEmpty(message)) {
            ToastUtils.showToast(message);
        } else {
            ToastUtils.showToast(2131953105);
        }
    }

    @Override
    public final void onStop() {
        activity.cleanupResources();
    }
}
