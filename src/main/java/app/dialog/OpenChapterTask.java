/*
 * Runs on a background thread from CatalogBottomDialog.onChapterClick when a chapter limit is set.
 * It reads the book again from the database and asks CrossChapterLimitConfig whether the tapped
 * chapter may be read. If so, it opens the reader as the direct path does; otherwise it shows a
 * toast and queues a ChapterReportTask with the book and chapter.
 */
package app.dialog;

import android.app.Activity;
import android.text.TextUtils;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.CrossChapterLimitConfig;

import app.analytics.ChapterReportTask;
import app.network.ThreadPools;
import app.startup.StartupState;
import toast.ToastUtils;
import app.util4.Navigator;

public final class OpenChapterTask implements Runnable {
    public final CatalogBottomDialog catalogDialog;
    public final long chapterId;
    public final Activity activity;

    public OpenChapterTask(long chapterId, Activity activity, CatalogBottomDialog catalogDialog) {
        this.catalogDialog = catalogDialog;
        this.chapterId = chapterId;
        this.activity = activity;
    }

    @Override
    public
    void run() {
        CatalogBottomDialog catalog = catalogDialog;
        Book bookEntity = BookManager.getInstance().findBookInfo(catalogDialog.bookId);
        if (CrossChapterLimitConfig.canGoRead(bookEntity, chapterId)) {
            if (TextUtils.isEmpty(StartupState.installSource)) {
                StartupState.installSource = "catalogPage";
            }
            // Same entry source and reader call as the direct path in onChapterClick, so both
            // routes open the reader the same way.
            Navigator.openReader((BaseActivity) activity, catalog.bookId, chapterId, false, "xqml");
        } else {
            ToastUtils.showToast(2131953074);
            // The refused open is reported with CatalogBottomDialog as its source, along with the
            // book found here.
            ThreadPools.executeBackground(new ChapterReportTask(catalogDialog.bookId, chapterId, "CatalogBottomDialog", bookEntity));
        }
    }
}
