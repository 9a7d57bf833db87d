/*
 * Background job that loads the book record and, if it exists, requests the reader recommendation
 * for the given chapter. The request carries the book's stored chapterContentVersion, and the
 * observer's refresh logic compares against that same value. A missing book ends the job without
 * touching any live data.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.SpData;

public class ReaderViewModel$ReaderRecommendTask implements Runnable {
    public final ReaderViewModel viewModel;
    public final String bookId;
    public final String chapterId;

    public ReaderViewModel$ReaderRecommendTask(ReaderViewModel viewModel, String bookId, String chapterId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
        this.chapterId = chapterId;
    }

    @Override
    public void run() {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        if (book == null) {
            return;
        }
        boolean isCache = !SpData.isShowedLink();
        RequestApiLib.getInstance().fetchReaderRecommend(bookId, chapterId, book.chapterContentVersion, isCache, new ReaderViewModel$ReaderRecommendObserver(this, book));
    }


}
