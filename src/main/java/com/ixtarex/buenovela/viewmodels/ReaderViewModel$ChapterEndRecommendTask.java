/*
 * Background job that requests the chapter-end recommendation for one recommend id. It sends the
 * current book id, the language and the book-id list returned by findFilterBookIdLimit20, and
 * ReaderViewModel$ChapterEndRecommendObserver handles the reply.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.net.RequestApiLib;

import java.util.List;

public class ReaderViewModel$ChapterEndRecommendTask implements Runnable {
    public final ReaderViewModel viewModel;
    public final long recommendId;
    public final boolean allowRefetch;

    public ReaderViewModel$ChapterEndRecommendTask(ReaderViewModel viewModel, long id, boolean allowRefetch) {
        this.viewModel = viewModel;
        this.recommendId = id;
        this.allowRefetch = allowRefetch;
    }

    @Override
    public void run() {
        List<String> list = DBUtils.getBookInstance().findFilterBookIdLimit20();
        // requestEnabled is cleared before the request goes out. Until the observer sets it back
        // on success or error, fetchChapterEndRecommend ignores further calls.
        viewModel.requestEnabled = false;
        RequestApiLib.getInstance().fetchXRecommend(recommendId, ReaderViewModel.getCurrentBookId(viewModel), ReaderViewModel.getLanguage(viewModel), list, new ReaderViewModel$ChapterEndRecommendObserver(this));
    }

}
