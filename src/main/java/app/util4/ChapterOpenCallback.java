/*
 * Reacts to the stages of a PayPreloader chapter load for one activity. onStart calls the
 * activity's reloadData, while onLoaded and onFail first call its cleanupResources. A usable
 * chapter leads to three steps: the reader source is saved for the book, a ReaderLaunchTask is
 * queued for that chapter, and the chapter's index is stored for the book. An unusable chapter or
 * a failure is logged through BookOpener.logBookEvent and shown as a toast.
 */
package app.util4;

import app.chapter.PayPreloader;
import app.reader.ReaderLaunchTask;
import app.network.ThreadPools;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import toast.ToastUtils;

/**
 * 加载章节回调
 * Chapter loading callback
 */
public final class ChapterOpenCallback implements PayPreloader.LoadCallback {

    public final BaseActivity activity;
    public final boolean syncFlag;
    public final boolean autoRead;
    public final String bookId;

    /**
     * syncFlag goes to BookOpener.saveReaderFrom and autoRead to ReaderLaunchTask. The bookId
     * field is used only by onFail, because onSuccess uses its own bookId argument.
     */
    public ChapterOpenCallback(
            BaseActivity activity,
            boolean syncFlag,
            boolean autoRead,
            String bookId) {
        this.activity = activity;
        this.syncFlag = syncFlag;
        this.autoRead = autoRead;
        this.bookId = bookId;
    }

    @Override
    public final void onStart() {
        activity.reloadData();
    }

    @Override
    public final void onLoaded(final String bookId, final Chapter chapter) {
        activity.cleanupResources();
        // A null chapter and an unavailable one take the same path: a toast, an event logged with
        // chapter id 0 and an empty name, and no reader launch or index write.
        if (chapter == null || !chapter.isAvailable()) {
            ToastUtils.showToast(2131953105);
            BookOpener.logBookEvent(
                    1, 0,
                    bookId,
                    "",
                    "快速打开成功，但章节不可用");
            return;
        }
        // The book is found by the bookId argument and goes with syncFlag to saveReaderFrom before
        // the reader task is queued.
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        BookOpener.saveReaderFrom(book, syncFlag);
        ThreadPools.executeBackground(new ReaderLaunchTask(
                activity,
                bookId,
                chapter.id,
                -1,
                autoRead
        ));

        // Put index
        int index = chapter.index;
        DBUtils.getBookInstance().putBookIndex(bookId, index);
    }

    @Override
    public final void onFail(final String mesage) {
        activity.cleanupResources();
        BookOpener.logBookEvent(1, 0, bookId, "", mesage);
        ToastUtils.showToast(2131953105);
    }
}
