/*
 * Handles a preload order response. It stores the preload count and the user's coin and bonus
 * balances in SpHelper, caches the returned chapter list through BasePayController.submitListTask,
 * then enqueues each returned chapter on the given PayPreloader. onStart and onError do nothing,
 * so a failed request leaves stored values unchanged.
 */
package app.chapter;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;

import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.SpHelper;

/**
 * 自有预加载回调
 * 缓存返回的章节并逐个加入预加载
 */
public final class LocalPreloadCallback implements BasePayController.PayCallback {

    public final PayPreloader preloader;

    public final Book book;

    public LocalPreloadCallback(PayPreloader preloader, Book book) {
        this.preloader = preloader;
        this.book = book;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onError(int errorCode, String desc) {
    }

    @Override
    public void onOrderInfo(ChapterOrderInfo info) {
        if (info == null) {
            return;
        }

        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("自有预加载，服务器返回数据");
        }

        // 设置自有支付预加载数量
        if (info.preloadCount > 0) {
            int preloadCount = info.preloadCount;
            if (preloadCount > 0) {
                SpHelper.setInt("dz_pay_preload_num", preloadCount);
            }
        }

        // Coins and bonus are stored as strings, and only when orderInfo is present.
        if (info.orderInfo != null) {
            SpHelper.setUserCoins(info.orderInfo.coins + "");
            SpHelper.setUserBonus(info.orderInfo.bonus + "");
        }

        // 自有预加载，章节列表下载
        if (!ListUtils.isEmpty(info.list)) {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("自有预加载，接口返回需要预加载数量为：" + info.list.size());
            }
            PayPreloader repository = PayPreloader.getInstance();
            // The list is handed to submitListTask for the book first, and then every returned
            // chapter is queued, with none skipped.
            BasePayController.submitListTask(null, book.bookId, info.list);
            for (Chapter chapter : info.list) {
                PayPreloader.enqueuePreload(preloader, book, chapter);
            }
        }

    }
}
