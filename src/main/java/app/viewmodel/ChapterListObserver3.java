/*
 * Receives the chapter-list response for one book and reports it through
 * viewModel.chapterLoadDone. It sets false on failure or an empty body; otherwise the list goes to
 * BasePayController.submitListTask together with that LiveData. Because setValue is used, these
 * callbacks must arrive on the main thread.
 */
package app.viewmodel;

import app.chapter.BasePayController;
import app.chapter.PayPreloader;
import com.ixtarex.buenovela.net.BaseObserver;
import toast.ToastUtils;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.model.ChapterListInfo;

// 章节列表
public final class ChapterListObserver3 extends BaseObserver<ChapterListInfo> {
    public final ChapterListViewModel2 viewModel;
    public final String bookId;

    public ChapterListObserver3(ChapterListViewModel2 viewModel, String bookId) {
        this.viewModel = viewModel;
        this.bookId = bookId;
    }

    @Override
    public void onFailure(int code, String message) {
        ToastUtils.show(R.string.image_upload_error);
        viewModel.chapterLoadDone.setValue(false);
    }

    @Override
    public void onRequestSuccess(ChapterListInfo chapterListInfo) {
        if (chapterListInfo == null) {
            viewModel.chapterLoadDone.setValue(false);
            return;
        }

        PayPreloader.getInstance();
        BasePayController.submitListTask(viewModel.chapterLoadDone, bookId, chapterListInfo.list);
    }
}
