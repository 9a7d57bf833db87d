/*
 * Forwards a chapter order API result to a BatchOrderListener and, when the response is not null,
 * stores its unit on the local book row for bookId.
 */
package app.chapter;

import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.ChapterOrderInfo;

import app.network.ApiCallback;

/**
 * 章节订单回调
 * 将结果交给 BatchOrderListener，并更新 book 表的 unit
 */
public final class BatchOrderObserver extends ApiCallback {

    public final BatchOrderListener loader;

    public final String bookId;

    public BatchOrderObserver(BatchOrderListener loader, String bookId) {
        this.loader = loader;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(Object response) {
        ChapterOrderInfo info = (ChapterOrderInfo) response;

        // 回调给 loader
        loader.onOrderInfo(info);

        // 更新本地书籍的 unit
        if (info != null) {
            // The loader is called first, even for a null response, which it ignores; the unit
            // update comes after it.
            BookManager.getInstance().updateBookUnit(bookId, info.unit);
        }
    }

    @Override
    public void onFail(int code, String desc) {
        loader.onError(code, desc);
    }
}
