/*
 * Buys a run of chapters for one book with coins. buyChapters logs the click, then places a batch
 * order when the cached orderInfo balance covers the item's price, or opens a recharge screen when
 * it does not. The order result comes back through BuyListener, which clears the loading state on
 * the activity, reloads chapters after a success, opens the reader and reports the outcome through
 * trackResult. orderInfo must be set before buyChapters is called. buyChapters writes bookId,
 * chapterCount and firstFeeChapterId, and BuyListener.onLoaded reads them later.
 */
package app.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import app.analytics.BigDataReporter;
import app.callback3.RxBus;
import app.chapter.BatchOrderListener;
import app.chapter.BatchOrderObserver;
import app.chapter.ChapterInfoObserver;
import app.chapter.PayPreloader;
import app.core.ViewStateModel;
import app.network.BookApi;
import app.network.ThreadPools;
import app.startup.ResultDispatcher;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.ErrorToast;
import app.util4.Navigator;
import app.util4.UserPrefs;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.BulkOrderItemModel;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.utils.ALog;

import java.util.HashMap;

// 批量购买章节
public final class BulkOrderViewModel extends ViewStateModel {
    /**
     * Read by buyChapters: balance.sumAll is compared with the item price, and firstFeeChapterId
     * is the chapter the order starts from. Nothing in this class assigns it.
     */
    public BulkOrderInfo orderInfo;

    public final MutableLiveData<BulkOrderInfo> orderLiveData;
    /**
     * Starts true. When false, a purchase with too little balance returns without opening any
     * recharge screen.
     */
    public boolean allowRecharge;
    public String bookId;
    public int chapterCount;

    /**
     * Stays -1 until a purchase with enough balance copies it from orderInfo. onLoaded
     * starts its chapter reload from this id.
     */
    public long firstFeeChapterId = -1L;//第一个可扣费的章节
    public long chapterId;

    public BulkOrderViewModel(@NonNull Application application) {
        super(application);
        orderLiveData = new MutableLiveData<>();
        allowRecharge = true;
    }


    /**
     * 开始购买
     */
    public final void buyChapters(BulkOrderItemModel model, String bookId, String consumptionSource, BaseActivity activity) {
        // Stored before the early return, because BuyListener.onLoaded and trackResult read
        // viewModel.bookId instead of their own copy.
        this.bookId = bookId;
        // A missing order info, balance or item runs ActivityFinisher (offline toast, close) on the main thread.
        // No click event is logged and no order is placed.
        if (orderInfo == null || orderInfo.balance == null || model == null) {
            new Handler(Looper.getMainLooper()).post(
                    new ActivityFinisher(activity)
            );
            return;
        }
        {
            boolean all = model.all;
            int count = model.chapterCount;
            int coins = model.coins;
            HashMap<String, Object> map = new HashMap<>();
            map.put("bid", bookId);
            map.put("all", all);
            map.put("count", count);
            map.put("coins", coins);
            // The click is logged only when the order data is present, and before the balance
            // check, so purchases and recharge redirects are both counted.
            BigDataReporter.getInstance().logClickEvent("dgpl", "pldj", null, map);
        }
        this.chapterCount = model.chapterCount;
        // A balance equal to the price is enough: sumAll 100 with coins 100 takes the purchase
        // branch, while coins 101 goes to recharge.
        if (orderInfo.balance.sumAll >= model.coins) {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            this.firstFeeChapterId = orderInfo.firstFeeChapterId;
            chapterCount = model.chapterCount;
            PayPreloader preloader = PayPreloader.getInstance();
            long feeChapterId = orderInfo.firstFeeChapterId;
            int count = model.chapterCount;
            BuyListener listener = new BuyListener(this, activity, bookId, model, consumptionSource);
            // Only a book found in the local database that passes isCanShow is ordered. Otherwise
            // onStop only clears the loading state and no request is made.
            if (book != null && book.isCanShow()) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("自有支付");
                }
                String readerFrom = TextUtils.isEmpty(book.readerFrom) ? "" : book.readerFrom;
                String orderBookId = book.bookId;
                BatchOrderListener orderListener = new BatchOrderListener(preloader, listener, book, feeChapterId);
                // Started before the request is issued.
                orderListener.onStart();
                try {
                    BookApi.getInstance().orderBatchChapters(orderBookId, feeChapterId, count, readerFrom, consumptionSource,
                            new BatchOrderObserver(orderListener, orderBookId));
                } catch (Exception e) {
                    ALog.logError("pay Exception---------------" + e.getMessage());
                    // An exception thrown while issuing the request is routed to
                    // orderListener.onError instead of leaving buyChapters.
                    orderListener.onError(17, "STATUS_ERROR");
                }
            } else {
                listener.onStop();
            }
        } else {
            // 余额不足
            if (!allowRecharge || ClickThrottle.isThrottled()) {
                // Returns without opening any screen when recharge is switched off or
                // ClickThrottle reports a repeated tap.
                return;
            }
            if (activity == null) {
                return;
            }
            // Goes to the web recharge page when UserPrefs holds a tp url. Otherwise it opens
            // RechargeActivity for this book.
            if (!TextUtils.isEmpty(UserPrefs.getTpUrl())) {
                Navigator.openRechargeWeb(activity, "pldg");
            } else {
                RechargeActivity.startRechargeActivity(activity, bookId, "READER", true);
            }
        }
    }


    /**
     * Receives the order outcome for one buyChapters call. It keeps the activity, item and
     * consumption source so that each callback can clear the loading state and report the result.
     */
    public static final class BuyListener implements PayPreloader.OrderListener {
        public final BaseActivity activity;
        public final String bookId;
        public final BulkOrderViewModel viewModel;
        public final BulkOrderItemModel model;
        public final String consumptionSource;

        public BuyListener(BulkOrderViewModel viewModel, BaseActivity activity, String bookId, BulkOrderItemModel model, String consumptionSource) {
            this.viewModel = viewModel;
            this.activity = activity;
            this.bookId = bookId;
            this.model = model;
            this.consumptionSource = consumptionSource;
        }

        /**
         * After a successful order, this clears loading, dispatches result 10011 on RxBus, reloads
         * chapters, opens the reader, closes the current screen and reports result 1.
         */
        @Override
        public void onLoaded(ChapterOrderInfo chapterOrderInfo) {
            dismissLoading(viewModel, activity);
            ResultDispatcher.dispatch(10011, RxBus.getDefault());
            if (!TextUtils.isEmpty(viewModel.bookId)) {
                PayPreloader preloader = PayPreloader.getInstance();
                String orderBookId = viewModel.bookId;
                // Reloads the bought count plus 10, starting at firstFeeChapterId, so buying 50
                // chapters requests 60. It reads the view model so that it uses the values
                // buyChapters stored.
                BookApi.getInstance().loadChapters(viewModel.chapterCount + 10, viewModel.firstFeeChapterId,
                        new ChapterInfoObserver(preloader, orderBookId), orderBookId);
            }
            if (activity != null) {
                Navigator.openReader(activity, bookId, "dgpl");
                activity.finish();
            }
            // model is not null here because buyChapters returns before building a BuyListener for
            // a null item.
            trackResult(viewModel, 1, model.all, model.chapterCount, consumptionSource);
        }

        @Override
        public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
            dismissLoading(viewModel, activity);
            ToastUtils.show(R.string.order_fail);
        }

        @Override
        public void onNeedLogin() {
            final BaseActivity currentActivity = activity;
            dismissLoading(viewModel, currentActivity);
            if (currentActivity != null) {
                Navigator.openLogin(currentActivity);
                currentActivity.finish();
            }
        }

        @Override
        public void onStart() {
            // Only turns loading on. The other callbacks clear it through dismissLoading, which
            // acts on the activity.
            viewModel.setLoading(true);
        }

        @Override
        public void onError(int code, String message) {
            BaseActivity currentActivity = activity;
            dismissLoading(viewModel, currentActivity);
            // Shows the server message, with order_fail as the fallback text, then reports result
            // 2.
            ErrorToast.show(code, R.string.order_fail, message);
            trackResult(viewModel, 2, model.all, model.chapterCount, consumptionSource);
        }

        @Override
        public void onStop() {
            dismissLoading(viewModel, activity);
        }
    }

    /**
     * Acts only on the activity and skips cleanupResources when the activity is null or already
     * finishing. The view model argument is not read.
     */
    public static void dismissLoading(BulkOrderViewModel viewModel, BaseActivity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.cleanupResources();
        }
    }

    /**
     * Logs the "pldgjg" event, with result 1 from onLoaded and 2 from onError. The readerFrom
     * argument is stored under the "consumptionSource" key, and bid comes from the view model.
     */
    public static void trackResult(BulkOrderViewModel viewModel, int result, boolean all, int count, String readerFrom) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("result", result);
        map.put("prepage", BigDataReporter.getInstance().pendingId);
        map.put("all", all);
        map.put("count", count);
        map.put("bid", viewModel.bookId);
        map.put("consumptionSource", readerFrom);
        BigDataReporter.getInstance().logEvent("pldgjg", map);
    }
}
