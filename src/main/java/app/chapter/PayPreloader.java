/*
 * Requests a chapter through the pay flow, acts on the returned order info, and feeds the other
 * returned chapters to a background preload queue. loadChapterWithPay calls requestChapters. When
 * neither login nor an order is needed, the first returned chapter goes to a
 * PayChapterDownloadTask, and only a status of 1 leads to onLoaded and to enqueuing the rest.
 * enqueuePreload starts the instance's queue consumer on demand and drops duplicates by a
 * bookId+chapterId key.
 */
package app.chapter;

import android.text.TextUtils;

import app.tasks.MapBuilder;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.utils.ALog;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;

import in.ApiClient;
import da.MemberManager;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.ListUtils;
import app.util4.UserPrefs;

public final class PayPreloader extends BasePayController {

    public final PreloadQueue preloadQueue = new PreloadQueue();

    /**
     * Outcome events of loadChapterWithPay: onStop when the book cannot be shown, onStart and
     * onError forwarded from the pay request, and one of onNeedLogin, onNeedOrder or onLoaded
     * chosen from the returned order info.
     */
    public interface OrderListener {
        void onStart();

        void onStop();

        void onNeedOrder(ChapterOrderInfo info);

        void onLoaded(ChapterOrderInfo info);

        void onError(int code, String msg);

        void onNeedLogin();
    }

    public interface LoadCallback {
        void onStart();

        void onFail(String msg);

        void onLoaded(String id, Chapter chapter);
    }

    /**
     * Receives the result of a PayChapterDownloadTask; loadChapterWithPay treats status 1 as
     * success.
     */
    public interface PremiumResultCallback {
        void onResult(PremiumResult result);
    }

    /**
     * Double-checked locking: the class lock guards creation, and the volatile field makes the
     * constructed instance visible to other threads.
     */
    public static PayPreloader getInstance() {
        if (instance == null) {
            synchronized (PayPreloader.class) {
                if (instance == null) {
                    instance = new PayPreloader();
                }
            }
        }
        return instance;
    }

    public static volatile PayPreloader instance;

    /**
     * onStart is always called first; a null or empty bookId then fails at once and sends no
     * request. Otherwise a quick-open request with bookId and chapterId params is scheduled
     * through ApiClient, and QuickOpenCallback receives its result.
     */
    public static void loadChapterInfo(long chapterId, String bookId, LoadCallback callback) {
        callback.onStart();
        if (TextUtils.isEmpty(bookId)) {
            callback.onFail("BookId为空");
            return;
        }
        BookApi bookApi = BookApi.getInstance();
        QuickOpenCallback quickOpenCallback = new QuickOpenCallback(chapterId, bookId, callback);
        HashMap params = MapBuilder.of("bookId", bookId);
        params.put("chapterId", chapterId);
        AppContext appContext = AppContext.getInstance();
        ApiClient apiClient = ApiClientFactory.getClient();
        apiClient.schedule(apiClient.retrofit.create(NovelApiService.class).quickOpen(params)).subscribe(quickOpenCallback);
    }


    /**
     * A book whose isCanShow is false only gets onStop and no request. Otherwise exactly one
     * chapter id is requested, and the listener is driven by the returned order info.
     */
    public final void loadChapterWithPay(final Book book, final Chapter chapter, boolean canShow, boolean autoShow, final OrderListener listener) {
        if (!book.isCanShow()){
            listener.onStop();
            return;
        }else {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("自有支付");
            }
            ArrayList<Long> chapterIds = new ArrayList<>();
            chapterIds.add(chapter.id);
            // The autoPay argument comes from the book's auto-pay setting stored in the database.
            boolean isAuto = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);

            String readerFrom = book.readerFrom;
            if (TextUtils.isEmpty(readerFrom)) {
                readerFrom = "";
            }
            if (AppLogger.debugEnabled){
                AppLogger.logError("看完,正常加载!!!");
            }
            // Arguments map as downloadNum 1, autoPay from the database, showDialog from canShow,
            // clickShow from autoShow, and isAuto always false.
            requestChapters(book.bookId, 1, chapterIds, isAuto, canShow, readerFrom, autoShow, false, new PayCallback() {
                @Override
                public void onOrderInfo(ChapterOrderInfo chapterOrderInfo) {
                    // A null order info reaches no listener callback.
                    if (chapterOrderInfo != null) {
                        if (chapterOrderInfo.premiumTextResponse != null) {
                            MemberManager.getInstance().premiumModel = chapterOrderInfo.premiumTextResponse;
                        }
                        if (AppLogger.debugEnabled) {
                            AppLogger.logDebug("设置自有支付预加载数量:" + chapterOrderInfo.preloadCount);
                            AppLogger.logDebug("开始处理或下载当前章节");
                        }
                        // Only a positive preloadCount is stored, so 0 keeps the previously saved
                        // value.
                        if (chapterOrderInfo.preloadCount > 0) {
                            UserPrefs.setInt("dz_pay_preload_num", chapterOrderInfo.preloadCount);
                        }

                        // needLogin is checked before needOrder; only when both are false is the
                        // chapter treated as needing no order.
                        if (chapterOrderInfo.needLogin) {
                            listener.onNeedLogin();
                        } else if (chapterOrderInfo.needOrder) {
                            //保存金币和补偿
                            if (chapterOrderInfo.orderInfo != null) {
                                // Coins and bonus are stored as strings. This branch uses the
                                // AndSync setters, and the no-order branch below uses the plain
                                // ones.
                                UserPrefs.setUserCoinsAndSync(chapterOrderInfo.orderInfo.coins + "");
                                UserPrefs.setUserBonusAndSync(chapterOrderInfo.orderInfo.bonus + "");
                            }
                            listener.onNeedOrder(chapterOrderInfo);
                        } else { //无需订购
                            //保存金币值
                            if (chapterOrderInfo.orderInfo != null) {
                                UserPrefs.setUserCoins(chapterOrderInfo.orderInfo.coins + "");
                                UserPrefs.setUserBonus(chapterOrderInfo.orderInfo.bonus + "");
                            }
                            // An empty chapter list ends here without any listener callback.
                            if (ListUtils.isEmpty(chapterOrderInfo.list)) {
                                return;
                            }
                            //付费认证返回结果
                            final PremiumResultCallback callback = new PremiumResultCallback() {
                                @Override
                                public void onResult(PremiumResult result) {
                                    //认证成功
                                    boolean status = result.status == 1;
                                    if (status) {
                                        listener.onLoaded(chapterOrderInfo);
                                        if (AppLogger.debugEnabled) {
                                            AppLogger.logDebug("单章加载——本章节：" + chapterOrderInfo.list.get(0).id);
                                        }
                                        //异步处理章节内容
                                        if (ListUtils.isEmpty(chapterOrderInfo.list)) {
                                            return;
                                        }
                                        if (AppLogger.debugEnabled) {
                                            AppLogger.logDebug("异步处理 章节更新和下载,章节数量:" + chapterOrderInfo.list.size());
                                        }
                                        // The other returned chapters are enqueued on a background
                                        // thread, after onLoaded has already been called.
                                        ThreadPools.executeBackground(new Runnable() {
                                            @Override
                                            public void run() {
                                                int count = chapterOrderInfo.list.size();
                                                for (int i = 0; i < count; i++) {
                                                    Chapter item = chapterOrderInfo.list.get(i);
                                                    // The requested chapter is skipped by id: with id 5
                                                    // and returned ids 5, 6 and 7, only 6 and 7 are
                                                    // enqueued.
                                                    if (!item.id.equals(chapter.id)) {
                                                        enqueuePreload(PayPreloader.this, book, item);
                                                        if (AppLogger.debugEnabled) {
                                                            AppLogger.logDebug("单章加载——其他章节：" + chapter.id);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                    } else {
                                        if (AppLogger.debugEnabled) {
                                            AppLogger.logDebug("章节下载错误");
                                        }
                                        listener.onError(17, "status_error");
                                    }
                                }

                            };

                            //后台处理本章节内容
                            Chapter chapter = chapterOrderInfo.list.get(0);
                            Runnable runnable = new PayChapterDownloadTask(book, chapter, callback);
                            ThreadPools.executeBackground(runnable);
                        }

                    }
                }

                @Override
                public void onError(int code, String errorMsg) {
                    listener.onError(code, errorMsg);
                }

                @Override
                public void onStart() {
                    listener.onStart();
                }
            });
        }


    }

    /**
     * Starts the consumer if running is false. The pair is then queued only when its key is not
     * already pending, so a chapter still waiting in the queue is not added twice; for example,
     * book b1 and chapter 42 give the key "b1+42". An interrupted put is only logged.
     */
    public static void enqueuePreload(PayPreloader preloader, Book book, Chapter chapter) {
        PreloadQueue runningQueue = preloader.preloadQueue;
        boolean queueRunning;
        synchronized (runningQueue) {
            queueRunning = runningQueue.running;
        }
        if (!queueRunning) {
            preloader.preloadQueue.start();
        }

        PreloadQueue queue = preloader.preloadQueue;
        PreloadItem item = new PreloadItem();
        item.book = book;
        item.chapter = chapter;
        String key = item.book.bookId + "+" + item.chapter.id;
        boolean added = queue.pendingKeys.add(key);
        if (added) {
            try {
                queue.queue.put(item);
            } catch (InterruptedException e) {
                ALog.logException(e);
            }
        }

    }

    /**
     * Book and chapter pair carried from enqueuePreload to the consumer.
     */
    public static final class PreloadItem {
        public Book book;
        public Chapter chapter;
    }

    /**
     * Consumer of queued preload items; it runs as a background task that loops until an exception
     * ends it.
     */
    public final class PreloadQueue implements Runnable {
        public final LinkedBlockingQueue<PreloadItem> queue = new LinkedBlockingQueue<>();
        public volatile boolean running;
        /**
         * Keys of items that are queued but not yet submitted. The set is backed by a
         * ConcurrentHashMap, so enqueuing threads and the consumer can share it.
         */
        public final Set<String> pendingKeys = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());
        public PreloadItem current;

        /**
         * Submits the loop and sets running under this queue's lock, the same lock enqueuePreload
         * holds when it reads the flag.
         */
        public final void start() {
            synchronized (this) {
                ThreadPools.executeBackground(this);
                running = true;
            }
        }

        @Override
        public final void run() {
            try {
                while (true) {
                    PreloadItem item = queue.take();
                    current = item;
                    if (item == null) {
                        return;
                    }
                    Book book = item.book;

                    Chapter chapter = item.chapter;

                    // 预加载章节不关心处理结果
                    PremiumResultCallback callback = new PremiumResultCallback() {
                        @Override
                        public void onResult(PremiumResult result) {
                        }
                    };
                    // Each item becomes its own PayChapterDownloadTask with an empty callback, so
                    // the loop does not wait for a download to finish.
                    ThreadPools.executeBackground(new PayChapterDownloadTask(book, chapter, callback));
                    PreloadItem submitted = current;
                    // The key is removed once the task is submitted, so the same chapter can be
                    // enqueued again from then on.
                    pendingKeys.remove(submitted.book.bookId + "+" + submitted.chapter.id);
                }
            } catch (Exception e) {
                // Any exception, including an interrupt during take, ends the loop and clears
                // running, so the next enqueuePreload starts a new consumer.
                ALog.logException(e);
                synchronized (this) {
                    running = false;
                }
            }
        }


    }
}
