/*
 * Loads book chapters and stores them on the device: each chapter's text goes into a file under
 * the book's directory, and its record is inserted or updated in the chapter database. A single
 * chapter can be requested with its order state, the chapters after a given one can be preloaded,
 * and the first chapters of a book can be fetched in one call. Every successful load writes the
 * current chapter first, then passes the other returned chapters to a shared background queue.
 * That queue is a single worker that holds tasks without duplicates and writes each one through
 * downloadPayChapter. The only shared state is the singleton and its queue.
 */
package com.ixtarex.buenovela.bookload;

import android.text.TextUtils;

import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.manager.MemberManager;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.CrossChapterLimitConfig;
import com.ixtarex.buenovela.model.PremiumTextModel;
import com.ixtarex.buenovela.model.QuickBookModel;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.utils.ALog;
import app.util4.FileUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.StringUtil;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * Book loading logic: single chapter loading, preloading and quick open.
 */
public class BookLoader extends BaseLoader {
    /**
     * Marked volatile so the double-checked locking in getInstance never hands out a reference to
     * an object that is only partly built.
     */
    public static volatile BookLoader instance = null;

    /**
     * Lazily creates the one shared loader. The second null check inside the lock stops two
     * threads that both saw null from each creating an instance.
     */
    public static BookLoader getInstance() {
        if (instance == null) {
            synchronized (BookLoader.class) {
                if (instance == null) {
                    instance = new BookLoader();
                }
            }
        }
        return instance;
    }

    /**
     * One queue is shared by every load path, so chapters from several books can be waiting in it
     * at the same time.
     */
    public ChapterLoadQueue chapterQueue = new ChapterLoadQueue();
    public DownLoadFileManager downLoadFileManager = new DownLoadFileManager();

    /**
     * Drops waiting tasks and their keys. A task the worker has already taken still runs.
     */
    public void clearQueue () {
        if(chapterQueue != null) {
            chapterQueue.clear();
        }
    }

    /**
     * A single background worker that takes load tasks in FIFO order. The keys of queued tasks are
     * kept in a set, so one book and chapter pair is never waiting twice.
     */
    public class ChapterLoadQueue implements Runnable {
        /**
         * An unbounded blocking queue, so put does not block here. take parks the worker until a
         * task arrives.
         */
        public BlockingQueue<LoadTask> pending = new LinkedBlockingQueue<>();

        /**
         * A concurrent set backed by a map. It is shared by enqueue on caller threads and by the
         * worker, which removes keys.
         */
        public Set<String> queuedKeys = Collections.newSetFromMap(new ConcurrentHashMap<>());

        /**
         * Written only by the worker thread. It holds the task being handed to downloadPayChapter.
         */
        public LoadTask currentTask;
        /**
         * Set to true when the worker is submitted, and back to false only when the run loop exits
         * through an exception.
         */
        public volatile boolean running;

        /**
         * The two containers are cleared one after the other. A task enqueued between the two
         * calls can lose its key while its task stays waiting.
         */
        public void clear() {
            pending.clear();
            queuedKeys.clear();
        }

        /**
         * The submit and the flag update share this queue's monitor with isRunning and with the
         * lock in enqueueLoad. Together they stop a second worker from being started.
         */
        public void start() {
            synchronized (this) {
                BnSchedulers.child(this);
                running = true;
            }
        }

        /**
         * Set.add returns false when the key is already present, so a duplicate is dropped before
         * it reaches the queue. For example, book "b1" and chapter 42 give the key "b1+42".
         */
        public void enqueue(LoadTask task) {
            if (queuedKeys.add(task.key())) {
                try {
                    pending.put(task);
                } catch (InterruptedException e) {
                    ALog.printStackTrace(e);
                }
            }
        }

        /**
         * Read under the same monitor as start, so a caller sees the flag as it was after a
         * completed start.
         */
        public boolean isRunning() {
            synchronized (this) {
                return running;
            }
        }

        @Override
        public void run() {
            // Loops for as long as the worker lives. downloadPayChapter only schedules its own
            // background job, so each pass returns quickly and does not wait for the file write.
            try {
                for (; ; ) {
                    currentTask = pending.take();
                    if(currentTask == null) {
                        break;
                    }
                    downloadPayChapter(currentTask.book, currentTask.chapter, new DownLoadListener() {
                        @Override
                        public void onResult(LoadResult data) {
                            // Nothing to do
                        }
                    });
                    // The key is removed once the write has been scheduled, not when it finishes.
                    // The same chapter can therefore be queued again while its file is still being
                    // written.
                    queuedKeys.remove(currentTask.key());
                }
            }catch (Exception e) {
                ALog.printStackTrace(e);
                synchronized (this) {
                    running = false;
                }
            }
        }
    }

    /**
     * Enqueue
     */
    public final void enqueueLoad(final Book book, final Chapter chapter) {
        // Locks the same object that start and isRunning lock on. The check and the start act as
        // one step, so concurrent callers start only one worker.
        synchronized (chapterQueue) {
            if (!chapterQueue.isRunning()) {
                chapterQueue.start();
            }
        }
        // A task is built on each call, and the duplicate filter in enqueue decides whether it is
        // kept.
        chapterQueue.enqueue(new LoadTask(book, chapter));
    }

    /**
     * Writes the chapter content into the local file and stores the chapter in the database.
     */
    public final void downloadPayChapter(final Book book, final Chapter chapter, final DownLoadListener callback) {
        // All work runs on a background thread from BnSchedulers.child, and the callback is
        // invoked on that thread, not on the caller's.
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // Content of 10 characters or fewer counts as unusable. The same LoadResult(17) is
                // reported here as when the file write fails.
                if (book == null || chapter == null || TextUtils.isEmpty(chapter.content) || chapter.content.length() <= 10) {
                    if (callback != null) {
                        callback.onResult(new LoadResult(17));
                    }
                    return;
                }
                // The path layout is the book directory, then the book id, then the chapter id
                // with a .kf suffix. For example, book "b1" and chapter 42 give BOOK_DIR +
                // "b1/42.kf", the same layout quickOpenBook uses.
                String filePath = BaseLoader.BOOK_DIR + book.bookId + "/" + chapter.id + ".kf";

                // Makes sure the stored text ends with a line break. The chapter object passed in
                // is changed in place.
                if(!chapter.content.endsWith("\n")) {
                    chapter.content += "\n";
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("downloadPayChapter: change line");
                    }
                }

                // The database is touched only after the file was written, so a record is never
                // pointed at a file that failed to write.
                boolean writeLocalResult = FileUtils.writeStringToFile(chapter.content, filePath);
                if (writeLocalResult) {

                    // Looks up an existing record by book and chapter id. A new chapter is
                    // inserted as received, and a known one keeps its other local fields, with
                    // only the fields copied below refreshed.
                    Chapter chapterLocal = DBUtils.getChapterInstance().findChapterInfo(book.bookId, (chapter.id));
                    if (chapterLocal == null) {
                        chapter.isDownload = "0";
                        chapter.filePath = filePath;
                        DBUtils.getChapterInstance().insertChapter(chapter);
                    } else {
                        chapterLocal.isDownload = "0";
                        // Here charged is always set to true, whereas quickOpenBook copies charged
                        // from the server chapter.
                        chapterLocal.charged = true;
                        chapterLocal.filePath = filePath;
                        chapterLocal.buyWay = chapter.buyWay;
                        chapterLocal.payWay = chapter.payWay;
                        chapterLocal.note = chapter.note;
                        chapterLocal.type = chapter.type;
                        chapterLocal.consumeType = chapter.consumeType;
                        chapterLocal.formatType = chapter.formatType;
                        chapterLocal.cdn = chapter.cdn;
                        DBUtils.getChapterInstance().updateChapter(chapterLocal);
                    }

                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("章节加载内容成功");
                    }
                    // Result 1 is sent only after both the file and the database steps are done.
                    LoadResult loadResult = new LoadResult(1);
                    if (callback != null) {
                        callback.onResult(loadResult);
                    }
                    return;
                }
                if (callback != null) {
                    callback.onResult(new LoadResult(17));
                }
            }
        });
    }

    /**
     * Loads one chapter together with its order state and hands the outcome to the listener.
     * Without a listener nothing happens, and a book that is null or not showable ends with
     * onStop.
     */
    public void loadSingleChapter(final Book book, final long chapterId, final int source, final String from, final LoadSingleChapterListener listener) {
        if (listener == null) {
            return;
        }
        if (book == null || !book.isCanShow()) {
            listener.onStop();
            return;
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.d("自有支付");
        }
        // A null readerFrom is passed on as an empty string.
        String readfrom = StringUtil.getDefaultWhitNull(book.readerFrom, "");
        // The listener below turns the order response into exactly one of onNeedLogin,
        // onNeedOrder, onSuccess or onError. onStart is passed through first.
        loadChapterOrder(book.bookId, source, chapterId, readfrom, from, new LoadChapterAndOrderListener() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(ChapterOrderInfo data) {
                if (data != null) {
                    PremiumTextModel premiumTextModel = data.premiumTextResponse;
                    if (premiumTextModel != null) {
                        MemberManager.getInstance().setPremiumTextModel(premiumTextModel);
                    }
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("设置自有支付预加载数量:" + data.preloadCount);
                        LogUtils.d("开始处理或下载当前章节");
                    }
                    // The preload count from the server is stored even when it is zero.
                    // preloadWithRetry reads this value to size its database query.
                    SpData.setDzPayPreloadNum(data.preloadCount);

                    // needLogin takes priority over needOrder. Chapter content is written only
                    // when neither is set.
                    if (data.needLogin) {
                        listener.onNeedLogin(data);
                    } else if (data.needOrder) {
                        listener.onNeedOrder(data);
                    } else {
                        // An empty list is reported to the listener as an error.
                        if (ListUtils.isEmpty(data.list)) {
                            listener.onError(17, "status_error");
                            return;
                        }
                        // The first list entry is treated as the chapter being read. It is written
                        // before the listener hears of success.
                        Chapter chapterInner = data.list.get(0);                      //当前阅读的章节
                        downloadPayChapter(book, chapterInner, new DownLoadListener() {
                            @Override
                            public void onResult(LoadResult result) {
                                // onSuccess is called only after the current chapter is on disk.
                                // Any failure to write it becomes onError(17, "status_error").
                                if (result.isSuccess()) {
                                    if (listener != null) {
                                        listener.onSuccess(data);
                                    }
                                    if (!ListUtils.isEmpty(data.list)) {
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.d("异步处理 章节更新和下载,章节数量:" + data.list.size());
                                        }
                                        // The remaining chapters are queued from another
                                        // background thread, so the download callback returns
                                        // without waiting for the enqueue calls.
                                        BnSchedulers.child(new Runnable() {
                                            @Override
                                            public void run() {
                                                int chapterNum = data.list.size();

                                                for (int i = 0; i < chapterNum; i++) {
                                                    // Load the contents of other chapters into the queue.
                                                    final Chapter chapter = data.list.get(i);
                                                    // Every chapter except the requested id goes to the
                                                    // queue. If the first entry is not the requested
                                                    // chapter, it is written a second time through the
                                                    // queue.
                                                    if (!chapter.id.equals(chapterId)) {
                                                        enqueueLoad(book, chapter);
                                                    }
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    if (listener != null) {
                                        listener.onError(17, "status_error");
                                    }
                                }
                            }
                        });
                    }
                } else {
                    // A null response is reported with the same status as an empty chapter list.
                    listener.onError(17, "status_error");
                }
            }

            @Override
            public void onError(int status, String msg) {
                if (listener != null) {
                    listener.onError(status, msg);
                }
            }
        });
    }

    /**
     * Preloads the chapters that follow the given chapter.
     */
    public void preloadWithRetry(final Book book, long defaultLoadId) {
        // Nothing is loaded for a null book. Only books whose bookfrom equals 1 and that are
        // showable go on.
        if (book == null) {
            return;
        }
        if (book.bookfrom != 1 || !book.isCanShow()) {
            return;
        }
        // Preloading starts at the chapter after defaultLoadId, read from the database. If that
        // chapter is missing locally or has no next chapter, the method stops.
        final Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(DBUtils.getChapterInstance().findChapterInfo(book.bookId, defaultLoadId));
        if (chapter == null) {
            return;
        }

        if (LogUtils.isDebuggable()) {
            String bookName = book.bookName;
            LogUtils.w("CrossChapterLimit preLoadWithRetry book.chapterCount : " +  book.chapterCount + ", bookName : " + bookName);
        }

        // The cross-chapter setting and the per-book limit both have to refuse before the preload
        // is skipped. Either one allowing it lets the preload go ahead.
        if (!SpData.canCrossChapter() && !CrossChapterLimitConfig.canGoRead(book, chapter.id)) {
            return;
        }
        try {
            int preloadNum = SpData.getDzPayPreloadNum();
            if (LogUtils.isDebuggable()) {
                LogUtils.d("自有预加载，预加载数量为：" + preloadNum);
            }

            // The database picks up to preloadNum chapters starting from that next chapter. Their
            // ids become the request list.
            List<Chapter> datas = DBUtils.getChapterInstance().findPrevLoadChapterInfo(chapter, preloadNum);
            if (ListUtils.isEmpty(datas)) {
                if (LogUtils.isDebuggable()) {
                    LogUtils.d("自有预加载，预加载数量为：" + preloadNum + ",数据库查询出的数量为0章");
                }
                return;
            }

            List<Long> chapterIds = new ArrayList<>();
            for (Chapter dz : datas) {
                chapterIds.add(dz.id);
            }

            // The book's auto-pay flag is sent along, so the server can decide whether to charge
            // for the preloaded chapters.
            boolean order = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);

            String readfrom = StringUtil.getDefaultWhitNull(book.readerFrom, "");
            if (LogUtils.isDebuggable()) {
                LogUtils.e("预加载");
            }

            // The start and error callbacks are empty, so a failed preload produces no result for
            // any caller.
            loadChapters(book.bookId, chapterIds.size(), chapterIds, order, false, readfrom, false, true, new LoadChapterAndOrderListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onError(int status, String msg) {
                }

                @Override
                public void onSuccess(ChapterOrderInfo data) {
                    if (data != null) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("自有预加载，服务器返回数据");
                        }
                        //自有支付时，预加载数量也从接口中获取
                        if (data.preloadCount > 0) {
                            SpData.setDzPayPreloadNum(data.preloadCount);
                        }

                        // Coin and bonus balances from the order info are saved with the ByApply
                        // setters.
                        if (data.orderInfo != null) {
                            //自有支付存入金币和bonus
                            SpData.setUserCoinsByApply(data.orderInfo.coins + "");
                            SpData.setUserBonusByApply(data.orderInfo.bonus + "");
                        }

                        if (ListUtils.isEmpty(data.list)) {
                            return;
                        }

                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("自有预加载，接口返回需要预加载数量为：" + data.list.size());
                        }
                        // The chapter records are saved first, then every returned chapter is
                        // queued so its content gets written.
                        BookLoader.getInstance().saveChapters(data.list, book.bookId);

                        int num = data.list.size();
                        for (int j = 0; j < num; j++) {
                            final Chapter chapterInner = data.list.get(j);
                            enqueueLoad(book, chapterInner);
                        }
                    }
                }
            });
        }catch (Exception e) {
            ALog.logException(e);
        }
    }

    /**
     * Chapter download callback
     */
    public static interface DownLoadListener {
        /**
         * Receives the result of one write attempt, on the background thread that did the write.
         */
        void onResult(LoadResult dataResponse);
    }

    /**
     * Single chapter loading callback
     */
    public static interface LoadSingleChapterListener {
        void onStart();

        void onNeedLogin(ChapterOrderInfo resultData);

        void onNeedOrder(ChapterOrderInfo resultData);

        void onSuccess(ChapterOrderInfo resultData);

        void onError(int status, String msg);

        void onStop();
    }

    /**
     * Callback for quickOpenBook. onStart always comes first, followed by exactly one of onFail or
     * onSuccess.
     */
    public static interface QuickOpenBookListener {
        void onStart();

        void onFail(String error);

        void onSuccess(String bookId, Chapter chapter);
    }

    /**
     * Fetches a book and its first chapters in one request and stores whatever arrives. It reports
     * the chapter to open, or a failure message.
     */
    public void quickOpenBook(final String bookId, long chapterId, final QuickOpenBookListener listener) {
        if (listener == null) {
            return;
        }
        listener.onStart();
        // An empty bookId fails right after onStart, without sending a request.
        if (TextUtils.isEmpty(bookId)) {
            listener.onFail("BookId为空");
            return;
        }
        RequestApiLib.getInstance().fetchQuickBook(bookId, chapterId, new BaseObserver<QuickBookModel>() {
            @Override
            public void onError(int errorCode, String msg) {
                listener.onFail("Quick open fail " + msg);
            }

            @Override
            public void onSuccess(QuickBookModel quickBookModel) {
                // A response without a book or without chapters is rejected before anything is
                // stored.
                if (quickBookModel == null || quickBookModel.book == null || ListUtils.isEmpty(quickBookModel.list)) {
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("Book or chapter list is null");
                    }
                    listener.onFail("Book or chapter list is null");
                    return;
                }
                // If the requested chapter is free (price 0 or less) but arrived without content,
                // the whole open fails before any data is written.
                for (Chapter chapter : quickBookModel.list) {
                    if (chapter != null && chapterId == chapter.id && chapter.price <= 0 && TextUtils.isEmpty(chapter.content)) {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.d("Chapter content is null");
                        }
                        listener.onFail("First Chapter content is null");
                        return;
                    }
                }
                // The server's book is inserted only when no local record exists. An existing
                // local book record is left as it is.
                Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                if (bookInfo == null) {
                    bookInfo = quickBookModel.book;
                    bookInfo.chapterListVersion = quickBookModel.chapterListVersion;
                    bookInfo.chapterContentVersion = quickBookModel.chapterContentVersion;
                    DBUtils.getBookInstance().insertBook(bookInfo);
                }
                List<Chapter> chapterLists = quickBookModel.list;
                // Id of the requested chapter if its content was written locally, otherwise of the
                // first chapter written
                long firstChapterId = 0;
                boolean success = false;
                // Chapters that have content get a file and a record. Chapters without content are
                // stored as records only, with no file path set here.
                for (int i = 0; i < chapterLists.size(); i++) {
                    Chapter chapter = chapterLists.get(i);
                    if (chapter != null) {
                        if (!TextUtils.isEmpty(chapter.content)) {
                            String filePath = BaseLoader.BOOK_DIR + bookId + "/" + chapter.id + ".kf";
                            if(!chapter.content.endsWith("\n")) {
                                chapter.content += "\n";
                                if (LogUtils.isDebuggable()) {
                                    LogUtils.d("quickOpenBook: change line");
                                }
                            }
                            boolean writeLocalResult = FileUtils.writeStringToFile(chapter.content, filePath);
                            if (writeLocalResult) {
                                Chapter localChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, (chapter.id));
                                if (localChapter == null) {
                                    chapter.isDownload = "0";
                                    chapter.filePath = filePath;
                                    DBUtils.getChapterInstance().insertChapter(chapter);
                                } else {
                                    localChapter.isDownload = "0";
                                    localChapter.filePath = filePath;
                                    localChapter.buyWay = chapter.buyWay;
                                    localChapter.payWay = chapter.payWay;
                                    localChapter.note = chapter.note;
                                    localChapter.consumeType = chapter.consumeType;
                                    localChapter.type = chapter.type;
                                    localChapter.formatType = chapter.formatType;
                                    localChapter.cdn = chapter.cdn;
                                    localChapter.charged = chapter.charged;
                                    DBUtils.getChapterInstance().updateChapter(localChapter);
                                }
                                // The requested chapter wins over earlier ones. For example, with
                                // the requested id 7 and written chapters 5 then 7, firstChapterId
                                // becomes 5 and is then replaced by 7. If 7 had no content, it
                                // would stay 5.
                                if (!success || chapterId == chapter.id) {
                                    firstChapterId = chapter.id;
                                }
                                success = true;
                            }
                        } else {
                            // A chapter without content only refreshes its listing data, such as
                            // neighbour ids, name, index and price. Its isDownload and filePath
                            // are left untouched.
                            Chapter localChapter = DBUtils.getChapterInstance().findChapterInfo(bookId, (chapter.id));
                            if (localChapter == null) {
                                DBUtils.getChapterInstance().insertChapter(chapter);
                            } else {
                                localChapter.id = chapter.id;
                                localChapter.nextChapterId = chapter.nextChapterId;
                                localChapter.prevChapterId = chapter.prevChapterId;
                                localChapter.chapterName = chapter.chapterName;
                                localChapter.index = chapter.index;
                                localChapter.price = chapter.price;
                                localChapter.buyWay = chapter.buyWay;
                                localChapter.payWay = chapter.payWay;
                                localChapter.consumeType = chapter.consumeType;
                                localChapter.type = chapter.type;
                                localChapter.note = chapter.note;
                                localChapter.cdn = chapter.cdn;
                                // The read flag is copied only when the server sends "0". Any
                                // other value keeps the local flag.
                                if ("0".equals(chapter.isRead)) {
                                    localChapter.isRead = chapter.isRead;
                                }
                                localChapter.charged = chapter.charged;
                                DBUtils.getChapterInstance().updateChapter(localChapter);
                            }
                        }
                    }
                }
                // The listener gets that chapter, re-read from the database.
                if (success) {
                    // Success needs at least one written chapter, and the chapter handed over is
                    // read back from the database.
                    listener.onSuccess(bookId, DBUtils.getChapterInstance().findChapterInfo(bookId, firstChapterId));
                } else {
                    listener.onFail("Chapter content is null");
                }
            }
        });
    }

    /**
     * Loads the chapter the reader moves to once the current one is finished. Only curChapter's id
     * is requested, and the caller's createOrder and load-from-list flags are passed on to the
     * request.
     */
    public void loadAfterReading(final Book book, final Chapter curChapter, final boolean isCreateOrder, final boolean isLoadFromList, final LoadSingleChapterListener listener) {
        if (listener == null) {
            return;
        }
        if (!book.isCanShow()) {
            listener.onStop();
            return;
        }

        if (LogUtils.isDebuggable()) {
            LogUtils.d("自有支付");
        }

        List<Long> chapterIds = new ArrayList<>();
        chapterIds.add(curChapter.id);

        // The book's auto-pay flag goes with the request, as in preloadWithRetry.
        boolean order = DBUtils.getBookInstance().isAutoPayByBookId(book.bookId);
        String readfrom = StringUtil.getDefaultWhitNull(book.readerFrom, "");
        if (LogUtils.isDebuggable()) {
            LogUtils.e("看完,正常加载!!!");
        }
        loadChapters(book.bookId, chapterIds.size(), chapterIds, order, isCreateOrder, readfrom, isLoadFromList, false, new LoadChapterAndOrderListener() {
            @Override
            public void onStart() {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onSuccess(ChapterOrderInfo data) {
                if (data != null) {
                    PremiumTextModel premiumTextModel = data.premiumTextResponse;
                    if (premiumTextModel != null) {
                        MemberManager.getInstance().setPremiumTextModel(premiumTextModel);
                    }
                    if (LogUtils.isDebuggable()) {
                        LogUtils.d("设置自有支付预加载数量:" + data.preloadCount);
                        LogUtils.d("开始处理或下载当前章节");
                    }
                    // The preload count is stored unconditionally, including zero, as in
                    // loadSingleChapter.
                    SpData.setDzPayPreloadNum(data.preloadCount);

                    if (data.needLogin) {
                        listener.onNeedLogin(data);
                    } else if (data.needOrder) {
                        // When an order is needed, balances are saved with setUserCoins and
                        // setUserBonus. The branch without an order uses the ByApply variants
                        // instead.
                        if (data.orderInfo != null) {
                            //自有支付存入金币和bonus
                            SpData.setUserCoins(data.orderInfo.coins + "");
                            SpData.setUserBonus(data.orderInfo.bonus + "");
                        }
                        listener.onNeedOrder(data);
                    } else {
                        if (data.orderInfo != null) {
                            //自有支付存入金币和bonus
                            SpData.setUserCoinsByApply(data.orderInfo.coins + "");
                            SpData.setUserBonusByApply(data.orderInfo.bonus + "");
                        }
                        if (ListUtils.isEmpty(data.list)) {
                            listener.onError(17, "status_error");
                            return;
                        }

                        // The first list entry is taken as the loaded chapter and written before
                        // the listener is told of success.
                        final Chapter chapterInner = data.list.get(0);

                        downloadPayChapter(book, chapterInner, new DownLoadListener() {
                            @Override
                            public void onResult(LoadResult result) {
                                if (result.isSuccess()) {
                                    if (listener != null) {
                                        listener.onSuccess(data);
                                        if (LogUtils.isDebuggable()) {
                                            LogUtils.d("单章加载——本章节：" + data.list.get(0).id);
                                        }
                                    }
                                    if (ListUtils.isEmpty(data.list)) {
                                        return;
                                    }

                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.d("异步处理 章节更新和下载,章节数量:" + data.list.size());
                                    }
                                    BnSchedulers.child(new Runnable() {
                                        @Override
                                        public void run() {
                                            int chapterNum = data.list.size();
                                            for (int i = 0; i < chapterNum; i++) {
                                                // Load the contents of other chapters into the queue.
                                                final Chapter chapter = data.list.get(i);
                                                // Every chapter other than curChapter is queued for
                                                // a background write.
                                                if (!chapter.id.equals(curChapter.id)) {
                                                    enqueueLoad(book, chapter);
                                                    if (LogUtils.isDebuggable()) {
                                                        LogUtils.d("单章加载——其他章节：" + curChapter.id);
                                                    }
                                                }
                                            }
                                        }
                                    });
                                } else {
                                    if (LogUtils.isDebuggable()) {
                                        LogUtils.d("章节下载错误");
                                    }
                                    if (listener != null) {
                                        listener.onError(17, "status_error");
                                    }
                                }
                            }
                        });

                    }
                } else {
                    listener.onError(17, "status_error");
                }
            }

            @Override
            public void onError(int status, String msg) {
                if (listener != null) {
                    listener.onError(status, msg);
                }
            }
        });
    }

    /**
     * A chapter of a book waiting in the download queue.
     */
    public static class LoadTask {
        /**
         * A book and chapter pair waiting in ChapterLoadQueue. Both fields are needed to build its
         * key and to write the chapter.
         */
        public Book book;
        public Chapter chapter;

        public LoadTask( Book book, Chapter chapter) {
            this.book = book;
            this.chapter = chapter;
        }

        /**
         * Joins the book id and chapter id with "+". Two tasks for the same chapter of the same
         * book share a key and are de-duplicated in the queue.
         */
        public String key() {
            return book.bookId + "+" +  chapter.id;
        }
    }
}
