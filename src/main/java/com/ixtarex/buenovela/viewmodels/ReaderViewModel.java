/*
 * View model behind the reader screen. It turns an incoming intent or chapter into an XoFile for
 * fileLiveData, keeps the local book, chapter and bookmark tables in step with the server, and
 * reports reading events. Most work runs off the main thread through BnSchedulers.child or
 * RxJava's io scheduler, and results reach the activity through the MutableLiveData fields.
 * Multi-step flows live in the ReaderViewModel$ task and observer classes, which reach back into
 * this class's public fields and static helpers. For example, downloadChapters runs through
 * ChapterLoadTask, ChapterLoadObserver and DownloadNextChapterTask to DownloadNextChapterObserver,
 * ending in bulkOrderLiveData.
 */
package com.ixtarex.buenovela.viewmodels;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseViewModel;
import com.ixtarex.buenovela.bookload.BookLoader;
import com.ixtarex.buenovela.cache.BookObserver;
import com.ixtarex.buenovela.config.Constants;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.BookMark;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.log.AdjustLog;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.GHUtils;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.AuthorInfo;
import com.ixtarex.buenovela.model.AuthorModel;
import com.ixtarex.buenovela.model.BulkOrderInfo;
import com.ixtarex.buenovela.model.ChapterEndXRecommendVo;
import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.model.ChapterListInfo;
import com.ixtarex.buenovela.model.ChapterOrderInfo;
import com.ixtarex.buenovela.model.ChapterRefreshInfo;
import com.ixtarex.buenovela.model.EndBookInfo;
import com.ixtarex.buenovela.model.ParagraphInfo;
import com.ixtarex.buenovela.model.PromotionInfo;
import com.ixtarex.buenovela.model.PushBookModel;
import com.ixtarex.buenovela.model.ReaderGlobalConfig;
import com.ixtarex.buenovela.model.ReaderRecommendModel;
import com.ixtarex.buenovela.model.RestoreBookInfo;
import com.ixtarex.buenovela.model.ShareUrlModel;
import com.ixtarex.buenovela.model.ShelfAdded;
import com.ixtarex.buenovela.model.UserStrategyModel;
import com.ixtarex.buenovela.model.WebSchemeBook;
import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CheckDoubleClick;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.ErrorUtils;
import com.ixtarex.buenovela.utils.GsonUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.ListUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.NumUtils;
import com.ixtarex.buenovela.utils.ReaderUtils;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.view.toast.ToastAlone;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import reader.xo.exception.FileErrorException;
import reader.xo.model.CommentsInfo;
import reader.xo.model.ReaderConfig;
import reader.xo.model.XoFile;

public class ReaderViewModel extends BaseViewModel {
    public String currentBookId;
    public String language;
    /**
     * processIntent sets this field. Observers and helpers use it to finish the screen or launch
     * pages, so it is null until the first non-null intent arrives.
     */
    public ReaderActivity readerActivity;

    public MutableLiveData<XoFile> fileLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> bookmarkStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<BulkOrderInfo> bulkOrderLiveData = new MutableLiveData<>();
    public MutableLiveData<CommentsInfo> commentsLiveData = new MutableLiveData<>();
    public MutableLiveData<ReaderRecommendModel> readerRecommendLiveData = new MutableLiveData<>();
    public MutableLiveData<ChapterLink> chapterEndLinkLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> chapterListLoadingLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> downloadStatusLiveData = new MutableLiveData<>();
    public MutableLiveData<String> shareUrlLiveData = new MutableLiveData<>();
    public MutableLiveData<ReaderGlobalConfig> readerConfigLiveData = new MutableLiveData<>();
    public final MutableLiveData<RestoreBookInfo> restoreBookLiveData = new MutableLiveData<>();
    public MutableLiveData<PushBookModel> pushBookLiveData = new MutableLiveData<>();
    public MutableLiveData<XRecommend> recommendData = new MutableLiveData<>();
    public MutableLiveData<Boolean> chapterEndRecommendLiveData = new MutableLiveData<>();
    public Map<String, XRecommend> xRecommendMap = new HashMap<>();

    public int chapterCount = 0;
    /**
     * Gate for fetchChapterEndRecommend. ChapterEndRecommendTask clears it before its request and
     * its observer sets it back on either outcome; processIntent and fetchUserStrategy also reset
     * it to true.
     */
    public boolean requestEnabled = true;
    /**
     * The value -1 turns off the chapter-end recommendation in both processIntent and
     * fetchChapterEndRecommend.
     */
    public long endRecommendId = -1;
    public String cover = "";
    public int lengthType = 1;
    /**
     * The last chapter id that reportChapterRead logged. A repeat of the same id is skipped, and
     * the sensor begin event is skipped when the new chapter's nextChapterId equals this value.
     */
    public long lastChapterId = 0;
    /**
     * Set from chapter-list or order replies and reported by the next reportChapterRead, which
     * then resets it to 0.
     */
    public int waitModel = 0;
    public WebSchemeBook webSchemeBook;

    public ReaderViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * These static forwarders let the separate task and observer classes read and change this view
     * model's state and call its methods.
     */
    public static void setLanguage(ReaderViewModel viewModel, String language) {
        viewModel.language = language;
    }

    public static String getLanguage(ReaderViewModel viewModel) {
        return viewModel.language;
    }

    public static void setCurrentBookId(ReaderViewModel viewModel, String currentBookId) {
        viewModel.currentBookId = currentBookId;
    }

    public static ReaderActivity getReaderActivity(ReaderViewModel viewModel) {
        return viewModel.readerActivity;
    }

    public static String getCurrentBookId(ReaderViewModel viewModel) {
        return viewModel.currentBookId;
    }

    public static void setWaitModel(ReaderViewModel viewModel, int waitModel) {
        viewModel.waitModel = waitModel;
    }

    public static void savePromotion(ReaderViewModel viewModel, String bookId, PromotionInfo promotionInfo) {
        viewModel.dealBookDB(bookId, promotionInfo);
    }

    public static void saveChapterContent(ReaderViewModel viewModel, String bookId, ChapterRefreshInfo chapterRefreshInfo) {
        viewModel.dealChapterContentList(bookId, chapterRefreshInfo);
    }

    public static void hideLoadingFrom(ReaderViewModel viewModel) {
        viewModel.hideLoading();
    }

    public static void logReadEventFrom(ReaderViewModel viewModel, String bookId, String bookName, long chapterId, String desc, int type) {
        viewModel.logReadEvent(bookId, bookName, chapterId, desc, type);
    }

    public static void openChapterFailFrom(String method, String desc, XoFile xoFile) {
        openChapterFail(method, desc, xoFile);
    }

    public static void updateBookMemberFrom(ReaderViewModel viewModel, String bookId, int member) {
        viewModel.updateBookMember(bookId, member);
    }

    public static void checkChapterListFrom(ReaderViewModel viewModel, String bookId, int chapterListVersion) {
        viewModel.checkChapterListAsync(bookId, chapterListVersion);
    }

    /**
     * Entry point for each new document. It stores the activity, reopens the chapter-end gate and
     * starts the chapter-list and global-config requests. It then builds the XoFile on the io
     * scheduler and posts it to fileLiveData, or finishes the activity on error.
     */
    public void processIntent(Intent intent, ReaderActivity readerActivity) {
        if (intent == null) {
            return;
        }
        this.readerActivity = readerActivity;
        requestEnabled = true;
        String bookId = intent.getStringExtra("bid");
        // Missing extras fall back to -1 for cid and progress. A supplied "doc" XoFile skips every
        // database lookup inside the Single.
        long chapterId = intent.getLongExtra("cid", -1L);
        int index = intent.getIntExtra("progress", -1);
        XoFile xoFile = intent.getParcelableExtra("doc");

        loadStartChapter(bookId, chapterId);
        fetchReaderGlobalConfig(bookId, String.valueOf(chapterId));


        Single.create((SingleOnSubscribe<XoFile>) emitter -> {
            XoFile tempFile = xoFile;

            // Book fields are copied into this view model only on this path. A found book sets
            // language, chapterCount, lengthType, currentBookId and cover.
            if (tempFile == null) {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null) {
                    setLanguage(this, book.language);
                    this.chapterCount = book.chapterCount;
                    this.lengthType = book.getLengthType();
                    setCurrentBookId(this, book.bookId);
                    this.cover = book.cover;
                }
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                if (chapter == null) {
                    openChapterFail("processIntent", "chapterInfo is null", tempFile);
                    emitter.tryOnError(new FileErrorException());
                    return;
                }

                // The chapter-end recommendation is checked only near the end of the book. With
                // chapterCount 100, index 90 or higher qualifies, since 100 - 10 = 90. The cached
                // ChapterEndXRecommendVo must also enable the book's lengthType, and chapterCount
                // must be at least its getShowStartChapter.
                if (endRecommendId != -1 && this.chapterCount > 0 && chapter.index >= this.chapterCount - 10) {
                    String json = SpData.getChapterEndXRecommend();
                    ChapterEndXRecommendVo endRecommend = GsonUtils.fromJson(json, ChapterEndXRecommendVo.class);
                    if (endRecommend != null && endRecommend.isEnableByLengthType(lengthType) && this.chapterCount >= endRecommend.getShowStartChapter()) {
                        fetchChapterEndRecommend(endRecommendId, false);
                    }
                }

                tempFile = ReaderUtils.generateGnFile(book, chapter, index);
                // The author avatar is requested only when the stored book has none.
                // fetchAuthorAvatar writes the result back to the book table.
                if (book != null && TextUtils.isEmpty(book.authorAvatar)) {
                    fetchAuthorAvatar(bookId, book.authorId);
                }
            }

            // The chapter content must exist at tempFile.path. If it does not, the failure is
            // tracked and the Single signals FileErrorException.
            File file = new File(tempFile.path);
            if (!file.exists()) {
                openChapterFail("processIntent", "file is not exists", tempFile);
                emitter.tryOnError(new FileErrorException());
            }
            emitter.onSuccess(tempFile);
        }).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<XoFile>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(XoFile file) {
                // postValue is needed because there is no observeOn, so this callback runs on the
                // io thread.
                fileLiveData.postValue(file);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                // Any failure, such as a missing chapter row or a missing file, closes the reader.
                if (readerActivity != null) {
                    readerActivity.finish();
                }
            }
        });
    }

    /**
     * Tracks an open failure through NRTrackLog. With a null XoFile, the book id, index and AID
     * are empty and the chapter id is "0".
     */
    private static void openChapterFail(String method, String desc, XoFile xoFile) {
        String bookId = "";
        String chapterId = "0";
        String chapterIndex = "";
        String chapterAID = "";

        if (xoFile != null) {
            bookId = xoFile.bookId;
            chapterId = xoFile.chapterId;
            chapterAID = xoFile.chapterAId;
            chapterIndex = String.valueOf(xoFile.chapterIndex);
        }
        NRTrackLog.openChapterFail(bookId, chapterAID, chapterId, chapterIndex, method, desc);
    }

    public void fetchReaderGlobalConfig(String bookId, String chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        RequestApiLib.getInstance().fetchReaderConfig(bookId, chapterId, new BaseObserver<ReaderGlobalConfig>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onError(int code, String message) {
                ErrorUtils.errorToast(code, message, "");
            }

            @Override
            public void onSuccess(ReaderGlobalConfig config) {
                // A null config is dropped, so readerConfigLiveData keeps its previous value.
                if (config != null) {
                    readerConfigLiveData.setValue(config);
                }
            }
        });
    }

    public final void loadStartChapter(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) return;

        BnSchedulers.child(() -> loadStartChapterList(bookId, chapterId));
    }

    /**
     * Chooses which part of the list to fetch. If the first stored chapter has an index above 0,
     * 100 chapters are fetched with id -1. Otherwise fetching uses the last stored chapter's id,
     * or chapterId when the table has none for the book.
     */
    public final void loadStartChapterList(String bookId, long chapterId) {
        Chapter chapter;
        chapter = ChapterManager.getInstance().findFirstChapter(bookId);
        if (chapter != null && chapter.index > 0) {
            fetchChapters(bookId, 100, -1, false);
        } else {
            chapter = DBUtils.getChapterInstance().findLastChapter(bookId);
            fetchChapters(bookId, 100, chapter != null ? chapter.id : chapterId, false);
        }

    }

    /**
     * Shared chapter-list request. isDownload selects the LiveData that BookLoader.upsertChapters
     * reports through: chapterListLoadingLiveData for the opening load, or downloadStatusLiveData
     * for the next-chapter path from handleNextChapter.
     */
    public void fetchChapters(String bookId, int count, long chapterId, boolean isDownload) {
        if (TextUtils.isEmpty(bookId)) return;

        RequestApiLib.getInstance().fetchChapterList(bookId, count, chapterId, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null && !ListUtils.isEmpty(chapterListInfo.list)) {
                    setWaitModel(ReaderViewModel.this, chapterListInfo.waitModel);

                    if (!isDownload) {
                        BookLoader.getInstance().upsertChapters(chapterListInfo.list, chapterListLoadingLiveData, bookId);
                    } else {
                        BookLoader.getInstance().upsertChapters(chapterListInfo.list, downloadStatusLiveData, bookId);
                    }
                    updateBookMember(bookId, chapterListInfo.getBookMember());
                } else {
                    hideLoading();
                    chapterListLoadingLiveData.setValue(false);
                    if (isDownload) {
                        downloadStatusLiveData.setValue(true);
                    }
                }
            }

            @Override
            public void onError(int code, String message) {
                hideLoading();
                chapterListLoadingLiveData.setValue(false);
            }
        });
    }

    /**
     * Runs on a background thread and writes only when member differs from the stored value. If
     * the book has a readerFrom string, that string is rebuilt through GHUtils.addReaderFrom with
     * a member key and saved back as JSON.
     */
    public final void updateBookMember(String bookId, int member) {
        BnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book != null && book.getMember() != member) {
                    book.setMember(member);
                    if (!TextUtils.isEmpty(book.readerFrom)) {
                        HashMap<String, Object> map = GHUtils.addReaderFrom(new HashMap<>(), book.readerFrom);
                        map.put("member", member);
                        book.readerFrom = JsonUtils.getJSONObjectFromMap(map);
                    }

                    DBUtils.getBookInstance().updateBook(book);
                }
            }
        });

    }

    public void fetchPushBook(String bookId) {
        RequestApiLib.getInstance().fetchPushBook(bookId, new BaseObserver<PushBookModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(PushBookModel pushBookModel) {
                pushBookLiveData.setValue(pushBookModel);
            }
        });
    }

    /**
     * Does nothing for id -1 or while requestEnabled is false. Otherwise
     * ReaderViewModel$ChapterEndRecommendTask does the work and recommendData receives the result.
     */
    public void fetchChapterEndRecommend(long id, boolean allowRefetch) {
        if (id == -1) {
            return;
        }
        if (!requestEnabled) return;

        BnSchedulers.child(new ReaderViewModel$ChapterEndRecommendTask(this, id, allowRefetch));
    }

    /**
     * The task looks up the book, and its observer fills readerRecommendLiveData and
     * chapterEndLinkLiveData.
     */
    public void getReaderRecommendInfo(String bookId, String chapterId) {
        BnSchedulers.child(new ReaderViewModel$ReaderRecommendTask(this, bookId, chapterId));
    }

    public void submitBookEvent(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;

        RequestApiLib.getInstance().shareBook(1, bookId, "", new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(Object o) {

            }
        });
    }

    public void release() {
    }

    /**
     * Sends both the sum and the individual revenues, and calls iaaSuccess only on success.
     * Example: [0.5, 1.25] reports 1.75, and an empty list reports 0.0.
     */
    public void uploadAdRevenue(List<Double> revenues, IBannerAdIaaSuccess iaaSuccess) {
        double sum = 0.0;
        for (Double revenue : revenues) {
            sum += revenue;
        }

        RequestApiLib.getInstance().reportBannerRevenue(1, sum, revenues, new BaseObserver() {
            @Override
            public void onSuccess(Object o) {
                iaaSuccess.onSuccess();
            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    public interface IBannerAdIaaSuccess {
        void onSuccess();
    }

    public void insertMarkAsync(final XoFile xoFile) {
        BnSchedulers.child(() -> insertMark2(xoFile));
    }

    /**
     * After the insert, the bookmark status is rechecked as another background job, so
     * bookmarkStatusLiveData reflects the new mark.
     */
    public final void insertMark2(XoFile xoFile) {
        DBUtils.getBookMarkInstance().insertMark(xoFile);
        checkBookmarkStatusAsync(xoFile);
    }

    public void checkBookmarkStatusAsync(XoFile file) {
        BnSchedulers.child(() -> checkBookmarkStatus(file));
    }

    /**
     * Posts 0 when any stored mark for the chapter starts inside [start, end), where start comes
     * from ReaderUtils.getCurrentStart and end is endPosition; otherwise it posts 4. Example: with
     * start 100 and end 400, a mark at 100 counts but one at 400 does not. A null list also posts
     * 4.
     */
    public final void checkBookmarkStatus(XoFile xoFile) {
        List<BookMark> markList = DBUtils.getBookMarkInstance().getMarksByChapter(xoFile.bookId, xoFile.chapterId);

        if (markList != null) {
            int start = ReaderUtils.getCurrentStart(xoFile);
            int end = xoFile.endPosition;
            for (BookMark bookMark : markList) {
                if (bookMark.startPos >= start && bookMark.startPos < end) {
                    bookmarkStatusLiveData.postValue(0);
                    return;
                }
            }

        }
        bookmarkStatusLiveData.postValue(4);
    }

    public void submitReadingRecord(String bookId, String celerity, boolean isPraise, String babaseid) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }
        RequestApiLib.getInstance().toggleBookPraise(bookId, celerity, isPraise, babaseid, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onSuccess(Object o) {
            }
        });
    }

    /**
     * Second stage of the download flow. ChapterLoadTask calls it directly when chapters are
     * stored, and ChapterLoadObserver calls it after inserting them.
     */
    public void selectNextDownloadChapter(String bookId, long chapterId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        BnSchedulers.child(new ReaderViewModel$DownloadNextChapterTask(this, bookId, chapterId));
    }

    /**
     * Logs one chapter-read event per chapter change. Before any logging it returns when the book
     * id is empty, the chapter id is 0 or equals lastChapterId, or the chapter row is missing. A
     * parse failure or an exception inside the try block is only logged.
     */
    public final void reportChapterRead(XoFile file, Book book, Context context) {
        ReaderConfig config = ReaderConfig.getInstance();
        int colorStyle = config.getColorStyle();
        int fontSize = config.getFontRealSize();
        int lineStyle = config.getLayoutStyle();
        // An animation style of 0 is reported as Scroll, and any other value as Slide.
        String pageStyle = config.getAnimStyle() == 0 ? "Scroll" : "Slide"; //翻页样式
        String lang = getFontForLanguage(file.language, config);
        String bookId = file.bookId;
        String chapterAId=file.chapterAId;
        long chapterId = 0;
        try {
            chapterId = Long.parseLong(file.chapterId);

            if (TextUtils.isEmpty(bookId) || chapterId == 0 || chapterId == lastChapterId) {
                return;
            }

            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
            if (chapter == null) {
                return;
            }

            String type = TextUtils.equals("Completed", book.writeStatus) ? "completed" : "onging";
            boolean isFirstRead = book.hasRead != 1;
            boolean isReReading = !TextUtils.equals("0", chapter.isRead);
            // Reported chapter numbers are 1-based: index 0 becomes cidNum 1.
            int chapterIndex = chapter.index + 1;
            HashMap<String, Object> readEventMap = new HashMap<>();
            readEventMap.put("bid", bookId);
            readEventMap.put("cid", chapterId);
            readEventMap.put("isPay", chapter.charged);
            readEventMap.put("cidNum", chapterIndex);
            readEventMap.put("readNum", SpData.getReadChapterNum() + "");
            readEventMap.put("colorStyleIndex", colorStyle);
            readEventMap.put("textSizeIndex", fontSize);
            readEventMap.put("layoutStyle", lineStyle);
            readEventMap.put("pageStyle", pageStyle);//翻页样式
            // waitModel is reported only for chapters with consumeType 6; every other chapter
            // reports 0.
            readEventMap.put("waitModel", chapter.consumeType == 6 ? waitModel : 0);
            readEventMap.put("font", lang);
            readEventMap.put("chapterType", chapter.type);
            readEventMap.put("lengthType", book.lengthType);
            // An empty bookEnterWay is reported as "other". It is cleared after the begin event,
            // so later chapters fall back to "other" unless something sets it again.
            if (TextUtils.isEmpty(AppConst.bookEnterWay)) {
                AppConst.bookEnterWay = "other";
            }
            HashMap<String, Object> objectHashMap = GHUtils.addReaderFrom(readEventMap, book.readerFrom);
            BnLog.getInstance().logReadChapter((BaseActivity) context, objectHashMap);

            // The begin event is skipped when the previously logged chapter is this chapter's next
            // chapter, which means reading moved back by one.
            if (lastChapterId != chapter.nextChapterId) {
                SensorLog.getInstance().readChapterBegin(bookId, chapterAId, chapterId, chapter.index+1,
                        chapter.chapterName, chapter.wordNum, AppConst.bookEnterWay, type,
                        isFirstRead, isReReading, chapter.buyWay, chapter.payWay, pageStyle, fontSize, chapter.type,
                        book.lengthType);

                AppConst.bookEnterWay = "";
            }

            // These are updated only after the early returns. That way a second call for the same
            // chapter is caught by the lastChapterId check.
            lastChapterId = chapterId;
            waitModel = 0;

            // 当天阅读的免费章节上报 Firebase 打点
            if (book.initStatus == 4 && chapter.price <= 0) {
                // Firebase events fire only for free chapters (price 0 or less) of books with
                // initStatus 4, on the day stored by SpData.getSpAppDataIday, and only within the
                // first 30 chapters. For example, chapter 7 logs "reader_" followed by
                // NumUtils.numToEnglish(7).
                if (TextUtils.equals(SpData.getSpAppDataIday(), TimeUtils.getFormatTimeByDay())) {
                    if (chapterIndex <= 30) {
                        String firebaseStr = "reader_" + NumUtils.numToEnglish(chapterIndex);
                        Bundle bundle = new Bundle();
                        bundle.putString("bid", bookId);
                        bundle.putString("cid", String.valueOf(chapterId));
                        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent(firebaseStr, bundle);
                        LogUtils.d("firebaseLog_" + firebaseStr);
                        Chapter firstTollChapter = DBUtils.getChapterInstance().findFirstTollChapter(bookId);
                        // reader_last_free is logged when this chapter is the prevChapterId of the
                        // book's first toll chapter.
                        if (firstTollChapter != null && chapterId == firstTollChapter.prevChapterId) {
                            FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("reader_last_free", null);
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Only KOREAN, THAI and JAPANESE have their own font setting; every other language uses the
     * default font name.
     */
    public String getFontForLanguage(String language, ReaderConfig config) {
        String currentFontName;

        if (language.equals("KOREAN")) {
            currentFontName = config.getKoreanFontName();
        } else if (language.equals("THAI")) {
            currentFontName = config.getThaiFontName();
        } else if (language.equals("JAPANESE")) {
            currentFontName = config.getJapaneseFontName();
        } else {
            currentFontName = config.getFontName();
        }

        return currentFontName;
    }

    public void recordReadProgressAsync(Context context, XoFile xoFile, int index) {
        if (xoFile == null) {
            return;
        }
        BnSchedulers.child(() -> recordReadProgress(xoFile, context));
    }

    /**
     * Order matters here. reportChapterRead runs before hasRead becomes 1 and before the chapter's
     * isRead becomes "0", so the event sees the values from before this visit. The book is saved
     * twice, the second time with chapterIndex taken from the chapter row; without that row the
     * method stops after the first save. Books with bookfrom 1 are then preloaded through
     * BookLoader.
     */
    public final void recordReadProgress(XoFile xoFile, Context context) {
        Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
        if (book == null) return;

        // The read-chapter entry is the book id concatenated with the chapter id.
        SpData.addReadChapter(xoFile.bookId + xoFile.chapterId);
        reportChapterRead(xoFile, book, context);
        book.hasRead = 1;
        try {
            // A non-numeric chapter id leaves currentCatalogId unchanged, and the rest of the
            // method still runs.
            book.currentCatalogId = Long.parseLong(xoFile.chapterId);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        book.lastReadTime = System.currentTimeMillis() + "";
        DBUtils.getBookInstance().updateBook(book);

        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);

        if (chapter == null) return;
        chapter.isRead = "0";
        DBUtils.getChapterInstance().updateChapter(chapter);
        book.chapterIndex = chapter.index;
        DBUtils.getBookInstance().updateBook(book);
        NRTrackLog.logReadPointType(book,chapter);
        fetchParagraphComments(xoFile.bookId, xoFile.chapterId);
        if (book.bookfrom == 1) {
            BookLoader.getInstance().preloadWithRetry(book, chapter.id);
        }
    }

    public final void recordReadAsync(Context context, XoFile xoFile, Book book) {
        if (xoFile == null) {
            return;
        }
        BnSchedulers.child(() -> reportChapterRead(xoFile, book, context));
    }

    /**
     * Returns null for empty ids, when there is no next chapter, or when isAvailable is false.
     * openChapter is the path that loads such chapters through BookLoader.
     */
    public XoFile getNextChapterFile(String bookId, String chapterId) {
        XoFile xoFile = null;
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (nextChapter == null || !nextChapter.isAvailable()) return null;
            xoFile = ReaderUtils.generateGnFile(book, nextChapter, -1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return xoFile;
    }

    /**
     * Mirrors getNextChapterFile for the previous chapter.
     */
    public XoFile getPrevChapterFile(String bookId, String chapterId) {
        XoFile xoFile = null;
        if (TextUtils.isEmpty(bookId) || TextUtils.isEmpty(chapterId)) {
            return null;
        }
        try {
            Chapter preChapter = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, chapterId);
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (preChapter == null || !preChapter.isAvailable()) return null;
            xoFile = ReaderUtils.generateGnFile(book, preChapter, -1);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return xoFile;
    }

    /**
     * Skips an empty author id or "0". The write reloads the book on a background thread and sets
     * only the avatar, so other fields changed since the request are kept.
     */
    public void fetchAuthorAvatar(String bookId, String authorId) {
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) return;

        RequestApiLib.getInstance().fetchAuthorInfo(authorId, 1, 1, new BaseObserver<AuthorModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(AuthorModel authorModel) {
                if (authorModel != null && authorModel.getAuthorInfo() != null) {
                    AuthorInfo authorInfo = authorModel.getAuthorInfo();
                    BnSchedulers.child(new Runnable() {
                        @Override
                        public void run() {
                            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                            if (book == null) {
                                return;
                            }
                            book.authorAvatar = authorInfo.getAvatar();
                            BookManager.getInstance().updateBook(book);
                        }
                    });
                }
            }
        });
    }

    public MutableLiveData<RestoreBookInfo> getRestoreBookLiveData() {
        return restoreBookLiveData;
    }

    public void showRestoreBook(String openBid, String type) {
        restoreBookLiveData.setValue(new RestoreBookInfo(openBid, type));
    }

    public void reportReadStart() {
        RequestApiLib.getInstance().fetchUserConfig(new BaseObserver() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onNext(Object o) {
            }
        });
    }

    /**
     * Only a non-empty URL reaches shareUrlLiveData; errors show a toast.
     */
    public void fetchShareUrl(String bookId) {
        if (TextUtils.isEmpty(bookId)) return;

        RequestApiLib.getInstance().fetchShareUrl(bookId, new BaseObserver<ShareUrlModel>() {
            @Override
            public void onError(int code, String message) {
                ErrorUtils.errorToast(code, message, "");
            }

            @Override
            public void onSuccess(ShareUrlModel shareUrlModel) {
                if (shareUrlModel != null && !TextUtils.isEmpty(shareUrlModel.getShareUrl())) {
                    shareUrlLiveData.setValue(shareUrlModel.getShareUrl());
                }

            }
        });
    }

    /**
     * The server add and the local update run independently. The background job does not wait for
     * addToShelf's reply before marking the stored book with isAddBook 1, bookMark "normal" and
     * initStatus 2, plus readerFrom when GHUtils.readerFromInfo is set. refreshBookEnd posts
     * BusEvent 10097, and bottomMsg controls the success or failure toast, which also depends on
     * whether the book row exists.
     */
    public void addBook(String bookId, boolean bottomMsg, boolean refreshBookEnd) {
        addToShelf(bookId);
        BnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);
            if (book != null) {
                if (GHUtils.readerFromInfo != null) {
                    book.readerFrom = GHUtils.readerFromInfo.toString();
                }
                book.isAddBook = 1;
                book.bookMark = "normal";
                book.initStatus = 2;
                DBUtils.getBookInstance().updateBook(book);
                AdjustLog.logAddShelf();
                if (refreshBookEnd) {
                    RxBus.getDefault().post(new BusEvent(10097));
                }
                if (bottomMsg) {
                    ToastAlone.showSuccess(R.string.str_add_book_success);
                }
            } else {
                if (bottomMsg) {
                    ToastAlone.showFailure(R.string.str_add_book_fail);
                }
            }
        });

    }

    public void addToShelf(String bookId) {
        RequestApiLib.getInstance().addToShelf(bookId, new BaseObserver<ShelfAdded>() {
            @Override
            public void onSuccess(ShelfAdded shelfAdded) {

            }

            @Override
            public void onError(int code, String message) {
                ErrorUtils.errorToast(code, message, "");
            }
        });
    }

    /**
     * LiveData.setValue must run on the main thread. Wrapping it in BnSchedulers.main lets callers
     * on any thread use this method.
     */
    public final void hideLoading() {
        BnSchedulers.main(new Runnable() {
            @Override
            public void run() {
                loadingLiveData.setValue(false);
            }
        });
    }

    /**
     * Fetches the full list with count 0 and chapter id 0, then hands it with the target version
     * to dealAllChapterUpdate. Errors and empty replies leave the table unchanged.
     */
    public void fetchChapterList(String bookId, int version) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().fetchChapterList(bookId, 0, 0, new BaseObserver<ChapterListInfo>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onSuccess(ChapterListInfo chapterListInfo) {
                if (chapterListInfo != null && !ListUtils.isEmpty(chapterListInfo.list)) {
                    DBUtils.getChapterInstance().dealAllChapterUpdate(bookId, chapterListInfo.list, version);
                }


            }

            @Override
            public void onError(int code, String message) {

            }
        });
    }

    private void checkChapterListAsync(String bookId, int chapterListVersion) {
        BnSchedulers.child(() -> fetchChapterListIfOutdated(bookId, chapterListVersion));
    }

    /**
     * Replaces the book's promotionInfo on a background thread. An empty id or a missing book
     * skips the write.
     */
    public final void dealBookDB(String bookId, PromotionInfo promotionInfo) {
        BnSchedulers.child(() -> {
            if (TextUtils.isEmpty(bookId)) return;

            Book book = DBUtils.getBookInstance().findBookInfo(bookId);

            if (book != null) {
                book.promotionInfo = promotionInfo;
                BookManager.getInstance().updateBook(book);
            }
        });
    }

    /**
     * Applies a refresh only when its list is non-empty and its version is newer than the book's
     * stored chapterContentVersion. Example: with stored version 3, a reply with version 5 updates
     * the contents and stores 5, while a reply with version 3 does nothing.
     */
    public final void dealChapterContentList(String bookId, ChapterRefreshInfo chapterRefreshInfo) {
        if (ListUtils.isEmpty(chapterRefreshInfo.getChapterList())) {
            return;
        }
        BnSchedulers.child(() -> {
            Book book = DBUtils.getBookInstance().findBookInfo(bookId);

            if (book != null && book.chapterContentVersion < chapterRefreshInfo.getChapterContentVersion()) {
                BookLoader.getInstance().updateChapterContents(chapterRefreshInfo.getChapterList(), null, bookId);
                DBUtils.getBookInstance().updateChapterContentVersion(bookId, chapterRefreshInfo.getChapterContentVersion());
            }
        });
    }

    /**
     * Reached off the main thread through checkChapterListAsync; equal versions do nothing.
     */
    public final void fetchChapterListIfOutdated(String bookId, int chapterListVersion) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);

        if (book != null && book.chapterListVersion < chapterListVersion) {
            fetchChapterList(bookId, chapterListVersion);
        }
    }

    /**
     * Start of the download flow. Loading turned on here is turned off later by
     * ChapterLoadObserver, DownloadNextChapterTask or DownloadNextChapterObserver.
     */
    public void downloadChapters(XoFile xoFile) {
        if (xoFile == null || xoFile.bookId == null) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            return;
        }

        loadingLiveData.setValue(true);
        BnSchedulers.child(new ReaderViewModel$ChapterLoadTask(this, xoFile));
    }

    public void onBookStart(XoFile xoFile) {
        if (xoFile == null) {
            return;
        }

        // The lookups run on io and the result is observed on the main thread. openChapter is then
        // called with isNextChapter false; when no previous chapter exists, str_first_page is
        // shown.
        Single.create((SingleOnSubscribe<Chapter>) emitter -> {
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
            Chapter prevChapter = DBUtils.getChapterInstance().findPrevChapterInfo(chapter);

            if (prevChapter == null) {
                emitter.onError(new NullPointerException());
                return;
            }
            emitter.onSuccess(prevChapter);
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Chapter>() {
            @Override
            public void onSuccess(Chapter chapter) {
                if (chapter != null) {
                    openChapter(chapter, false, false);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastAlone.showShort(R.string.str_first_page);
            }

            @Override
            public void onSubscribe(Disposable d) {
                rxManager.add(d);
            }
        });
    }

    /**
     * Called on a background thread from loadNextChapterInBackground for the lookups, then
     * switches to the main thread to act on the result.
     */
    public final void loadNextChapter(XoFile xoFile) {
        Book book = DBUtils.getBookInstance().findBookInfo(xoFile.bookId);
        if (book == null) {
            return;
        }

        final Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(xoFile.bookId, xoFile.chapterId);
        BnSchedulers.main(() -> handleNextChapter(nextChapter, book, xoFile));
    }

    public void loadNextChapterInBackground(XoFile xoFile, BaseActivity context) {
        if (xoFile == null) return;

        BnSchedulers.child(() -> loadNextChapter(xoFile));
    }

    /**
     * With no next chapter stored, local books end with str_last_page. Other books show loading
     * and fetch 100 more chapters after the current id on the download path, so
     * downloadStatusLiveData reports the outcome.
     */
    public final void handleNextChapter(Chapter nextChapter, Book book, XoFile xoFile) {
        if (nextChapter != null) {
            openChapter(nextChapter, true, false);
        } else {
            if (book.isLocalBook()) {
                ToastAlone.showShort(R.string.str_last_page);
            } else {
                try {
                    long chapterId = Long.parseLong(xoFile.chapterId);
                    //去下一章需要加载loading
                    loadingLiveData.postValue(true);
                    fetchChapters(xoFile.bookId, 100, chapterId, true);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        }
    }

    /**
     * Opens the next chapter when one is stored. Otherwise it runs the book-end flow using
     * webSchemeBook from ReaderRecommendObserver. Scheme type "C" opens the recommended book
     * directly and posts BusEvent 10060 with an EndBookInfo; any other type, including none,
     * launches the book-end page. Either way a kdzztj event is logged, with "unknown" as the type
     * when it is empty.
     */
    public void openNextChapter(String bookId, String chapterId) {
        if (readerActivity == null || readerActivity.isFinishing()) {
            return;
        }
        hideLoading();
        Chapter nextChapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
        if (nextChapter != null) {
            openChapter(nextChapter, true, false);
        } else {
            String type = "";
            String openBid = "";
            String webIsSeriesType = "";
            if (webSchemeBook != null) {
                type = webSchemeBook.getSchemeType();
                openBid = webSchemeBook.getBookId();
                webIsSeriesType = webSchemeBook.getIsSeriesBook() + "";
            }
            // The anonymous BookObserver can only capture effectively final locals, so these
            // copies are needed.
            String finalOpenBid = openBid;
            String finalType = type;
            String finalWebIsSeriesType = webIsSeriesType;
            BookManager.getInstance().getBook(bookId, new BookObserver() {
                @Override
                public void onBookLoaded(Book book) {
                    if (TextUtils.equals(finalType, "C")) {
                        EndBookInfo endBookInfo = new EndBookInfo(webSchemeBook.getBonusCount(), bookId, book.getWriteStatus(), chapterId, finalOpenBid);
                        BnLog.getInstance().logEventDetail("zztj", "2", "zztj", "EndRecommend", "0", "zztjsj", finalType, "0", finalOpenBid, "", "0", "READER",
                                bookId, TimeUtils.getFormatDate(), "", finalOpenBid, finalWebIsSeriesType, "C", "", "", "", "");
                        JumpPageUtils.openReaderAndChangeGHInfo(ReaderViewModel.getReaderActivity(ReaderViewModel.this), finalOpenBid, "ydq");
                        RxBus.getDefault().post(new BusEvent(10060, endBookInfo));
                    } else {
                        JumpPageUtils.launchBookEndPage(bookId, chapterId, finalType, book.getWriteStatus(), ReaderViewModel.getReaderActivity(ReaderViewModel.this));
                    }
                    String bookEndType = TextUtils.isEmpty(finalType) ? "unknown" : finalType;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("sourceBid", bookId);
                    params.put("openBid", finalOpenBid);
                    params.put("type", bookEndType);

                    BnLog.getInstance().logEventMap("kdzztj", params);
                }

                @Override
                public void onError(int code, String message) {
                    ToastAlone.showFailure(R.string.str_fail);
                }
            });
        }
    }

    /**
     * Refreshes two cached settings. The bootstrap config is stored as JSON, or cleared when it is
     * absent. A ChapterEndXRecommendVo is cached, sets chapterEndRecommendLiveData to true,
     * reopens requestEnabled and fetches with allowRefetch true, so a 10100 error does not come
     * back here. Without it, the cache is cleared and the live data becomes false. A null model
     * changes nothing.
     */
    public void fetchUserStrategy() {
        RequestApiLib.getInstance().fetchUserStrategy(new BaseObserver<UserStrategyModel>() {
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onSuccess(UserStrategyModel userStrategyModel) {
                if (userStrategyModel != null) {
                    if (userStrategyModel.getBootstrapDefaultStrategyConfVo() != null) {
                        String configStr = GsonUtils.toJson(userStrategyModel.getBootstrapDefaultStrategyConfVo());
                        SpData.setBootstrapDefaultStrategyConf(configStr);

                        if (LogUtils.isDebuggable()) {
                            LogUtils.w("ContinueBar 下发新配置 : " + configStr);
                        }
                    } else {
                        if (LogUtils.isDebuggable()) {
                            LogUtils.e("ContinueBar 下发配置为空 -> 清除本地缓存");
                        }
                        SpData.setBootstrapDefaultStrategyConf("");
                    }
                    if (userStrategyModel.getChapterEndXRecommendVo() != null) {
                        SpData.setChapterEndXRecommend(GsonUtils.toJson(userStrategyModel.getChapterEndXRecommendVo()));
                        chapterEndRecommendLiveData.setValue(true);
                        requestEnabled = true;
                        fetchChapterEndRecommend(userStrategyModel.getChapterEndXRecommendVo().getId(), true);
                    } else {
                        chapterEndRecommendLiveData.setValue(false);
                        SpData.setChapterEndXRecommend("");
                    }
                }
            }

        });
    }

    /**
     * Skipped when comment bubbles are off or the book id is empty. The reply becomes a map from
     * paragraph id to comment count as a string. An empty or null reply posts null, and an error
     * leaves commentsLiveData unchanged.
     */
    public void fetchParagraphComments(String bookId, String chapterId) {
        if (!ReaderConfig.getInstance().isCommentBubbleOn() || TextUtils.isEmpty(bookId)) {
            return;
        }
        RequestApiLib.getInstance().fetchParagraphs(bookId, chapterId, new BaseObserver<List<ParagraphInfo>>() {
            @Override
            public void onError(int code, String message) {
                ErrorUtils.errorToast(code, message, "");
            }

            @Override
            public void onSuccess(List<ParagraphInfo> paragraphInfos) {
                if (paragraphInfos != null && paragraphInfos.size() > 0) {
                    CommentsInfo commentsInfo = new CommentsInfo();
                    commentsInfo.chapterId = chapterId;
                    commentsInfo.comments = new HashMap<>();

                    for (ParagraphInfo paragraphInfo : paragraphInfos) {
                        commentsInfo.comments.put(paragraphInfo.getParagraphId(), String.valueOf(paragraphInfo.getCommentCount()));
                    }
                    commentsLiveData.postValue(commentsInfo);
                } else {
                    commentsLiveData.postValue(null);
                }

            }
        });
    }

    private void updateReaderProgress2(XoFile xoFile) {
        DBUtils.getChapterInstance().updateReaderProgress(xoFile.bookId, xoFile.chapterId, xoFile.progress);
    }

    public void updateReaderProgress(XoFile xoFile) {
        BnSchedulers.child(() -> updateReaderProgress2(xoFile));
    }

    public final void logReadEvent(String bookId, String bookName, long chapterId, String desc, int type) {
        HashMap<String, Object> mapData = new HashMap<>();
        mapData.put("bid", bookId);
        mapData.put("bookName", bookName);
        mapData.put("cid", chapterId);
        mapData.put("desc", desc);
        mapData.put("type", type);
        NRTrackLog.logEvent("dksjsb", mapData);
    }

    /**
     * Times under 500 are dropped and longer ones are capped at 600000. Example: 700000 is sent as
     * 600000, and 499 is not sent.
     */
    public void scheduleReadTimeReport(XoFile xoFile, long readTime) {
        if (xoFile == null) {
            return;
        }
        if (readTime < 500) {
            return;
        }

        final long finalReadTime = Math.min(600000L, readTime);
        BnSchedulers.child(new ReaderViewModel$ReadTimeReportTask(this, xoFile, finalReadTime));

    }

    /**
     * Builds an XoFile from the chapter and re-enters processIntent with it as the "doc" extra,
     * which skips the database lookups there. The new intent has no "bid", so processIntent's
     * chapter-list and config requests return early. Progress is 0 for a next chapter and
     * Integer.MAX_VALUE for a previous one. If the book fails to load, the activity is finished
     * unless it is already destroyed.
     */
    public void openReaderWithChapter(Chapter chapter, boolean isNextChapter) {
        if (chapter == null) return;
        if (TextUtils.isEmpty(chapter.bookId)) {
            return;
        }
        BookManager.getInstance().getBook(chapter.bookId, new BookObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxManager.add(d);
            }

            @Override
            public void onBookLoaded(Book book) {
                XoFile file = ReaderUtils.generateGnFile(book, chapter, -1);

                if (isNextChapter) {
                    file.progress = 0;
                } else {
                    file.progress = Integer.MAX_VALUE;
                }
                Intent intent = new Intent();
                intent.putExtra("doc", file);
                processIntent(intent, ReaderViewModel.this.getReaderActivity(ReaderViewModel.this));
            }

            @Override
            public void onError(int code, String message) {
                if (!CheckUtils.activityIsDestroy(ReaderViewModel.this.getReaderActivity(ReaderViewModel.this))) {
                    ReaderViewModel.this.getReaderActivity(ReaderViewModel.this).finish();
                }
            }
        });
    }

    /**
     * Available chapters open immediately. Others go through BookLoader.loadAfterReading, whose
     * callbacks drive loading and route to unlock on onNeedOrder, to login on onNeedLogin, or back
     * to opening after success. A missing book record ends the call.
     */
    public void openChapter(Chapter chapter, boolean isNextChapter, boolean waiting) {
        if (chapter == null) return;
        Book currentBook = DBUtils.getBookInstance().findBookInfo(chapter.bookId);
        if (currentBook == null) {
            return;
        }
        if (chapter.isAvailable()) {
            openReaderWithChapter(chapter, isNextChapter);
        } else {
            BookLoader.getInstance().loadAfterReading(currentBook, chapter, waiting, false, new BookLoader.LoadSingleChapterListener() {
                @Override
                public void onStart() {
                    //显示loading页面
                    loadingLiveData.setValue(true);
                }

                @Override
                public void onNeedOrder(ChapterOrderInfo chapterOrderInfo) {
                    hideLoading();
                    launchUnlockChapter(chapterOrderInfo, chapter, isNextChapter, currentBook.bookId, currentBook.cover, currentBook.lengthType);
                }

                @Override
                public void onSuccess(ChapterOrderInfo chapterOrderInfo) {
                    hideLoading();
                    // Only a non-empty order list reopens the chapter and updates waitModel. The
                    // row is read again, so the file is built from the updated chapter.
                    if (chapterOrderInfo != null && !ListUtils.isEmpty(chapterOrderInfo.list)) {
                        Chapter indexChapter = DBUtils.getChapterInstance().findChapterInfo(chapter.bookId, chapter.id);
                        if (indexChapter != null) {
                            openReaderWithChapter(indexChapter, isNextChapter);
                        }
                        setWaitModel(ReaderViewModel.this, chapterOrderInfo.waitModel);
                    }
                }

                @Override
                public void onError(int code, String message) {
                    hideLoading();
                    ErrorUtils.errorToast(code, message, R.string.str_fail);
                    if (currentBook != null && chapter != null) {
                        // Failures are tracked with type 2 through logReadEvent.
                        logReadEvent(currentBook.bookId, currentBook.bookName, chapter.id, message, 2);
                    }
                }

                @Override
                public void onStop() {
                    hideLoading();
                }

                @Override
                public void onNeedLogin(ChapterOrderInfo chapterOrderInfo) {
                    hideLoading();
                    JumpPageUtils.lunchLogin(getReaderActivity(ReaderViewModel.this));
                }
            });
        }
    }

    /**
     * Ignored on a fast double click. Otherwise the order info, with indexChapter attached, is
     * posted on the "chapter_unlock" RxBus tag before the unlock page launches. showAd is true
     * only when the order carries an ad config whose ulType is 1.
     */
    public void launchUnlockChapter(ChapterOrderInfo chapterOrderInfo, Chapter indexChapter, boolean isNext, String bookId, String bookCover, int lengthType) {
        if (CheckDoubleClick.isFastDoubleClick()) return;
        chapterOrderInfo.indexChapter = indexChapter;
        boolean showAd = false;
        if (chapterOrderInfo.orderInfo != null && chapterOrderInfo.orderInfo.adConfResponse != null) {
            showAd = chapterOrderInfo.orderInfo.adConfResponse.getUlType() == 1;
        }
        RxBus.getDefault().post(chapterOrderInfo, "chapter_unlock");

        JumpPageUtils.launchUnlockChapter(readerActivity, isNext, bookId, Constants.PAGE_FROM_READER
                , showAd, bookCover,lengthType);
    }
}
