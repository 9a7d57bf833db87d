/*
 * Delivers the bulk-order response for one chapter back to the DetailViewModel behind the
 * DownloadFirstChapter task. Each callback first clears the view model's loading flag. A response
 * listing chapters is stamped with the chapter index and published through bulkOrderInfo. An empty
 * or failed response only shows a toast.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class DetailViewModel$DownloadFirstChapter$ChapterObserver extends BaseObserver<BulkOrderInfo> {
    /**
     * Decimal text of the requested chapter's index. It is copied onto the response as nextCidNumb
     * so observers of bulkOrderInfo know which chapter the order starts from.
     */
    public final String chapterIndex;

    public final DetailViewModel$DownloadFirstChapter downloadTask;

    public DetailViewModel$DownloadFirstChapter$ChapterObserver(DetailViewModel$DownloadFirstChapter downloadTask, String chapterIndex) {
        this.downloadTask = downloadTask;
        this.chapterIndex = chapterIndex;
    }

    @Override
    public void onFailure(int code, String msg) {
        downloadTask.viewModel.loading.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.hw_network_connection_no);
    }

    @Override
    public void onSuccess(BulkOrderInfo orderInfo) {
        downloadTask.viewModel.loading.setValue(false);
        // A non-null response with an empty list counts as nothing to download, but its unit is
        // still written to the stored book below.
        if (orderInfo != null
                && !ListUtils.isEmpty(orderInfo.list)) {
            orderInfo.nextCidNumb = chapterIndex;
            downloadTask.viewModel.bulkOrderInfo.setValue(orderInfo);
        } else {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
        }
        if (orderInfo != null) {
            BookManager.getInstance().updateBookUnit(downloadTask.bookId, orderInfo.unit);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // The subscription is added to the view model's rxManager, so it is tracked with the view
        // model's other requests.
        downloadTask.viewModel.rxManager.add(d);
    }
}
