/*
 * Run on a background thread by ReaderDataObserver, this decides whether the reader's chapter list
 * should be requested again. It looks up the last stored chapter of the current book and, if there
 * is none, does nothing. Otherwise it either stops or asks ReaderViewModel2 to load the chapter
 * list, passing that chapter's id, depending on the next-chapter id and how far the local chapter
 * count trails the count held by the view model.
 */
package app.reader;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import java.util.ArrayList;

import app.core.ViewStateModel;
import app.util4.AppLogger;
import app.viewmodel.ReaderViewModel2;

public final class ChapterLoadTask implements Runnable {
    public final ReaderActivity activity;

    public ChapterLoadTask(ReaderActivity readerActivity) {
        this.activity = readerActivity;
    }

    @Override
    public final void run() {
        ArrayList shownEndAdKeys = ReaderActivity.shownEndAdKeys;
        ReaderActivity readerActivity = this.activity;
        readerActivity.getClass();
        Chapter lastChapter = ChapterManager.getInstance().findLastChapter(readerActivity.currentBookId);
        if (lastChapter != null) {
            // A positive next id sends the request below without counting. Otherwise only a gap of
            // more than three chapters falls through to it: 120 known and 110 local gives 10 and
            // reloads, while 120 and 118 gives 2 and stops.
            if (lastChapter.nextChapterId <= 0) {
                long chapterCount = DBUtils.getChapterInstance().getChapterCount(readerActivity.currentBookId);
                ViewStateModel viewStateModel = readerActivity.viewModel;
                // reload the chapter list only when local chapters are missing
                if (viewStateModel == null || chapterCount <= 0 || ((ReaderViewModel2) viewStateModel).chapterCount - chapterCount <= 3) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebugDetailed("已经加载到最后一章了");
                        return;
                    }
                    return;
                } else if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("存在章节不连续的情况 需要重新请求章节列表");
                }
            }
            ((ReaderViewModel2) readerActivity.viewModel).loadChapterList(readerActivity.currentBookId, 0, lastChapter.id, false);
        }
    }
}
