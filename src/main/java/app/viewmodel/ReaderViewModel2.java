/*
 * Keeps the reader screen's state for one open book and runs its requests: opening a chapter,
 * moving to the next one, comment bubbles, chapter list sync, praise and the end-of-book
 * recommendation. parseIntent is the entry point: it records the activity, loads or builds the
 * XoFile on an io thread and posts it to openResult. On the first open it also starts the chapter
 * list check and the reader config request. Results reach the UI only through the MutableLiveData
 * fields, some of which are one object under two names.
 */
package app.viewmodel;

import app.chapter.BasePayController;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.ChapterEndXRecommendVo;
import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.model.EndBookInfo;
import com.ixtarex.buenovela.model.ParagraphInfo;
import com.ixtarex.buenovela.model.PushBookModel;
import com.ixtarex.buenovela.model.ReaderGlobalConfig;
import com.ixtarex.buenovela.model.ReaderRecommendModel;
import com.ixtarex.buenovela.model.RestoreBookInfo;
import com.ixtarex.buenovela.model.WebSchemeBook;
import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderEndRecommendActivity;
import com.ixtarex.buenovela.utils.TimeUtils;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.callback3.RxBus;
import app.chapter.ApiClientFactory;
import app.chapter.PayPreloader;
import app.core.ViewStateModel;
import in.ApiClient;
import com.ixtarex.buenovela.net.BaseObserver;
import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import app.tasks.MapBuilder;
import toast.ToastUtils;
import app.util4.ErrorToast;
import app.util4.EventMessage;
import app.util4.GsonUtils;
import app.util4.ListUtils;
import app.util4.Navigator;
import app.util4.UserPrefs;
import app.util4.BookOpener;
import com.ixtarex.buenovela.cache.BookObserver;
import reader.xo.exception.FileErrorException;
import reader.xo.model.XoFile;

/**
 * Reader state for one open book. parseIntent fills language, chapterCount, lengthType, bookId
 * and cover from the book record, but only when no ready XoFile came in the intent.
 */
public final class ReaderViewModel2 extends ViewStateModel {
    
    /**
     * Set by each parseIntent call. jumpToNextChapter does nothing while it is null or finishing,
     * and otherwise uses it to start the next screen.
     */
    public ReaderActivity readerActivity;
    /**
     * The book's language from its database record; LoadRecommendTask sends it only when it is not
     * empty.
     */
    public String language;
    /**
     * Filled by parseIntent from the book record and sent by LoadRecommendTask as the request's
     * bookId. jumpToNextChapter and loadChapterList take their book id as a parameter instead.
     */
    public String bookId;
    /**
     * Zero until parseIntent reads the book record; the end-recommend check in parseIntent needs
     * it above zero.
     */
    public int chapterCount = 0;
    /**
     * Cleared when LoadRecommendTask runs and set back when its request succeeds or fails;
     * parseIntent also resets it to true on every call.
     */
    public boolean canLoadRecommend = true;
    /**
     * End-recommend config id; -1 means none, and requestEndRecommend returns early on it.
     * It is not the intent's chapter id, which parseIntent keeps in a local cid.
     */
    public long recommendId = -1;
    /** Id of the chapter whose read ChapterReadReporter last reported; -1 before the first. */
    public long lastChapterId = -1;
    public String cover = "";
    /**
     * Defaults to 1 until parseIntent copies the book's length type; the end-recommend config is
     * checked against this value.
     */
    public int lengthType = 1;


    /**
     * This is the same object as markVisibility below, so a value set under either name reaches
     * the observers of both.
     */
    public final MutableLiveData<Integer> chapterIndexLiveData = new MutableLiveData<>();
    /** Bookmark icon visibility; the name CallbackRunnable posts to. */
    public final MutableLiveData<Integer> markVisibility = chapterIndexLiveData;
    public final MutableLiveData<BulkOrderInfo> buyInfo = new MutableLiveData<>();
    /**
     * loadCommentBubbles posts a CommentsInfo here, or null when the chapter has no paragraph
     * comments.
     */
    public final MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReaderRecommendModel> recommendLiveData = new MutableLiveData<>();
    public final MutableLiveData<ChapterLink> linkInfo = new MutableLiveData<>();
    /**
     * hideLoading sets this to false on the main thread through ResetLoadingRunnable.
     */
    public final MutableLiveData<Boolean> loadState = new MutableLiveData<>();
    /** The same loading state, under the name the reader title bar sets. */
    public final MutableLiveData<Boolean> loading = loadState;
    /**
     * loadChapterList sets false here when the response has no chapters or fails. Otherwise
     * BasePayController.submitListTask receives it when getBubbleComment is false.
     */
    public final MutableLiveData<Boolean> chapterListLiveData = new MutableLiveData<>();
    /**
     * Used instead of chapterListLiveData when loadChapterList runs with getBubbleComment; an
     * empty response sets it to true.
     */
    public final MutableLiveData<Boolean> commentBubbleLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> stringLiveData = new MutableLiveData<>();
    public final MutableLiveData<ReaderGlobalConfig> globalConfig = new MutableLiveData<>();
    public final MutableLiveData<RestoreBookInfo> restoreInfo = new MutableLiveData<>();
    public final MutableLiveData<PushBookModel> retainData = new MutableLiveData<>();
    /**
     * LoadRecommendTask sets the recommendation here on success; xRecommendLiveData is the same
     * object.
     */
    public final MutableLiveData<XRecommend> recommendData = new MutableLiveData<>();
    /** The same recommendation, under the name the recommend observer reads. */
    public final MutableLiveData<XRecommend> xRecommendLiveData = recommendData;
    public final MutableLiveData<Boolean> recommendSwitch = new MutableLiveData<>();
    public final HashMap pageCache = new HashMap();
    public final HashMap recommendCache = new HashMap();

    /**
     * Read by jumpToNextChapter at the last chapter; while it is null, the end flow gets empty
     * scheme values.
     */
    public WebSchemeBook schemeBook;

    /**
     * parseIntent posts the opened XoFile here from its io thread.
     */
    public final MutableLiveData<XoFile> openResult = new MutableLiveData<>();
    public long lastRequestTime = 0;

    public ReaderViewModel2(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the add-to-shelf request and, without waiting for it, runs AddBookRunnable with bookId
     * and both flags on the background pool.
     */
    public static void preloadBook(final String bookId, final boolean addShelf, final boolean open) {
        BookApi.getInstance().addBookToShelf(bookId, new ShelfAddedCallback());
        ThreadPools.executeBackground(new AddBookRunnable(bookId, open, addShelf));
    }


    /** The name AddBookAndPreloadRunnable calls preloadBook by. */
    public static void refreshShelfState(final String bookId, final boolean addShelf, final boolean open) {
        preloadBook(bookId, addShelf, open);
    }
    
    
    /**
     * Copied from each non-empty chapter list response in loadChapterList; it stays zero until the
     * first one arrives.
     */
    public int waitModel = 0;
    
    /**
     * Returns without effect on a null chapter or when the book has no database record. An
     * available chapter is loaded through BookManager and ChapterBookCallback. Any other chapter
     * goes through PayPreloader.loadChapterWithPay with ChapterOrderCallback, which also receives
     * the book.
     */
    public final void openChapter(final Chapter chapter, final boolean isFileAutoLoad) {
        if (chapter == null) return;
        
        Book book = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        if (book == null) return;
        if (chapter.isAvailable()) {
            // An available chapter whose bookId is empty is dropped here, and no callback runs.
            if (!TextUtils.isEmpty(chapter.bookId)) {
                BookManager.getInstance().getBook(chapter.bookId,
                        new ChapterBookCallback(this, chapter, isFileAutoLoad));
            }
        } else {
            PayPreloader.getInstance().loadChapterWithPay(book, chapter, false, false,
                    new ChapterOrderCallback(this, chapter, isFileAutoLoad, book));
        }
    }

    /**
     * Opens the chapter that follows chapterId with isFileAutoLoad set to true. When there is no
     * next chapter, it loads the book record and picks the scheme-book branch or the end screen,
     * logging kdzztj after either.
     */
    public final void jumpToNextChapter(final String bookId, final String chapterId) {
        if (readerActivity == null || readerActivity.isFinishing()) {
            return;
        }
        // This runs before the lookup, so the loading state is cleared whichever branch follows.
        hideLoading();
        Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
        if (nextChapter != null) {
            openChapter(nextChapter, true);
        } else {
            // Empty defaults without a schemeBook send the flow to ReaderEndRecommendActivity
            // and log the type as "unknown".
            String schemeType_ = "";
            String schemeBookId = "";
            String isSeriesBook = "";
            if (schemeBook != null) {
                schemeType_ = schemeBook.getSchemeType();
                schemeBookId = schemeBook.getBookId();
                isSeriesBook = schemeBook.getIsSeriesBook()+"";
            }

            // These final copies let the anonymous BookObserver capture the values as they are at
            // this moment.
            final String finalSchemeType_ = schemeType_;
            final String finalSchemeBookId = schemeBookId;
            final String finalIsSeriesBook = isSeriesBook;
            BookManager.getInstance().getBook(bookId, new BookObserver() {
                @Override
                public void onBookLoaded(Book book) {
                    // The type is "C" only if schemeBook was set when captured. This branch
                    // opens the scheme book by deep link and posts event 10060 instead of showing
                    // the end page.
                    if (TextUtils.equals(finalSchemeType_, "C")) {
                        // The bonus count, the book's write status and both book ids go into
                        // EndBookInfo, which is the payload of event 10060.
                        int bonus = schemeBook.getBonusCount();
                        String writeStatus = book.getWriteStatus();
                        EndBookInfo bookInfo = new EndBookInfo(bonus, bookId, writeStatus, chapterId, finalSchemeBookId);
                        // Logs an item exposure for the scheme book before the reader opens it.
                        BigDataReporter.getInstance().logItemExposure("zztj", "2",
                                "zztj", "EndRecommend",
                                "0", "zztjsj", "C",
                                "0", finalSchemeBookId, "", "0",
                                "READER", bookId, TimeUtils.nowTimestamp(),
                                "", finalSchemeBookId, finalIsSeriesBook, "C",
                                "", "", "", "");
                        Navigator.openReaderByDeepLink(readerActivity, finalSchemeBookId, "ydq");
                        EventMessage msg = new EventMessage(10060, bookInfo);
                        RxBus.getDefault().post(msg);
                    } else {
                        String writeStatus = book.getWriteStatus();
                        Activity activity = readerActivity;
                        // The end screen starts only for a non-empty bookId, with the chapter id
                        // under "cid" and the scheme type under "type".
                        if (!TextUtils.isEmpty(bookId)) {
                            Intent intent = new Intent(activity, ReaderEndRecommendActivity.class);
                            intent.putExtra("bookId", bookId);
                            intent.putExtra("cid", chapterId);
                            intent.putExtra("type", finalSchemeType_);
                            intent.putExtra("writeStatus", writeStatus);
                            activity.startActivity(intent);
                        }
                    }
                    String type = TextUtils.isEmpty(finalSchemeType_) ? "unknown" : finalSchemeType_;
                    // Logged in both branches; openBid is empty when there was no schemeBook.
                    HashMap map = MapBuilder.of("sourceBid", bookId, "openBid", finalSchemeBookId);
                    map.put("type", type);
                    BigDataReporter.getInstance().logEvent("kdzztj", map);
                }

                @Override
                public void onError(int errorCode, String errorMessage) {
                    // If the book can't be loaded, a toast is shown and nothing is logged or
                    // opened.
                    ToastUtils.show(R.string.toast_no_source);
                }
            });
        }
    }

    /** 加载评论气泡 */
    public final void loadCommentBubbles(String bookId, String chapterId) {
        // Skips the request when bookId is empty or when the reader's comment bubble preference is
        // off. The preference is true by default.
        if (!ReaderConfig.getInstance().prefs.getBoolean("reader_comment_bubble_switch", true) || TextUtils.isEmpty(bookId)) {
            return;
        }

        BaseObserver<List<ParagraphInfo>> callback = new BaseObserver<List<ParagraphInfo>>() {
            @Override
            public void onSuccess(List<ParagraphInfo> data) {
                // Maps each paragraph id to its comment count as text. For example, p1 with 3
                // comments and p2 with 0 give {p1: "3", p2: "0"}. A later entry with the same
                // paragraph id replaces an earlier one.
                if (data != null && data.size() > 0) {
                    CommentsInfo bubbleInfo = new CommentsInfo();
                    bubbleInfo.chapterId = chapterId;
                    bubbleInfo.comments = new HashMap<>();
                    for (ParagraphInfo item : data) {
                        bubbleInfo.comments.put(item.getParagraphId(), String.valueOf(item.getCommentCount()));
                    }
                    commentsLiveData.postValue(bubbleInfo);
                } else {
                    // A null or empty result posts null rather than an empty CommentsInfo.
                    commentsLiveData.postValue(null);
                }
            }

            @Override
            public void onError(int code, String message) {
                ErrorToast.show(code, message, "");
            }
        };
        HashMap map = MapBuilder.of("bookId", bookId, "chapterId", chapterId);
        ApiClient client = ApiClientFactory.getClient();
        client.schedule(client.retrofit.create(NovelApiService.class).getParagraphComments(map)).subscribe(callback);
    }

    
    /**
     * Returns on a null intent before any field changes. Otherwise it records activity, re-enables
     * recommendations and reads bid, cid (default -1), progress (default -1) and doc. The load
     * runs on an io thread: success posts the file to openResult, and any error finishes activity.
     */
    public final void parseIntent(final Intent intent, final ReaderActivity activity, final boolean isFirst) {
        if (intent == null) {
            return;
        }
        readerActivity = activity;
        canLoadRecommend = true;

        final String bookId = intent.getStringExtra("bid");
        final long cid = intent.getLongExtra("cid", -1L);
        final int progress = intent.getIntExtra("progress", -1);
        final XoFile doc = intent.getParcelableExtra("doc");

        SingleOnSubscribe<XoFile> loader = new SingleOnSubscribe<XoFile>() {
            @Override
            public void subscribe(SingleEmitter<XoFile> emitter) {
                // A doc from the intent skips the database and goes straight to the file check
                // below.
                XoFile file = doc;
                if (file == null) {
                    Book bookInfo = DBUtils.getBookInstance().findBookInfo(bookId);
                    if (bookInfo == null) {
                        // A missing book record ends the load with an error, and the error
                        // finishes the activity.
                        emitter.onError(new RuntimeException("bookInfo is null"));
                        return;
                    }
                    // These fields are written on the io thread.
                    language = bookInfo.language;
                    chapterCount = bookInfo.chapterCount;
                    lengthType = bookInfo.getLengthType();
                    ReaderViewModel2.this.bookId = bookInfo.bookId;
                    cover = bookInfo.cover;

                    Chapter chapterInfo = DBUtils.getChapterInstance().findChapterInfo(bookId, cid);
                    // When there is no chapter for cid, the failure is logged and the load ends
                    // with FileErrorException.
                    if (chapterInfo == null) {
                        String d = "";
                        String o  = "";
                        String r = "";
                        String l = "0";
                        if (doc != null) {
                            d = doc.bookId;
                            o = doc.bookName;
                            r = doc.chapterName;
                            l = doc.chapterId;
                        }
                        EventLogger.logOpenChapterFail(d, o, l, r, "processIntent", "chapterInfo is null");

                        emitter.onError(new FileErrorException());
                        return;
                    }

                    // near the last 10 chapters, check whether the end recommendation applies
                    if (ReaderViewModel2.this.recommendId != -1 && chapterCount > 0) {
                        // For example, with chapterCount 100, chapters at index 90 and above
                        // qualify, and index 89 does not.
                        if (chapterInfo.index >= chapterCount - 10) {
                            // The config is JSON kept in user preferences. The request is made
                            // only when the config parses, is enabled for this book's lengthType,
                            // and chapterCount reaches its showStartChapter.
                            String cEndRecommend =
                                    UserPrefs.getString("sp.user.config.default.end.recommend", "");
                            ChapterEndXRecommendVo chapterEndXRecommendVo =
                                    GsonUtils.fromJson(cEndRecommend, ChapterEndXRecommendVo.class);
                            if (chapterEndXRecommendVo != null &&
                                    chapterEndXRecommendVo.isEnableByLengthType(lengthType) &&
                                    chapterCount >= chapterEndXRecommendVo.getShowStartChapter()) {
                                // isFirst is false here, so a 10100 error from this request makes
                                // LoadRecommendTask fetch settings. The request runs on its own
                                // thread and does not hold up opening the file.
                                requestEndRecommend(ReaderViewModel2.this.recommendId, false);
                            }
                        }
                    }
                    // progress is -1 when the intent had none.
                    file = BookOpener.buildXoFile(bookInfo, chapterInfo, progress);
                    // When the author avatar is missing, the author's books are fetched for a
                    // known author id, and empty ids and "0" are skipped. AuthorInfoObserver
                    // receives the result for bookId.
                    if (TextUtils.isEmpty(bookInfo.authorAvatar)) {
                        String akuUid = bookInfo.authorId;
                        if (!TextUtils.isEmpty(akuUid) && !TextUtils.equals(akuUid, "0")) {
                            BookApi.getInstance().fetchUserBooks(akuUid, 1, 1,
                                    new AuthorInfoObserver(ReaderViewModel2.this, bookId));
                        }
                    }
                }

                // A doc from the intent and a built XoFile must both exist on disk. Otherwise the
                // failure is logged with the file's own ids.
                File f = new File(file.path);
                if (!f.exists()) {
                    String b = file.bookId;
                    String c = file.bookName;
                    String r = file.chapterName;
                    EventLogger.logOpenChapterFail(b, c, file.chapterId, r, "processIntent", "file is not exists");

                    emitter.onError(new FileErrorException());
                } else {
                    emitter.onSuccess(file);
                }
            }
        };
        // No observeOn follows subscribeOn, so the observer below also runs on the io thread; that
        // is why it uses postValue rather than setValue.
        new SingleCreate<>(loader).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<XoFile>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(XoFile file) {
                openResult.postValue(file);
                // Only the first open starts the chapter list check and the reader config request;
                // later calls only post the file.
                if (isFirst) {
                    if (!TextUtils.isEmpty(bookId)) {
                        ThreadPools.executeBackground(new ChapterListChecker(ReaderViewModel2.this, bookId, cid));

                    }

                    // 获取首屏配置
                    String chapterIdStr = cid + "";
                    if (!TextUtils.isEmpty(bookId)) {
                        ReaderConfigObserver observer = new ReaderConfigObserver(ReaderViewModel2.this);
                        // chapterId is sent as the text of cid, which is "-1" when the intent had
                        // no cid.
                        HashMap map = MapBuilder.of("bookId", bookId, "chapterId", chapterIdStr);
                        ApiClient client = ApiClientFactory.getClient();
                        client.schedule(client.retrofit.create(NovelApiService.class).initReader(map)).subscribe(observer);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Every load failure, whether a missing record, chapter or file, closes the
                // reader.
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }
    


    /**
     * Does nothing for an empty bookId. A non-empty chapter list goes to
     * BasePayController.submitListTask with the LiveData that getBubbleComment picks, and the book
     * member value is stored in the background. An empty list or an error hides loading and sets
     * chapterListLiveData to false.
     */
    public final void loadChapterList(String bookId, int chapterIndex, long chapterId, boolean getBubbleComment) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        BookApi.getInstance().updateBookChapterInfo(chapterIndex, chapterId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept in the view model's disposables with its other
                // subscriptions.
                disposables.add(d);
            }

            @Override
            public void onSuccess(ChapterListInfo data) {
                if (data != null && !ListUtils.isEmpty(data.list)) {
                    waitModel = data.waitModel; // 每次请求章节列表时更新
                    final String userBookId = bookId;
                    // getBubbleComment picks which LiveData the chapter save reports to.
                    if (getBubbleComment) {
                        BasePayController.submitListTask(commentBubbleLiveData, userBookId, data.list);
                    } else {
                        BasePayController.submitListTask(chapterListLiveData, userBookId, data.list);
                    }

                    // BookMemberUpdater writes this response's book member value for the book on
                    // the background pool.
                    int bookMember = data.getBookMember();
                    ThreadPools.executeBackground(new BookMemberUpdater(userBookId, bookMember));

                } else {
                    hideLoading();
                    chapterListLiveData.setValue(false);
                    // In bubble mode commentBubbleLiveData also gets true; the error branch below
                    // leaves it unchanged.
                    if (getBubbleComment) {
                        commentBubbleLiveData.setValue(true);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
                chapterListLiveData.setValue(false);
            }
        }, bookId);

    }
    
    /**
     * Skips an empty bookId. Type "1" praises a chapter comment and any other type praises a note.
     * praise travels in the map with bookId and chapterId, and NoOpObserver receives the response.
     */
    public final void praiseComment(String bookId, String chapterId, String type, boolean praise) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        NoOpObserver observer = new NoOpObserver(this);
        HashMap paramsMap = MapBuilder.of("bookId", bookId, "chapterId", chapterId);
        paramsMap.put("praise", praise);
        ApiClient client = ApiClientFactory.getClient();
        NovelApiService service = client.retrofit.create(NovelApiService.class);
        client.schedule(TextUtils.equals(type, "1") ? service.praiseChapterComment(paramsMap) : service.praiseNote(paramsMap)).subscribe(observer);
    }

    /**
     * Callable from any thread: ResetLoadingRunnable is posted to the main thread, where loadState
     * is set to false with setValue.
     */
    public final void hideLoading() {
        ThreadPools.runOnMainThread(new ResetLoadingRunnable(this));
    }
    
    /**
     * Returns for cid -1, and while canLoadRecommend is false because a pending LoadRecommendTask
     * has cleared it. Otherwise it queues that task on the background pool.
     */
    public final void requestEndRecommend(long cid, boolean isFirst) {
        if (cid == -1 || !canLoadRecommend) {
            return;
        }
        ThreadPools.executeBackground(new LoadRecommendTask(this, cid, isFirst));
    }
}
