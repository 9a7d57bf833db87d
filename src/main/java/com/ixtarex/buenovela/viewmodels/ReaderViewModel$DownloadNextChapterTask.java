/*
 * Background job that picks the chapter the bulk order starts from and sends the fetchBulkOrder
 * request. It reads all of the book's chapters from the local table, walks them in the order
 * returned and hands its result to ReaderViewModel$DownloadNextChapterObserver.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.net.RequestApiLib;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import java.util.List;

public class ReaderViewModel$DownloadNextChapterTask implements Runnable {
    public final ReaderViewModel viewModel;
    public final String bookId;
    public final long chapterId;

    public ReaderViewModel$DownloadNextChapterTask(ReaderViewModel viewModel, String bookId, long chapterId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    @Override
    public void run() {
        List<Chapter> chapterList = DBUtils.getChapterInstance().findAllByBookId(bookId);
        // With no stored chapters no request is made, so this branch itself shows the toast and
        // clears loading.
        if (ListUtils.isEmpty(chapterList)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            viewModel.loadingLiveData.setValue(false);
            return;
        }
        long nextNoDownLoadId = 0;
        String nextChapterIndex = "";
        boolean currentChapter = false;
        // The loop takes the first chapter after the one matching chapterId whose isDownload is
        // "1". The matching chapter itself can never be taken, because currentChapter is set only
        // after its own check. Example: ids 5, 6, 7 with isDownload "0", "1", "1" and chapterId 5
        // give id 6. If no chapter qualifies, id 0 and index "" are sent.
        for (int i = 0; i < chapterList.size(); i++) {
            Chapter tempChapter = chapterList.get(i);
            if (currentChapter && "1".equals(tempChapter.isDownload)) {
                nextNoDownLoadId = tempChapter.id;
                nextChapterIndex = tempChapter.index + "";
                break;
            }
            if (chapterId == tempChapter.id) {
                currentChapter = true;
            }
        }
        RequestApiLib.getInstance().fetchBulkOrder(bookId, nextNoDownLoadId, new ReaderViewModel$DownloadNextChapterObserver(this, nextNoDownLoadId, nextChapterIndex));
    }
}
