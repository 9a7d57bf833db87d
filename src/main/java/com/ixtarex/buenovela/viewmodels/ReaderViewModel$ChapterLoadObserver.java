/*
 * Handles the chapter list that ReaderViewModel$ChapterLoadTask fetches when the book has no
 * chapters in the local table. A non-empty list is stored in the chapter table, and then the
 * next-chapter download selection starts from the chapter id the task parsed. An empty or null
 * reply, or an error, shows a toast and turns the loading flag off.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ReaderViewModel$ChapterLoadObserver extends BaseObserver<ChapterListInfo> {
    public final ReaderViewModel$ChapterLoadTask task;
    public final long chapterId;

    public ReaderViewModel$ChapterLoadObserver(ReaderViewModel$ChapterLoadTask task, long chapterId) {
        this.task = task;
        this.chapterId = chapterId;
    }

    @Override
    public void onError(int code, String message) {
        task.viewModel.loadingLiveData.setValue(false);
        ErrorUtils.errorToast(code, message, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }

    @Override
    public void onSuccess(ChapterListInfo chapterListInfo) {
        // On success the loading flag stays on here. DownloadNextChapterTask or its observer turns
        // it off later in the chain.
        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.loadingLiveData.setValue(false);
            return;
        }

        // The chapters must be inserted before selectNextDownloadChapter runs, because
        // DownloadNextChapterTask reads them back from the table to find the next chapter.
        DBUtils.getChapterInstance().insertChapters(chapterListInfo.list);
        try {
            task.viewModel.selectNextDownloadChapter(task.file.bookId, chapterId);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }
}
