/*
 * Finds the stored chapter that the bulk-order request is built from and passes that chapter's
 * index on to a ChapterObserver. The observer then finishes the flow.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.view.toast.ToastAlone;

/**
 * Requests the bulk order for the first chapter of a book that has not been downloaded yet.
 */
public class DetailViewModel$DownloadFirstChapter implements Runnable {

    public final String bookId;

    public final DetailViewModel viewModel;

    public DetailViewModel$DownloadFirstChapter(DetailViewModel detailViewModel, String bookId) {
        this.viewModel = detailViewModel;
        this.bookId = bookId;
    }

    @Override
    public void run() {
        Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
        // With no such chapter, no request is made, so this branch must clear the flags itself. It
        // uses postValue because that may be called from any thread.
        if (chapter == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            viewModel.loading.postValue(false);
            viewModel.getErrorLiveData().postValue(false);
            return;
        }
        // String concatenation turns the numeric index into text, e.g. index 7 becomes "7".
        String chapterIndex = chapter.index + "";
        RequestApiLib.getInstance().fetchBulkOrder(bookId, chapter.id, new DetailViewModel$DownloadFirstChapter$ChapterObserver(this, chapterIndex));
    }

}
