/*
 * Fetches bulk-order price information for one chapter of a book and feeds it to
 * BulkOrderViewModel. When chapterId is -1, the first chapter not yet downloaded is looked up in
 * the chapter database. That choice, or the given id, is stored on the view model before the price
 * request reads it back. The reply fills orderInfo and orderLiveData, may replace MemberManager's
 * premium model and updates the book's unit. A null reply, a failed request or a missing chapter
 * closes the activity on the main thread.
 */
package app.viewmodel;

import network.ApiCallback;
import app.network.BookApi;
import app.network.ThreadPools;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.ui.order.BulkOrderActivity;

import da.MemberManager;

import io.reactivex.disposables.Disposable;

/**
 * 获取批量订阅信息
 */
public final class BulkOrderTask2 implements Runnable {
    public final BulkOrderViewModel viewModel;
    public final long chapterId;
    public final String bookId;
    public final BulkOrderActivity activity;

    public BulkOrderTask2(BulkOrderViewModel viewModel, long chapterId, String bookId, BulkOrderActivity activity) {
        this.viewModel = viewModel;
        this.chapterId = chapterId;
        this.bookId = bookId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // -1 means the caller picked no chapter; any other value, for example 42, is used as is.
        if (chapterId != -1) {
            viewModel.chapterId = chapterId;
        } else {
            Chapter temp = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
            // No chapter is left to fetch: the offline toast shows and the screen closes on the main
            // thread, loading stops, and no request is sent.
            if (temp == null) {
                ThreadPools.executeMain(new ActivityFinisher(activity));
                // postValue can be called from any thread, unlike setValue, which suits a Runnable
                // whose thread is chosen by its caller.
                viewModel.loadingLiveData.postValue(Boolean.FALSE);
                return;
            }
            viewModel.chapterId = temp.id;
        }
        // 获取批量订阅数据
        BookApi.getInstance().fetchChapterPrice(bookId, viewModel.chapterId,
                new ApiCallback<BulkOrderInfo>() {

                    @Override
                    public void onFailure(int errCode, String message) {
                        // On failure loading stops and the screen closes the same way.
                        viewModel.setLoading(false);
                        ThreadPools.executeMain(new ActivityFinisher(activity));
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        viewModel.disposables.add(d);
                    }

                    @Override
                    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
                        viewModel.setLoading(false);
                        // orderInfo is overwritten even with null, so an earlier reply does not
                        // survive a later empty one.
                        viewModel.orderInfo = bulkOrderInfo;
                        if (bulkOrderInfo != null) {
                            viewModel.orderLiveData.setValue(bulkOrderInfo);
                            if (bulkOrderInfo.premiumTextResponse != null) {
                                // The premium model is only replaced when the reply carries one,
                                // so a reply without it keeps the previous value.
                                MemberManager.getInstance().premiumModel = bulkOrderInfo.premiumTextResponse;
                            }
                        } else {
                            ThreadPools.executeMain(new ActivityFinisher(activity));
                        }
                        if (bulkOrderInfo != null) {
                            BookManager.getInstance().updateBookUnit(bookId, bulkOrderInfo.unit);
                        }
                    }
                });
    }
}
