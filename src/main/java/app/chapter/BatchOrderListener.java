/*
 * Handles the result of a chapter order and turns it into calls on an OrderListener. When the
 * chapter still needs login or purchase, it asks for that. Otherwise it saves the first returned
 * chapter on a background thread through PayChapterDownloadTask. Only after that save reports
 * status 1 does it call onLoaded and queue the other returned chapters for preloading through
 * PayPreloader, in a second background task. onStart and onError pass straight through to the
 * listener.
 */
package app.chapter;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.PremiumTextModel;

import da.MemberManager;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.SpHelper;

/**
 * 付费章节订单回调
 * 章节解锁后保存内容，并预加载其余章节
 */
public final class BatchOrderListener implements BasePayController.PayCallback {

    public final PayPreloader repository;

    public final PayPreloader.OrderListener listener;

    public final Book book;

    /**
     * Id of the chapter the order was for; the preload loop skips any returned chapter with this
     * id.
     */
    public final long chapterId;

    public BatchOrderListener(PayPreloader repository, PayPreloader.OrderListener listener, Book book, long chapterId) {
        this.repository = repository;
        this.listener = listener;
        this.book = book;
        this.chapterId = chapterId;
    }

    @Override
    public void onStart() {
        listener.onStart();
    }

    @Override
    public void onError(int errorCode, String desc) {
        listener.onError(errorCode, desc);
    }

    @Override
    public void onOrderInfo(final ChapterOrderInfo info) {

        // A null result ends here with no listener call, so the caller gets neither onLoaded nor
        // onError.
        if (info == null)
            return;

        // The premium model and the preload count are stored before the login and order checks, so
        // they are kept even when the chapter still needs login or purchase.
        PremiumTextModel premiumTextResponse = info.premiumTextResponse;
        if (premiumTextResponse != null) {
            MemberManager.getInstance().premiumModel = premiumTextResponse;
        }

        // 设置自有支付预加载数量
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("设置自有支付预加载数量:" + info.preloadCount);
            AppLogger.logInfo("开始处理或下载当前章节");
        }
        if (info.preloadCount > 0) {
            SpHelper.setInt("dz_pay_preload_num", info.preloadCount);
        }

        if (info.needLogin) { // 需要登录
            listener.onNeedLogin();
            return;
        }

        if (info.needOrder) {
            // 需要购买
            listener.onNeedOrder(info);
            return;
        }

        // ---------------- 以下,章节已经解锁,保存内容,展示章节

        if (ListUtils.isEmpty(info.list)) {
            return;
        }

        // Only the first entry is saved and shown; the rest are preloaded once that save succeeds.
        Chapter chapter = info.list.get(0);
        Book book1 = book;

        // 保存结果回调
        PayPreloader.PremiumResultCallback callback = new PayPreloader.PremiumResultCallback() {

            @Override
            public void onResult(PremiumResult result) {

                // 保存状态
                boolean status = result.status == 1;
                if (status) {

                    // 1. 回调展示
                    listener.onLoaded(info);

                    // 2. 预下载其他章节
                    if (!ListUtils.isEmpty(info.list)) {
                        if (AppLogger.debugEnabled) {
                            AppLogger.logInfo("异步处理 章节更新和下载,章节数量:" + info.list.size());
                        }
                        ThreadPools.executeBackground(new Runnable() {
                            @Override
                            public void run() {
                                // Example: returned ids 5, 6, 7 with chapterId 5: chapter 5 is the
                                // one saved, and this loop enqueues 6 and 7.
                                for (int i = 0, size = info.list.size(); i < size; i++) {
                                    Chapter chapter = info.list.get(i);
                                    if (!chapter.id.equals(chapterId)) {
                                        PayPreloader
                                                .enqueuePreload(repository, book, chapter);
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // Any status other than 1 reaches the listener as error 17 "status_error".
                    listener.onError(17, "status_error");
                }
            }
        };

        // 保存当前章节内容
        ThreadPools.executeBackground(new PayChapterDownloadTask(book1, chapter, callback));

    }
}
