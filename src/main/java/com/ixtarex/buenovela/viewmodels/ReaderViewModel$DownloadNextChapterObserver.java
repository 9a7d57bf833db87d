/*
 * Takes the bulk-order reply for the chapter chosen by ReaderViewModel$DownloadNextChapterTask and
 * publishes it for the reader screen. Loading is turned off first on every outcome. A reply
 * flagged bookConsumeFlag, or one with neither an order list nor book order info, only shows a
 * toast. Otherwise the reply is stamped with the chosen next chapter id and index and set on
 * bulkOrderLiveData. Any non-null reply also writes its unit to the book through BookManager.
 */
package com.ixtarex.buenovela.viewmodels;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.BookOrderInfo;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.PremiumTextModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.utils.ErrorUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.view.toast.ToastAlone;

import io.reactivex.disposables.Disposable;

public class ReaderViewModel$DownloadNextChapterObserver extends BaseObserver<BulkOrderInfo> {
    public final ReaderViewModel$DownloadNextChapterTask task;
    public final long nextChapterId;
    public final String nextChapterIndex;

    public ReaderViewModel$DownloadNextChapterObserver(ReaderViewModel$DownloadNextChapterTask task, long nextChapterId, String nextChapterIndex) {
        this.task = task;
        this.nextChapterId = nextChapterId;
        this.nextChapterIndex = nextChapterIndex;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxManager.add(d);
    }

    @Override
    public void onError(int code, String message) {
        task.viewModel.loadingLiveData.setValue(false);
        ErrorUtils.errorToast(code, message, R.string.hw_network_connection_no);
    }

    @Override
    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
        task.viewModel.loadingLiveData.setValue(false);
        // bookConsumeFlag is tested before the emptiness check. A flagged reply therefore shows
        // str_no_need_buy even when it also carries orders.
        if (bulkOrderInfo != null && bulkOrderInfo.bookConsumeFlag) {
            ToastAlone.showShort(R.string.str_no_need_buy);
        } else if (bulkOrderInfo == null || (ListUtils.isEmpty(bulkOrderInfo.list) && bulkOrderInfo.bookLoadOrderInfo == null)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
        } else {
            PremiumTextModel premiumTextModel = bulkOrderInfo.premiumTextResponse;
            BookOrderInfo bookLoadOrderInfo = bulkOrderInfo.bookLoadOrderInfo;

            // The member value from the bulk reply is copied onto the book order info. Premium
            // text is stored in MemberManager only when book order info exists.
            if (bookLoadOrderInfo != null) {
                bookLoadOrderInfo.setMember(bulkOrderInfo.getMember());
                if (premiumTextModel != null) {
                    MemberManager.getInstance().setPremiumTextModel(premiumTextModel);
                }
            }

            // These values come from the task, not from the server. When no later chapter matched,
            // they are 0 and an empty string.
            bulkOrderInfo.nextNoDownLoadId = nextChapterId;
            bulkOrderInfo.nextCidNumb = nextChapterIndex;
            task.viewModel.bulkOrderLiveData.setValue(bulkOrderInfo);
        }
        // This runs for every non-null reply, including the two branches that only show a toast.
        if(bulkOrderInfo!=null)
            BookManager.getInstance().updateBookUnit(task.bookId,bulkOrderInfo.unit);
    }
}
