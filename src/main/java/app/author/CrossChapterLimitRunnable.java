/*
 * Decides whether a tapped chapter in the chapter list may be opened. It reads the book from
 * BookManager, logs its chapter count when debug logging is on, and asks
 * CrossChapterLimitConfig.canGoRead. If allowed, it opens the reader at that chapter with source
 * "xqml". Otherwise it shows a refusal toast and queues a ChapterReportTask on the thread pool.
 */
package app.author;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.CrossChapterLimitConfig;
import com.ixtarex.buenovela.ui.detail.ChapterListActivity;

import app.analytics.ChapterReportTask;
import app.network.ThreadPools;
import app.startup.StartupState;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.Navigator;

public final class CrossChapterLimitRunnable implements Runnable {

    public final ChapterListActivity activity;
    public final long chapterId;
    /**
     * The activity that launches the reader; it is cast to BaseActivity when opening, so it must
     * be one.
     */
    public final Activity context;

    public CrossChapterLimitRunnable(long chapterId, Activity a, ChapterListActivity activity) {
        this.activity = activity;
        this.chapterId = chapterId;
        this.context = a;
    }

    @Override
    public void run() {
        ChapterListActivity a = activity;
        a.getClass();
        // book may be null; the null is logged and passed unchanged to canGoRead and to the report
        // task.
        Book book = BookManager.getInstance().findBookInfo(a.bookId);
        if (AppLogger.debugEnabled) {
            if (book != null) {
                AppLogger.logWarning("CrossChapterLimit ChapterListActivity book.chapterCount : "
                        + book.chapterCount + ", bookName : " + book.bookName);
            } else {
                AppLogger.logWarning("CrossChapterLimit ChapterListActivity book is null.");
            }
        }
        long cid = chapterId;
        if (CrossChapterLimitConfig.canGoRead(book, cid)) {
            // installSource is set to "catalogPage" only while empty, so a value set earlier is
            // kept.
            if (TextUtils.isEmpty(StartupState.installSource)) {
                StartupState.installSource = "catalogPage";
            }
            Navigator.openReaderAt((BaseActivity) context, a.bookId, cid, false, "xqml");
        } else {
            ToastUtils.show(R.string.os_disallow_jump_tips);
            ThreadPools.execute(new ChapterReportTask(a.bookId, cid, "ChapterListActivity", book));
        }
    }
}
