/*
 * On a successful chapter catalogue response, hands its chapter list for bookId to
 * BasePayController.submitListTask with no LiveData to notify; a null response and any failure are
 * ignored.
 */
package app.chapter;

import com.ixtarex.buenovela.model.ChapterListInfo;

import app.network.ApiCallback;

/**
 * 章节目录回调
 * API 返回成功后，将目录缓存到本地数据库
 */
public final class ChapterInfoObserver extends ApiCallback {

    public final BasePayController stream;

    public final String bookId;

    public ChapterInfoObserver(BasePayController stream, String bookId) {
        this.stream = stream;
        this.bookId = bookId;
    }

    @Override
    public void onSuccess(Object response) {
        ChapterListInfo info = (ChapterListInfo) response;
        if (info == null) {
            return;
        }

        // 设置目录内容到本地数据库
        BasePayController.submitListTask(null, bookId, info.list);
    }

    @Override
    public void onFail(int code, String desc) {}
}
