/*
 * Reports how long a chapter was read. run looks up the chapter in the local database and, if it
 * is found, sends the book id, chapter id, the chapter's stored index and the read time to the
 * book API. The attached observer only logs success in debug builds and shows an error toast on
 * failure.
 */
package app.viewmodel;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;

import io.reactivex.disposables.Disposable;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import reader.xo.model.XoFile;
import app.util4.AppLogger;
import app.util4.ErrorToast;

public final class ChapterReadTimeTask implements Runnable {
    public final XoFile xoFile;
    public final long readTime;

    public ChapterReadTimeTask(XoFile xoFile, long readTime) {
        this.xoFile = xoFile;
        this.readTime = readTime;
    }

    @Override
    public final void run() {
        XoFile xoFile = this.xoFile;
        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
        // Without a stored chapter there is no index to send, so nothing is reported.
        if (chapter == null) return;
        BookApi bookApi = BookApi.getInstance();
        XoFile xoFile2 = this.xoFile;
        String bookId = xoFile2.bookId;
        String chapterId = xoFile2.chapterId;
        int chapterIndex = chapter.index;
        long currentTime = this.readTime;
        final BaseObserver singleRequestOurs = new BaseObserver() {

            // Left empty, so the request's disposable is neither kept nor disposed here.
            @Override
            public final void onSubscribe(Disposable disposable) {}

            @Override
            public final void onNetSuccess(Object data) {
                if (AppLogger.debugEnabled) AppLogger.logLongError("singleReadTime 接口上报 ", "" + currentTime);
            }

            @Override
            public final void onNetError(int code, String msg) {
                ErrorToast.show(code, msg, "");
            }
        };
        bookApi.reportReadProgress(bookId, chapterId, chapterIndex, currentTime, singleRequestOurs);
    }
}
