/*
 * Runs the book-reading screen. The reader layout pulls chapter text, neighbouring chapters and
 * extra blocks through readerListener, which answers from the local book and chapter database and
 * from fields of this activity. The block callbacks emit BlockInfo records whose ids are a kind
 * prefix plus the chapter id. getBlockView and onBlockViewBind map those prefixes back onto single
 * view instances built in initData and reused for every chapter. Most callbacks call
 * refreshDocument first so that currentDoc mirrors the layout. Reading time flows from onResume
 * and onPause through lastResumeTime and readDurationBase into saveReadTime and reportQuitEvent,
 * while initListeners feeds ViewModel LiveData back into these fields.
 */
package com.ixtarex.buenovela.ui.reader;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import app.util4.EventMessage;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.analytics.EventLogger;
import app.analytics.BigDataReporter;
import app.listeners.DeferredCallbackRunnable;

import ads.applovin.AdSdkManager;
import com.lib.ads.core.NativeManualMob;

import app.callback3.RxBus;

import com.appsflyer.AppsFlyerLib;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.net.RequestApiLib;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.entity.Chapter;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.helper.GoogleRatingHelper;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.ChapterEndXRecommendVo;
import com.ixtarex.buenovela.model.ChapterLink;
import com.ixtarex.buenovela.model.EndBookInfo;
import com.ixtarex.buenovela.model.ReaderGlobalConfig;
import com.ixtarex.buenovela.model.RestoreBookInfo;
import com.ixtarex.buenovela.model.WebGradingStrategyVoX;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.model.WebReaderQuitRetainBookVo;
import com.ixtarex.buenovela.model.WebSchemeBook;
import com.ixtarex.buenovela.model.XRecommend;
import com.ixtarex.buenovela.ui.comment.AddParagraphActivity;
import com.ixtarex.buenovela.ui.comment.ReaderCommentActivity;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.reader.BannerAdListener;
import com.ixtarex.buenovela.view.reader.ReaderBookNameAndAuthorView;
import com.ixtarex.buenovela.view.reader.ReaderBottomBanner;
import com.ixtarex.buenovela.view.reader.ReaderEndLinkView;
import com.ixtarex.buenovela.view.reader.ReaderEndRatingView;
import com.ixtarex.buenovela.view.reader.ReaderHorEndRecommendBookViewStyle1;
import com.ixtarex.buenovela.view.reader.ReaderHorEndRecommendBookViewStyle2;
import com.ixtarex.buenovela.view.reader.ReaderIntroDoc;
import com.ixtarex.buenovela.view.reader.ReaderMenuMain;
import com.ixtarex.buenovela.view.reader.ReaderMenuSetting;
import com.ixtarex.buenovela.view.reader.ReaderNewPanel;
import com.ixtarex.buenovela.view.reader.ReaderNoteChapterView;
import com.ixtarex.buenovela.view.reader.ReaderNoteTopView;
import com.ixtarex.buenovela.view.reader.ReaderNoteView;
import com.ixtarex.buenovela.view.reader.ReaderShortEndView;
import com.ixtarex.buenovela.view.reader.ReaderSignView;
import com.ixtarex.buenovela.view.reader.ReaderTopLineView;
import com.ixtarex.buenovela.view.reader.ReaderVerticalEndRecommendBookViewStyle1;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdPositionUtil;
import com.lib.admanager.core.AdStartPlay;
import com.lib.admanager.core.BannerAdManager;
import com.lib.admanager.core.InterAdHelper;
import com.lib.admanager.model.AdIdNewConfVo;
import com.lib.admanager.model.AdmobKV;
import com.lib.admanager.model.AgentAdUnit;
import com.lib.admanager.model.TracksBean;
import com.lib.ads.view.NativeAdView;
import com.lihang.R;
import com.moloco.sdk.internal.unity_bridge.internal.io_2;
import com.moloco.sdk.internal.unity_bridge.internal.po_2;

import com.ixtarex.buenovela.utils.CheckUtils;
import util.ParagraphIdUtils;
import app.util4.ClickThrottle;
import com.ixtarex.buenovela.utils.DecryptUtils;
import w9.HttpConfig;
import app.util4.DeviceInfoUtils;
import app.util4.FileUtils;
import app.util4.GsonUtils;
import app.util4.StaticLayoutFactory;
import app.util4.ListUtils;
import app.util4.AppLogger;
import com.ixtarex.buenovela.utils.BusEvent;
import app.util4.Navigator;
import app.util4.DurationTracker;
import com.ixtarex.buenovela.utils.ReaderUtils;
import app.util4.ChapterEndState;
import app.util4.InAppReview;
import com.ixtarex.buenovela.utils.SpData;
import app.util4.TypefaceCache;
import app.util4.WindowUtils;

import com.ixtarex.buenovela.config.Global;

import app.network.NovelApiService;

import app.dialog.ShareDialog;
import com.ixtarex.buenovela.ui.dialog.EndRecommendDialog;
import app.dialog.ConfirmDialog2;
import app.dialog.BookRecommendDialog;

import io.reactivex.disposables.Disposable;


import global.AppGlobals;
import app.startup.ResultDispatcher;
import app.network.ThreadPools;
import app.network.BookApi;

import in.ApiClient;
import app.chapter.ApiClientFactory;



import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.TimerTask;

import valrivex.LogHelper;



import util.runnable.MapUtil;

import app.tasks.MapBuilder;


import reader.xo.model.XoFile;
import reader.xo.widget.XoReaderLayout;

import reader.xo.model.BlockInfo;
import reader.xo.model.ReaderConfig;


import readerlistener.ReaderListener;

import app.reader.ShowBookDialogTask;
import app.reader.ReaderLaunchParams;
import app.viewmodel.BannerAdClearObserver;
import app.reader.BulkOrderObserver;
import app.reader.ChapterEndReportTask;
import app.reader.NoteLikeListener;
import readersupport.CutoutUtils;
import app.reader.ReaderCallbacks;
import app.reader.QuitCancelListener;
import app.reader.QuitConfirmListener;
import app.reader.ChapterEndLinkObserver;
import app.reader.ReaderStateObserver;
import readersupport.LogJoiner;
import app.reader.ChapterLoadObserver;
import app.reader.ReaderInitTask;
import app.reader.RecommendObserver;
import app.reader.BookmarkObserver;
import app.reader.CommentsObserver;
import app.reader.ReaderRecommendObserver;
import app.reader.ReaderDataObserver;
import app.reader.FollowUpTimerCallback;
import readersupport.ShortEndListener;

import rxobservers.BookStartObserver;

import com.ixtarex.buenovela.base.BaseViewModel;


import com.ixtarex.buenovela.utils.DensityUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;






import com.ixtarex.buenovela.helper.FollowUpTimerHelper;

import toast.ToastUtils;

import reader.listeners.PanelAnimatorEndRunner;
import reader.listeners.PanelAnimatorEndListener;

import app.viewmodel.NextChapterLoader;
import app.viewmodel.ShareUrlObserver;
import app.viewmodel.PrevChapterFetcher;
import app.viewmodel.ReadProgressSaver;
import runnable.tasks.ReaderProgressTask;
import callbacks.CallbackRunnable;
import helpers.TaskRunnable;
import app.viewmodel.BookInfoLoader;
import app.viewmodel.SubscribeOnlyCallback;
import app.viewmodel.NoopObserver;
import app.viewmodel.PushBookCallback;
import app.viewmodel.ChapterReadTimeTask;
import app.viewmodel.ReaderViewModel2;

public class ReaderActivity extends BaseActivity<ActivityReaderBinding, ReaderViewModel2> {
    /**
     * Keys made of a bookId followed directly by a chapterId. onPageChanged removes a key once the
     * reader is within the last six pages of that chapter and then shows the end-chapter
     * interstitial, so each added key yields at most one show. Because the list is static, every
     * reader instance shares it and it outlives this activity.
     */
    public static final ArrayList shownEndAdKeys = new ArrayList<>();

    /** Opens the reader at a chapter through ReaderLaunchTask; without a progress, -1 as parseIntent defaults. */
    public static void launch(android.app.Activity activity, String bookId, long chapterId, boolean animated) {
        launch(activity, bookId, chapterId, -1, animated);
    }

    /**
     * Passes the arguments unchanged to a new ReaderLaunchTask and calls run() on the calling
     * thread, so any threading is left to that task.
     */
    public static void launch(android.app.Activity activity, String bookId, long chapterId, int progress, boolean animated) {
        new app.reader.ReaderLaunchTask(activity, bookId, chapterId, progress, animated).run();
    }

    public ReaderTopLineView topLineView;
    public ReaderNoteTopView noteTopView;
    public ReaderNoteChapterView noteChapterView;
    /**
     * Book id from the intent's "bid" extra, set in initData and replaced in onNewIntent. It feeds
     * ads, analytics, the note views and AppGlobals.readingBookId, which onDestroy clears to "".
     */
    public String currentBookId;
    public ReaderNoteView endNoteView;
    public ReaderBookNameAndAuthorView bookNameAndAuthorView;
    /**
     * Read only by the 10106 event handler, which requires it to be non-empty and passes it to the
     * ShareDialog.
     */
    public String addShelfParam;
    /**
     * Foreground milliseconds not yet reported. onPause adds the time since lastResumeTime.
     * saveReadTime adds that gap again itself and zeroes this field. reportQuitEvent reports it
     * and zeroes it at the end of its normal path.
     */
    public long readDurationBase;
    public ReaderVerticalEndRecommendBookViewStyle1 verticalEndRecommendView;
    public ReaderShortEndView shortEndView;
    /**
     * Second intro view. In paged mode it holds the part of the book intro that does not fit on
     * the first page (the TOP-NOTE-INTRO2 block).
     */
    public ReaderIntroDoc introDocOverflow;
    public ReaderHorEndRecommendBookViewStyle2 horEndRecommendView2;
    public ReaderEndLinkView endLinkView;
    /**
     * Set by the 10060 event and consumed by the next onBookOpen, which shows an
     * EndRecommendDialog for it and then clears it, so each value is shown once.
     */
    public EndBookInfo endBookInfo;
    /**
     * When a chapter other than this link's cid opens, onBookOpen hides endLinkView.
     */
    public ChapterLink chapterLink;
    public ReaderHorEndRecommendBookViewStyle1 horEndRecommendView1;
    public ReaderIntroDoc introDoc;
    public BookRecommendDialog retainDialog;
    public NativeAdView nativeAdView;
    /**
     * Set to true by the 300001 event, together with a BookInfoLoader run for the current chapter.
     */
    public boolean pendingRefresh;
    public TracksBean adTracks;
    /**
     * One-based number of the chapter page that gets the native ad block. getPageAdBlock compares
     * it with the zero-based pageIndex plus one, and zero or less disables the ad. Example: 3 puts
     * the ad on pageIndex 2.
     */
    public int adPageIndex;
    public ReaderEndRatingView ratingView;
    public Disposable disposable;
    /**
     * Set when an end recommendation was due but no usable data had arrived yet, alongside a new
     * recommendation request.
     */
    public boolean showRecommendFlag;
    /**
     * Copied from AppGlobals.readerFrom in initData. finish skips its main-screen redirect for two
     * of its values.
     */
    public String fromSource;
    /**
     * Read from a dimension in initData. getTopInset adds it to the status bar height, and the
     * paged end-note check subtracts it from the display height.
     */
    public int topInsetHeight;
    public boolean pendingFlag;
    public ChapterEndXRecommendVo endRecommendConfig;
    /**
     * True when the reader was entered from "search_cps". In that case back goes through the
     * retain dialog, finish always opens the short tab, and the global config observer fetches
     * retain books.
     */
    public boolean isShortMode;
    /**
     * Only the value 1 lets getTopBlockInfo add intro blocks to the first chapter.
     */
    public int introLayoutMode;
    /**
     * The layout's document as of the last refreshDocument. It is null before the first refresh or
     * when reading the document throws.
     */
    public XoFile currentDoc;
    /**
     * Set by onMenuShow and cleared by closePanel. onBackPressed uses it to decide whether back
     * first closes the menu.
     */
    public boolean panelOpened;
    /**
     * Wall-clock milliseconds of the last onResume or saveReadTime. Zero means timing has not
     * started, and then the gap contributes nothing.
     */
    public long lastResumeTime;
    public String introText;
    /**
     * Incremented on every onBookOpen call. It is compared against the authorization popup and
     * rating thresholds, and handleBackExit asks for confirmation while it is below 5.
     */
    public int chaptersRead = 0;
    /**
     * While this is -1, onBookLoading queues a DeferredCallbackRunnable. onNewIntent puts it back
     * to -1 when the book changes.
     */
    public int lastOpenedIndex = -1;
    /**
     * Holds the chapter id of the last opened chapter, set at the end of onBookOpen. It is empty
     * until the first open, so the first open reports no chapter end.
     */
    public String pendingBookId = "";
    /**
     * Set by the 10095 event and consumed by the next onResume.
     */
    public boolean needPraiseDialog = false;
    /**
     * Native ad unit from the global config. While it is empty, no ad block is added and no ad is
     * bound; the 10075 event empties it.
     */
    public String nativeAdUnitId = "";
    /**
     * Comma-separated one-based chapter numbers that get no native ad. Example: "2,5" skips the
     * chapter with index 4, because getPageAdBlock looks for "" + (index + 1).
     */
    public String adSkipChapters = "";
    /**
     * Chapter ids (pendingBookId values) for which the rating view was already bound with
     * setCommonData(true). Later binds of the same chapter pass false.
     */
    public final HashSet<String> ratingShownBookIds = new HashSet<>();
    /**
     * Used by applyFontLanguage to pick the per-language font. Any value other than KOREAN, THAI
     * or JAPANESE, including the initial "", uses the default font.
     */
    public String language = "";
    /**
     * Alternation state for module style "3" chapters without a stored status. Each such chapter
     * flips it, so horizontal styles 2 and 1 take turns.
     */
    public boolean toggleFlag = true;
    /**
     * Per-book end recommendation schedule built from endRecommendConfig. While it is null,
     * getEndBlockInfo never adds a recommendation.
     */
    public ChapterEndState recommendRule = null;
    /**
     * Registered on the reader layout in initExtras; every callback below answers that layout.
     */
    public final ReaderListener readerListener = new ReaderListener() {
        // Resolves a block id to its view by substring match within the block type (2 end, 1 top,
        // 0 ad). Each kind has one shared view, so the same instance serves every chapter. An id
        // that matches nothing yields null.
        @Override
        public final View getBlockView(BlockInfo blockInfo, int width) {
            if (AppLogger.debugEnabled) {
                AppLogger.logD("ReaderListener-getBlockView: blockInfoId=" + blockInfo.id + "\u2014\u2014\u2014\u2014"
                        + width);
            }
            // Without a document no block view is handed out.
            if (currentDoc == null) {
                return null;
            }
            int type = blockInfo.type;
            if (type == 2) {
                if (blockInfo.id.contains("END-NOTE_")) {
                    if (AppLogger.debugEnabled) {
                        StringBuilder builder = new StringBuilder("ReaderListener-getBlockView:getEndView blockId=");
                        LogHelper.appendAndLog(blockInfo.id, builder);
                    }
                    return endNoteView;
                }
                if (blockInfo.id.contains("CHAPTER-NOTE_")) {
                    return noteChapterView;
                }
                if (blockInfo.id.contains("LINK_") && endLinkView != null) {
                    if (AppLogger.debugEnabled) {
                        StringBuilder builder = new StringBuilder("LINK:getBlockView blockInfoId=")
                                .append(blockInfo.id).append("\u2014\u2014\u2014\u2014");
                        LogHelper.appendAndLog(pendingBookId, builder);
                    }
                    // Once the "sp.reader.link" preference is true, the link view is dropped for
                    // the rest of this activity, so this block and every later link block resolve
                    // to null.
                    if (SpData.getBoolean("sp.reader.link", false)) {
                        endLinkView = null;
                    }
                    return endLinkView;
                }
                if (blockInfo.id.contains("RATING_") && ratingView != null) {
                    // The same drop applies to the rating view under "sp.reader.rating"; the
                    // second log below runs either way.
                    if (SpData.getBoolean("sp.reader.rating", false)) {
                        if (AppLogger.debugEnabled) {
                            StringBuilder builder = new StringBuilder("RATING====>:getBlockView:isGoogleRated=true cid=");
                            LogHelper.appendAndLog(pendingBookId, builder);
                        }
                        ratingView = null;
                    }
                    if (AppLogger.debugEnabled) {
                        StringBuilder builder = new StringBuilder("RATING====>:getBlockView:isGoogleRated=false cid=");
                        LogHelper.appendAndLog(pendingBookId, builder);
                    }
                    return ratingView;
                }
                // The end spacer block shares topLineView with the TOP-NOTE-EMPTY top block.
                if (blockInfo.id.contains("END-BLOCK-EMPTY-BLOCK-_")) {
                    return topLineView;
                }
                if (blockInfo.id.contains("NOTE-SHORT-CHAPTER-END-_")) {
                    // The shared short-end view is re-pointed at the current document's book
                    // before each return.
                    if (shortEndView != null) {
                        shortEndView.setBookId(currentDoc.bookId);
                    }
                    return shortEndView;
                }
                if (blockInfo.id.contains("TOP-END-RECOMMEND-VER1-_")) {
                    return verticalEndRecommendView;
                }
                if (blockInfo.id.contains("TOP-END-RECOMMEND-HOR1-_")) {
                    return horEndRecommendView1;
                }
                if (blockInfo.id.contains("TOP-END-RECOMMEND-HOR2-_")) {
                    return horEndRecommendView2;
                }
            } else if (type == 1) {
                if (blockInfo.id.contains("TOP-NOTE_")) {
                    return noteTopView;
                }
                if (blockInfo.id.contains("TOP-NOTE-BOOK-NAME-AND-AUTHOR-_")) {
                    return bookNameAndAuthorView;
                }
                if (blockInfo.id.contains("TOP-NOTE-EMPTY-_")) {
                    return topLineView;
                }
                if (blockInfo.id.contains("TOP-NOTE-INTRO-_")) {
                    return introDoc;
                }
                if (blockInfo.id.contains("TOP-NOTE-INTRO2-_")) {
                    return introDocOverflow;
                }
            } else if (type == 0 && blockInfo.id.contains("AD_")) {
                return nativeAdView;
            }
            return null;
        }

        // Fills the shared view of a block that is about to show and fires its side effects: data
        // binding, animations, ad loading, exposure logs and follow-up recommendation requests.
        @Override
        public final void onBlockViewBind(BlockInfo blockInfo) {
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("ReaderListener-onBlockViewBind: blockInfoId=");
                LogHelper.appendAndLog(blockInfo.id, builder);
            }
            if (currentDoc == null) {
                return;
            }
            ReaderViewModel2 vm = viewModel;
            int type = blockInfo.type;
            if (type == 2) {
                if (blockInfo.id.contains("END-NOTE_")) {
                    // The end-note bind is handed to an io_2 task on the ThreadPools executor,
                    // together with this listener and the block.
                    ThreadPools.execute(new io_2(1, this, blockInfo));
                } else if (blockInfo.id.contains("CHAPTER-NOTE_")) {
                    // An id such as "CHAPTER-NOTE_123" yields "123". An id without exactly one
                    // underscore yields null, and the bind stops.
                    String cid = ReaderActivity.extractIdFromBlockId(ReaderActivity.this, blockInfo.id);
                    if (TextUtils.isEmpty(cid)) {
                        return;
                    }
                    Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentDoc.bookId, cid);
                    if (chapter == null) {
                        return;
                    }
                    long notePraiseCount = chapter.notePraiseCount;
                    boolean praise = chapter.praise;
                    // The praise count is stored on the view before the like layout is redrawn
                    // from the stored chapter's count and praise flag.
                    noteChapterView.praiseCount = notePraiseCount;
                    noteChapterView.binding.likeLayout.setLikeState(notePraiseCount, praise, getString(2131952993));
                } else if (blockInfo.id.contains("LINK_")) {
                    if (endLinkView == null) {
                        return;
                    }
                    // Bound through a po_2 task posted via ThreadPools, and only while the link
                    // view still exists.
                    ThreadPools.post(new po_2(1, this, blockInfo));
                } else if (blockInfo.id.contains("RATING_")) {
                    if (ratingView == null) {
                        if (AppLogger.debugEnabled) {
                            StringBuilder builder = new StringBuilder("RATING====>:onBlockViewBind:ratingView=null cid=");
                            LogHelper.appendAndLog(pendingBookId, builder);
                        }
                        return;
                    }
                    if (AppLogger.debugEnabled) {
                        StringBuilder builder = new StringBuilder("RATING====>:onBlockViewBind:ratingView!=null cid=");
                        LogHelper.appendAndLog(pendingBookId, builder);
                    }
                    GoogleRatingHelper.Companion companion = GoogleRatingHelper.Companion;
                    // The rating view shows only if the helper allows it and chaptersRead has
                    // reached the strategy's readChapters. A missing strategy compares against -1,
                    // which any count meets. Example: readChapters 3 with chaptersRead 2 leaves
                    // the view invisible, as onBookOpen set it.
                    if (companion.getInstance().shouldShow(ReaderActivity.this)) {
                        WebGradingStrategyVoX strategy = companion.getInstance().getRatingInfo();
                        if (chaptersRead >= (strategy != null ? strategy.getReadChapters() : -1)) {
                            // The first bind for a chapter passes true and records the chapter;
                            // rebinding the same chapter passes false.
                            if (!ratingShownBookIds.contains(pendingBookId)) {
                                ratingShownBookIds.add(pendingBookId);
                                ratingView.setCommonData(true);
                            } else {
                                ratingView.setCommonData(false);
                            }
                            ratingView.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (blockInfo.id.contains("NOTE-SHORT-CHAPTER-END-_")) {
                    if (shortEndView != null) {
                        shortEndView.startScaleAnimation();
                    }
                } else if (blockInfo.id.contains("TOP-END-RECOMMEND-VER1-_")) {
                    // Recommendation data comes from the ViewModel's per-chapter cache first.
                    // Otherwise the fresh recommendData is used, marked used and cached under this
                    // chapter id, so returning to the chapter shows the same books.
                    if (verticalEndRecommendView != null) {
                        String cid = ReaderActivity.extractIdFromBlockId(ReaderActivity.this, blockInfo.id);
                        Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentDoc.bookId, cid);
                        if (!TextUtils.isEmpty(cid)) {
                            // A cache entry counts only if its book list is non-empty; otherwise
                            // the fresh data is considered.
                            if (vm.recommendCache != null && vm.recommendCache.get(cid) != null
                                    && !ListUtils.isEmpty(((XRecommend) vm.recommendCache.get(cid)).getBooks())) {
                                List<Book> books = ((XRecommend) vm.recommendCache.get(cid)).getBooks();
                                if (chapter != null && !TextUtils.isEmpty(((XRecommend) vm.recommendCache.get(cid)).getRecommendMsg())) {
                                    // The message is formatted with the number of chapters left
                                    // after this one. Example: chapterCount 100 and index 89 give
                                    // 10.
                                    String desc = String.format(((XRecommend) vm.recommendCache.get(cid)).getRecommendMsg(),
                                            Integer.valueOf(vm.chapterCount - chapter.index - 1));
                                    TextView tvDesTextView = verticalEndRecommendView.getTvDesTextView();
                                    // The description text is set through ThreadPools.post rather
                                    // than directly on the view.
                                    ThreadPools.post(() -> tvDesTextView.setText(desc));
                                    verticalEndRecommendView.setData(books);
                                    verticalEndRecommendView.startAnimation();
                                }
                            } else if (vm.recommendData != null && vm.recommendData.getValue() != null
                                    && !ListUtils.isEmpty(vm.recommendData.getValue().getBooks())) {
                                List<Book> books = vm.recommendData.getValue().getBooks();
                                if (chapter != null && !TextUtils.isEmpty(vm.recommendData.getValue().getRecommendMsg())) {
                                    String desc = String.format(vm.recommendData.getValue().getRecommendMsg(),
                                            Integer.valueOf(vm.chapterCount - chapter.index - 1));
                                    TextView tvDesTextView = verticalEndRecommendView.getTvDesTextView();
                                    ThreadPools.post(() -> tvDesTextView.setText(desc));
                                    verticalEndRecommendView.setData(books);
                                    verticalEndRecommendView.startAnimation();
                                    vm.recommendData.getValue().setUseStatus(true);
                                    if (vm.recommendCache != null) {
                                        vm.recommendCache.put(cid, vm.recommendData.getValue());
                                    }
                                }
                            }
                        }
                        // Once the current recommendData has been used, another request goes out
                        // so the next due chapter gets new books.
                        if (chapter != null && vm.recommendData != null && vm.recommendData.getValue() != null
                                && vm.recommendData.getValue().isUseStatus()) {
                            vm.requestEndRecommend(vm.recommendId, false);
                        }
                    }
                } else if (blockInfo.id.contains("TOP-END-RECOMMEND-HOR1-_")) {
                    // Same flow as the vertical view, using the horizontal style 1 view's static
                    // setDescText and its showAnimation.
                    if (horEndRecommendView1 != null) {
                        String cid = ReaderActivity.extractIdFromBlockId(ReaderActivity.this, blockInfo.id);
                        Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentDoc.bookId, cid);
                        if (!TextUtils.isEmpty(cid)) {
                            if (vm.recommendCache != null && vm.recommendCache.get(cid) != null
                                    && !ListUtils.isEmpty(((XRecommend) vm.recommendCache.get(cid)).getBooks())) {
                                List<Book> books = ((XRecommend) vm.recommendCache.get(cid)).getBooks();
                                if (chapter != null && !TextUtils.isEmpty(((XRecommend) vm.recommendCache.get(cid)).getRecommendMsg())) {
                                    String desc = String.format(((XRecommend) vm.recommendCache.get(cid)).getRecommendMsg(),
                                            Integer.valueOf(vm.chapterCount - chapter.index - 1));
                                    ReaderHorEndRecommendBookViewStyle1.setDescText(horEndRecommendView1.getTvDesTextView(), desc);
                                    horEndRecommendView1.setData(books);
                                    horEndRecommendView1.showAnimation();
                                }
                            } else if (vm.recommendData != null && vm.recommendData.getValue() != null
                                    && !ListUtils.isEmpty(vm.recommendData.getValue().getBooks())) {
                                List<Book> books = vm.recommendData.getValue().getBooks();
                                if (chapter != null && !TextUtils.isEmpty(vm.recommendData.getValue().getRecommendMsg())) {
                                    String desc = String.format(vm.recommendData.getValue().getRecommendMsg(),
                                            Integer.valueOf(vm.chapterCount - chapter.index - 1));
                                    ReaderHorEndRecommendBookViewStyle1.setDescText(horEndRecommendView1.getTvDesTextView(), desc);
                                    horEndRecommendView1.setData(books);
                                    horEndRecommendView1.showAnimation();
                                    vm.recommendData.getValue().setUseStatus(true);
                                    if (vm.recommendCache != null) {
                                        vm.recommendCache.put(cid, vm.recommendData.getValue());
                                    }
                                }
                            }
                        }
                        if (chapter != null && vm.recommendData != null && vm.recommendData.getValue() != null
                                && vm.recommendData.getValue().isUseStatus()) {
                            vm.requestEndRecommend(vm.recommendId, false);
                        }
                    }
                } else if (blockInfo.id.contains("TOP-END-RECOMMEND-HOR2-_") && horEndRecommendView2 != null) {
                    String cid = ReaderActivity.extractIdFromBlockId(ReaderActivity.this, blockInfo.id);
                    Chapter chapter = ChapterManager.getInstance().findChapterInfo(currentDoc.bookId, cid);
                    if (!TextUtils.isEmpty(cid)) {
                        if (vm.recommendCache != null && vm.recommendCache.get(cid) != null
                                && !ListUtils.isEmpty(((XRecommend) vm.recommendCache.get(cid)).getBooks())) {
                            List<Book> books = ((XRecommend) vm.recommendCache.get(cid)).getBooks();
                            if (chapter != null && !TextUtils.isEmpty(((XRecommend) vm.recommendCache.get(cid)).getRecommendMsgSimple())) {
                                String desc = String.format(((XRecommend) vm.recommendCache.get(cid)).getRecommendMsgSimple(),
                                        Integer.valueOf(vm.chapterCount - chapter.index - 1));
                                ReaderHorEndRecommendBookViewStyle2.setDescText(horEndRecommendView2.getTvDesTextView(), desc);
                                horEndRecommendView2.bindBook(books.get(0), recommendRule, chapter.index);
                                Book book = horEndRecommendView2.book;
                                // Exposure is logged with "1" only when binding left a book on the
                                // view.
                                if (book != null) {
                                    ReaderHorEndRecommendBookViewStyle2.logExposure("1", book);
                                }
                            }
                        } else if (vm.recommendData != null && vm.recommendData.getValue() != null
                                && !ListUtils.isEmpty(vm.recommendData.getValue().getBooks())) {
                            List<Book> books = vm.recommendData.getValue().getBooks();
                            if (chapter != null && !TextUtils.isEmpty(vm.recommendData.getValue().getRecommendMsgSimple())) {
                                String desc = String.format(vm.recommendData.getValue().getRecommendMsgSimple(),
                                        Integer.valueOf(vm.chapterCount - chapter.index - 1));
                                ReaderHorEndRecommendBookViewStyle2.setDescText(horEndRecommendView2.getTvDesTextView(), desc);
                                horEndRecommendView2.bindBook(books.get(0), recommendRule, chapter.index);
                                Book book = horEndRecommendView2.book;
                                if (book != null) {
                                    ReaderHorEndRecommendBookViewStyle2.logExposure("1", book);
                                }
                                vm.recommendData.getValue().setUseStatus(true);
                                if (vm.recommendCache != null) {
                                    vm.recommendCache.put(cid, vm.recommendData.getValue());
                                }
                            }
                        }
                    }
                    if (chapter != null && vm.recommendData != null && vm.recommendData.getValue() != null
                            && vm.recommendData.getValue().isUseStatus()) {
                        vm.requestEndRecommend(vm.recommendId, false);
                    }
                }
            } else if (type == 0) {
                // Loads into the shared ad view only when the native ad manager instance exists
                // and a unit id is configured.
                if (blockInfo.id.contains("AD_") && NativeManualMob.getInstance() != null && !TextUtils.isEmpty(nativeAdUnitId)) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logTag("maxNativeAd", "\u52a0\u8f7d\u5e7f\u544a: ");
                    }
                    // Night mode is applied before the ad starts, so it draws in the current
                    // theme.
                    nativeAdView.setReadNight(ReaderConfig.getInstance().isNightMode());
                    AdStartPlay.getInstance()
                            .startShowNativeManualAd(ReaderActivity.this, currentBookId, nativeAdUnitId, "AD_CHAPTER_NATIVE",
                            adTracks, nativeAdView, new AdLogListener());
                }
            } else if (type == 1) {
                if (blockInfo.id.contains("TOP-NOTE-BOOK-NAME-AND-AUTHOR-_")) {
                    if (bookNameAndAuthorView != null) {
                        // An empty name or author leaves whatever the shared view last showed.
                        if (!TextUtils.isEmpty(currentDoc.bookName)) {
                            bookNameAndAuthorView.setBookName(currentDoc.bookName);
                        }
                        if (!TextUtils.isEmpty(currentDoc.author)) {
                            bookNameAndAuthorView.setAuthorName(currentDoc.author);
                        }
                    }
                } else if (blockInfo.id.contains("TOP-NOTE-INTRO-_")) {
                    // Logs the intro exposure with the layout mode plus one, and with 1 for the
                    // first intro part or 2 for the overflow part.
                    EventLogger.logIntroShow(ReaderConfig.getInstance().getLayoutMode() + 1, 1, currentDoc.bookId, currentDoc.bookName);
                } else if (blockInfo.id.contains("TOP-NOTE-INTRO2-_")) {
                    EventLogger.logIntroShow(ReaderConfig.getInstance().getLayoutMode() + 1, 2, currentDoc.bookId, currentDoc.bookName);
                }
            }
        }

        // Builds the blocks shown above a chapter's text, in list order. The first chapter (index
        // 0) gets a name-and-author block, an optional intro (one or two blocks) and a spacer. A
        // chapter of type "1" also gets a 36 dp top note. The shared views are sized and filled
        // here because the layout takes heights from these records.
        @Override
        public final ArrayList getTopBlockInfo(XoFile xoFile) {
            if (xoFile == null) {
                // A null file gives null rather than an empty list.
                return null;
            }
            ArrayList blocks = new ArrayList<>();
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("ReaderListener-getTopBlockInfo: cid=");
                LogHelper.appendAndLog(xoFile.chapterId, builder);
            }
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
            if (chapter != null && chapter.index == 0) {
                String bookName = !TextUtils.isEmpty(xoFile.bookName) ? xoFile.bookName : "";
                String author = !TextUtils.isEmpty(xoFile.author) ? xoFile.author : "";
                float paddingTop = bookNameAndAuthorView.getAuthorTextView().getPaddingTop();
                // The title-to-author margin is two dimensions plus the author view's top padding.
                float topPadding = getResources().getDimension(2131165538) + paddingTop;
                int authorTitleTextMargin = (int) (getResources().getDimension(2131165695) + topPadding);
                // Text wraps at the full display width from the system metrics, minus the view's
                // name margin.
                int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - bookNameAndAuthorView.getNameMargin();
                // Both text views are measured with unspecified specs before their paints and line
                // heights are read.
                bookNameAndAuthorView.getBookNameTextView().measure(0, 0);
                bookNameAndAuthorView.getAuthorTextView().measure(0, 0);
                StaticLayout bookNameLayout = StaticLayoutFactory.create(bookName,
                        bookNameAndAuthorView.getBookNameTextView().getPaint(), maxWidth,
                        bookNameAndAuthorView.getBookNameTextView());
                StaticLayout authorLayout = StaticLayoutFactory.create(author,
                        bookNameAndAuthorView.getAuthorTextView().getPaint(), maxWidth,
                        bookNameAndAuthorView.getAuthorTextView());
                // height from the laid-out text
                int layoutHeight = authorLayout.getHeight() + bookNameLayout.getHeight() + authorTitleTextMargin;
                // height from the line counts
                int nameLinesHeight = bookNameAndAuthorView.getBookNameTextView().getLineHeight() * bookNameLayout.getLineCount();
                int linesHeight = bookNameAndAuthorView.getAuthorTextView().getLineHeight() * authorLayout.getLineCount()
                        + nameLinesHeight + authorTitleTextMargin;
                // The block takes whichever estimate is taller. Example: layouts of 120 and 60
                // with a 40 margin give 220; line heights of 50 x 2 and 30 x 2 with the same
                // margin give 200; so the block is 220.
                int blockHeight = Math.max(layoutHeight, linesHeight);
                BlockInfo nameBlock = new BlockInfo(1);
                // The id ends in the chapter id, which the prefix matching and
                // extractIdFromBlockId depend on.
                nameBlock.id = "TOP-NOTE-BOOK-NAME-AND-AUTHOR-_" + xoFile.chapterId;
                nameBlock.height = blockHeight;
                // The view is given the same height as its block.
                bookNameAndAuthorView.setViewHeight(blockHeight);
                nameBlock.hasNextPage = true;
                nameBlock.scrollable = true;
                blocks.add(nameBlock);
                if (AppLogger.debugEnabled) {
                    AppLogger.logTag("introDocIntroDoc_name_author",
                            blockHeight + ",,,," + layoutHeight + ",,,," + linesHeight + ",,,"
                            + bookNameAndAuthorView.getBookNameTextView().getLineHeight()
                            + ",,," + bookNameAndAuthorView.getAuthorTextView().getLineHeight() + ",,,"
                            + bookNameAndAuthorView.getNameMargin() + ",,," + bookNameLayout.getHeight() + ",,,,"
                            + authorLayout.getHeight());
                }
                // Records whether intro blocks were added; the trailing spacer picks its height
                // from this.
                boolean toAddIntro;
                // Intro blocks need introLayoutMode 1 and a non-empty intro.
                if (introLayoutMode == 1 && !TextUtils.isEmpty(introText)) {
                    String introText = ReaderActivity.this.introText;
                    int introMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - introDoc.getDescMargin();
                    StaticLayout introLayout = StaticLayoutFactory.create(introText, introDoc.getTextView().getPaint(),
                            introMaxWidth, introDoc.getTextView());
                    introDoc.getTextView().measure(0, 0);
                    int lineHeight = introDoc.getTextView().getLineHeight();
                    int introPaddingTop = introDoc.getTextView().getPaddingTop();
                    int paddingLeft = introDoc.getTextView().getPaddingLeft();
                    int paddingRight = introDoc.getTextView().getPaddingRight();
                    // extraSpace is a dimension minus the intro view's line spacing, truncated to
                    // int.
                    int extraSpace = (int) (getResources().getDimension(2131165538) - introDoc.getLineSpace());
                    // Intro height is the taller of the layout height and lines times line height,
                    // plus the top padding twice, plus extraSpace. Example: layout 400 and 10
                    // lines of 42 (420) give 420 + 16 + 16 + 10 = 462.
                    int blockHeightOne = Math.max(introLayout.getHeight(), introLayout.getLineCount() * lineHeight) + introPaddingTop
                            + introPaddingTop + extraSpace;
                    // Room left on the first page below the name block: screen height minus top
                    // and bottom insets minus that block. Example: 2000 - 100 - 200 - 220 = 1480.
                    int maxEffectiveHeight = WindowUtils.getScreenHeight(ReaderActivity.this) - getTopInset() - getBottomInset()
                            - blockHeight;
                    // Whole intro lines that fit in that room after padding. Example: (1480 - 16 -
                    // 16 - 10) / 42 = 34 by integer division.
                    int maxEffectiveLine = (maxEffectiveHeight - introPaddingTop - introPaddingTop - extraSpace) / lineHeight;
                    // Cap across the first page and one full following page: full-page lines plus
                    // maxEffectiveLine. Example: (2000 - 100 - 200 - 16 - 16 - 10) / 42 = 39, plus
                    // 34 gives 73.
                    int maxLine = (WindowUtils.getScreenHeight(ReaderActivity.this) - getTopInset() - getBottomInset()
                            - introPaddingTop - introPaddingTop - extraSpace) / lineHeight + maxEffectiveLine;
                    if (AppLogger.debugEnabled) {
                        AppLogger.logTag("introDocIntroDoc_padding",
                                WindowUtils.getScreenHeight(ReaderActivity.this) + ",,," + getTopInset() + ",,,,"
                                + getBottomInset() + ",,,," + blockHeight + ",,,," + extraSpace + ",,,,");
                    }
                    // Scroll mode has no page boundary, so the whole intro is one block at its
                    // full height.
                    if (ReaderConfig.getInstance().getLayoutMode() == 0) {
                        BlockInfo introBlock = new BlockInfo(1);
                        introBlock.id = "TOP-NOTE-INTRO-_" + xoFile.chapterId;
                        introBlock.height = Math.max(blockHeightOne,
                                introLayout.getLineCount() * lineHeight + introPaddingTop + introPaddingTop + extraSpace);
                        introDoc.setMaxLines(introLayout.getLineCount());
                        introDoc.setText(introText);
                        introDoc.setTextViewHeight(introBlock.height);
                        introBlock.hasNextPage = true;
                        introBlock.scrollable = true;
                        introBlock.pageBreak = false;
                        blocks.add(introBlock);
                        if (AppLogger.debugEnabled) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(blockHeightOne).append(",,,\u5b9e\u9645\u9ad8\u5ea6\uff1a").append(introBlock.height).append(",,,");
                            builder.append(introLayout.getLineCount());
                            builder.append(",,,");
                            builder.append(lineHeight);
                            builder.append(",,,");
                            builder.append(introPaddingTop).append(",,,").append(introPaddingTop).append(",,,,");
                            AppLogger.logTag("introDocIntroDoc1", builder.append(extraSpace).toString());
                        }
                    } else {
                        // This holds only when the full-page term of maxLine is zero or below. The
                        // intro then stays one block, capped at maxLine lines.
                        if (maxEffectiveLine >= maxLine) {
                            BlockInfo introBlock = new BlockInfo(1);
                            introBlock.id = "TOP-NOTE-INTRO-_" + xoFile.chapterId;
                            if (introLayout.getLineCount() >= maxLine) {
                                introBlock.height = maxLine * lineHeight + introPaddingTop + introPaddingTop + extraSpace;
                                introDoc.setMaxLines(maxLine);
                            } else {
                                introBlock.height = Math.max(blockHeightOne,
                                        introLayout.getLineCount() * lineHeight + introPaddingTop + introPaddingTop + extraSpace);
                                introDoc.setMaxLines(introLayout.getLineCount());
                            }
                            introDoc.setText(introText);
                            introDoc.setTextViewHeight(introBlock.height);
                            introBlock.hasNextPage = true;
                            introBlock.scrollable = true;
                            introBlock.pageBreak = false;
                            if (AppLogger.debugEnabled) {
                                AppLogger.logTag("introDocIntroDoc2", "" + introBlock.height);
                            }
                            blocks.add(introBlock);
                        } else if (blockHeightOne > maxEffectiveHeight && introLayout.getLineCount() > maxEffectiveLine) {
                            // the intro does not fit: the rest continues in a second block on the next page
                            BlockInfo introBlock = new BlockInfo(1);
                            introBlock.id = "TOP-NOTE-INTRO-_" + xoFile.chapterId;
                            // The first block keeps maxEffectiveLine lines at their padded height,
                            // and the rest of the text moves to the overflow view.
                            int introHeight = introBlock.height = maxEffectiveLine * lineHeight + introPaddingTop + introPaddingTop + extraSpace;
                            introDoc.setTextViewHeight(introHeight);
                            introDoc.setMaxLines(maxEffectiveLine);
                            introBlock.hasNextPage = true;
                            introBlock.scrollable = true;
                            introBlock.pageBreak = false;
                            blocks.add(introBlock);
                            int endTextPosition = introLayout.getLineEnd(maxEffectiveLine - 1);
                            String startIntroText = introText.substring(0, endTextPosition);
                            if (AppLogger.debugEnabled) {
                                AppLogger.logTag("introDocIntroDoc", maxEffectiveHeight + ",,," + startIntroText + ",,,," + endTextPosition);
                            }
                            introDoc.setText(startIntroText);
                            String restIntroText = introText.substring(endTextPosition, introText.length());
                            introDocOverflow.setText(restIntroText);
                            int nextMaxCount;
                            // The second block holds at most one page's worth. Example: 50 lines
                            // with 34 on the first page and maxLine 73 leave 16; 90 lines would be
                            // cut to 73 - 34 = 39.
                            if (introLayout.getLineCount() >= maxLine) {
                                nextMaxCount = maxLine - maxEffectiveLine;
                            } else {
                                nextMaxCount = introLayout.getLineCount() - maxEffectiveLine;
                            }
                            introDocOverflow.setMaxLines(nextMaxCount);
                            BlockInfo introBlock2 = new BlockInfo(1);
                            introBlock2.id = "TOP-NOTE-INTRO2-_" + xoFile.chapterId;
                            int introHeight2 = introBlock2.height = nextMaxCount * lineHeight + introPaddingTop + introPaddingTop + extraSpace;
                            introDocOverflow.setTextViewHeight(introHeight2);
                            introBlock2.hasNextPage = true;
                            introBlock2.scrollable = true;
                            // Only this overflow block sets pageBreak.
                            introBlock2.pageBreak = true;
                            blocks.add(introBlock2);
                            if (AppLogger.debugEnabled) {
                                AppLogger.logTag("introDocIntroDoc22", restIntroText + ",,,," + nextMaxCount + ",,," + lineHeight);
                            }
                        } else {
                            // The intro fits in the first page's room, so it becomes one block at
                            // its full height.
                            introDoc.setText(introText);
                            BlockInfo introBlock = new BlockInfo(1);
                            introBlock.id = "TOP-NOTE-INTRO-_" + xoFile.chapterId;
                            int introHeight = introBlock.height = Math.max(blockHeightOne,
                                    introLayout.getLineCount() * lineHeight + introPaddingTop + introPaddingTop + extraSpace);
                            introDoc.setTextViewHeight(introHeight);
                            introDoc.setMaxLines(introLayout.getLineCount());
                            introBlock.hasNextPage = true;
                            introBlock.scrollable = true;
                            introBlock.pageBreak = false;
                            if (AppLogger.debugEnabled) {
                                AppLogger.logTag("introDocIntroDoc3", "" + introBlock.height);
                            }
                            blocks.add(introBlock);
                        }
                        if (AppLogger.debugEnabled) {
                            StringBuilder builder = new StringBuilder();
                            builder.append(introLayout.getHeight());
                            builder.append(",,,\u7b80\u4ecb\u884c\u6570:");
                            builder.append(introLayout.getLineCount());
                            builder.append(",,,,\u53ef\u7528\u9ad8\u5ea6");
                            builder.append(maxEffectiveHeight);
                            builder.append(maxEffectiveLine).append(",,,\u771f\u5b9e\u9ad8\u5ea6").append(blockHeightOne).append(",,,");
                            AppLogger.logTag("introDocIntroDoc",
                                    builder.append(",,,").append(lineHeight).append(",,,").append(getTopInset())
                                    .toString());
                            AppLogger.logTag("introDocIntroDoc",
                                    LogJoiner.join(paddingRight, introPaddingTop, ",,,", ",,,",
                                    new StringBuilder().append(introPaddingTop).append(",,").append(paddingLeft)));
                        }
                    }
                    toAddIntro = true;
                } else {
                    toAddIntro = false;
                }
                BlockInfo lineBlock = new BlockInfo(1);
                lineBlock.id = "TOP-NOTE-EMPTY-_" + xoFile.chapterId;
                if (toAddIntro) {
                    // The spacer after the header takes one dimension when an intro was added and
                    // another when not.
                    lineBlock.height = (int) getResources().getDimension(2131165494);
                } else {
                    lineBlock.height = (int) getResources().getDimension(2131165471);
                }
                lineBlock.hasNextPage = true;
                lineBlock.scrollable = true;
                lineBlock.pageBreak = false;
                blocks.add(lineBlock);
            }
            // Chapters of type "1" get a fixed 36 dp top note block, the only top block here with
            // hasNextPage false.
            if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                BlockInfo noteBlock = new BlockInfo(1);
                noteBlock.id = "TOP-NOTE_" + xoFile.chapterId;
                noteBlock.height = DensityUtils.dp2px(ReaderActivity.this, 36);
                noteBlock.hasNextPage = false;
                noteBlock.scrollable = true;
                blocks.add(noteBlock);
            }
            return blocks;
        }

        // Runs when a chapter opens. It counts the chapter, may trigger the authorization popup
        // and hides per-chapter end views. If the activity is still active, it then restarts
        // timing, saves progress, reports the end of the previous chapter, shows a pending
        // end-book dialog and reports banner revenue.
        @Override
        public final void onBookOpen(XoFile xoFile) {
            if (xoFile == null) {
                return;
            }
            chaptersRead++;
            if (AppLogger.debugEnabled) {
                AppLogger.logI("GoogleRatingHelper getRatingInfo\uff1a\u5f53\u524d\u7ae0\u8282index\u4e3a" + chaptersRead);
            }
            AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
            AuthorizationHelper helper = companion.getInstance();
            WebNotifyAuthorizeVo authorizeVo;
            int readChapters;
            // readChapters stays -1 when the helper is disabled or has no info, and -1 never
            // triggers the popup.
            if (helper.enabled && (authorizeVo = helper.info) != null) {
                readChapters = authorizeVo.getReadChapters();
            } else {
                readChapters = -1;
            }
            // Example: readChapters 3 calls popDialog on the third open and on every later one.
            if (readChapters >= 0 && chaptersRead >= readChapters) {
                companion.getInstance().popDialog(ReaderActivity.this, "ydqwc", "ydq");
            }
            // The shared link and rating views are hidden on each open. onBlockViewBind makes the
            // rating view visible again when its block binds.
            if (endLinkView != null) {
                ChapterLink link = chapterLink;
                if (link != null && !TextUtils.equals(xoFile.chapterId, link.getCid())) {
                    endLinkView.setVisibility(View.INVISIBLE);
                }
            }
            if (ratingView != null) {
                if (AppLogger.debugEnabled) {
                    StringBuilder builder = new StringBuilder("RATING====>:onBookOpen:setVisibility cid=")
                            .append(xoFile.chapterId).append("\u2014\u2014\u2014\u2014");
                    LogHelper.appendAndLog(pendingBookId, builder);
                }
                ratingView.setVisibility(View.INVISIBLE);
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logD("onOpenBook: " + chaptersRead);
            }
            refreshDocument();
            if (!isFinishing() && viewModel != null) {
                // After more than one chapter, an empty entry source is filled with a fixed label.
                if (chaptersRead > 1 && TextUtils.isEmpty(AppGlobals.readEnterSource)) {
                    AppGlobals.readEnterSource = "\u5207\u6362\u7ae0\u8282";
                }
                // DurationTracker gets type 1 here and in onResume, and type 2 in onPause and in
                // the chapter-end report below.
                DurationTracker.track(1, currentDoc.bookId, xoFile.chapterId);
                // saveReadTime flushes the time since the last resume or save and restarts the
                // clock at this open.
                saveReadTime();
                ReaderViewModel2 vm = viewModel;
                if (currentDoc != null) {
                    // Progress saving runs on the ThreadPools executor, and only when there is a
                    // document.
                    ThreadPools.execute(new ReadProgressSaver(vm, currentDoc, ReaderActivity.this));
                }
                ThreadPools.execute(new BookInfoLoader(vm, currentDoc.bookId, xoFile.chapterId));
                binding.signView.setSignChapter(currentDoc.chapterName);
                // When a previous chapter was recorded and differs from the opened one, an end
                // record goes out: DurationTracker type 2 and a ChapterEndReportTask 100 ms later,
                // both with currentDoc's ids. A non-numeric chapter id throws in parseLong before
                // either is sent and is only logged.
                if (!TextUtils.isEmpty(pendingBookId) && !TextUtils.equals(xoFile.chapterId, pendingBookId)) {
                    if (currentDoc != null) {
                        try {
                            String bookId = currentDoc.bookId;
                            String bookName = currentDoc.bookName;
                            long chapterId = Long.parseLong(currentDoc.chapterId);
                            DurationTracker.track(2, bookId, currentDoc.chapterId);
                            ThreadPools.executeDelayed(new ChapterEndReportTask(bookId, bookName, chapterId), 100L);
                        } catch (Exception e) {
                            AppLogger.logD(e.getMessage());
                        }
                    }
                }
                // Recording the opened chapter here makes the next open compare against it.
                pendingBookId = xoFile.chapterId;
                if (endBookInfo != null) {
                    // A positive bonus fetches the share book and reports the bonus with book id,
                    // status and current chapter id before the dialog is shown.
                    if (endBookInfo.getBonus() > 0) {
                        String bookId = endBookInfo.getBookId();
                        if (!TextUtils.isEmpty(bookId)) {
                            BookApi.fetchShareBook(bookId, new SubscribeOnlyCallback(vm));
                        }
                        HashMap<String, Object> parameters = new HashMap<>();
                        parameters.put("bid", endBookInfo.getBookId());
                        parameters.put("bonus", endBookInfo.getBonus());
                        parameters.put("type", endBookInfo.getStatus());
                        parameters.put("module", "zztj");
                        parameters.put("currentChapterId", endBookInfo.getCurrentChapterId());
                        BigDataReporter.getInstance().logEvent("endChapterBonusAdd", parameters);
                    }
                    EndRecommendDialog dialog = new EndRecommendDialog(ReaderActivity.this, "ydq");
                    // Completed books and ongoing ones get their own texts and images; a bonus
                    // above 0 is shown with them.
                    dialog.showContent(endBookInfo.getStatus(), endBookInfo.getBonus());
                    dialog.show();
                    // Cleared so the dialog appears once per event.
                    endBookInfo = null;
                }
                // Banner revenue collected so far is reported at each chapter open.
                reportBannerRevenue();
            }
        }

        // Returns the chapter's decrypted text, or null on any failure. Only encrypted files are
        // read; unencrypted, unreadable, empty or undecryptable files are logged and give null.
        @Override
        public final String readContent(XoFile xoFile) {
            // An invalid activity state returns null without logging.
            boolean invalid = CheckUtils.isInvalid(ReaderActivity.this);
            String text = null;
            if (!invalid) {
                if (xoFile == null) {
                    EventLogger.logReadError("", "", "0", "", "readContent", "readContent: xoFile is null");
                } else if (!xoFile.isEncrypted) {
                    ReaderUtils.logReadError("readContent: xoFile is not isEncrypted", xoFile);
                } else {
                    String path = xoFile.path;
                    if (path == null) {
                        // A null path throws NullPointerException out to the layout.
                        throw new NullPointerException("path should not be null.");
                    }
                    String content;
                    try {
                        // Read failures are printed and turned into an empty string, which is then
                        // logged as a load failure.
                        content = FileUtils.readStream(new FileInputStream(path));
                    } catch (Exception e) {
                        e.printStackTrace();
                        content = null;
                    }
                    if (content == null) {
                        content = "";
                    }
                    if (TextUtils.isEmpty(content)) {
                        ReaderUtils.logReadError("readContent: Load failed", xoFile);
                    } else {
                        try {
                            String decrypted = DecryptUtils.getContentBody(content);
                            // The literal "jysb" coming back from DecryptUtils counts as a
                            // decryption failure.
                            if (TextUtils.equals("jysb", decrypted)) {
                                ReaderUtils.logReadError("readContent: decrypt fail", xoFile);
                            } else {
                                text = decrypted;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            ReaderUtils.logReadError("readContent: catch Exception, msg=" + e.getMessage(), xoFile);
                        }
                    }
                }
            }
            // Non-empty text gets a trailing newline if it lacks one; null and empty text come
            // back unchanged. Example: "abc" becomes "abc\n", while "abc\n" stays as it is.
            return !TextUtils.isEmpty(text) && !text.endsWith("\n") ? text.concat("\n") : text;
        }

        // Non-empty content is rebuilt by ParagraphIdUtils with the file's book and chapter ids;
        // empty or null content gives null.
        @Override
        public final String decorateContent(String chapterContent, XoFile xoFile) {
            if (!TextUtils.isEmpty(chapterContent)) {
                return ParagraphIdUtils.build(xoFile.bookId, xoFile.chapterId, chapterContent);
            }
            return null;
        }

        // Runs at the end of the loaded content. While an end-chapter interstitial is playing it
        // does nothing; otherwise the next chapter is loaded through NextChapterLoader on the
        // executor.
        @Override
        public final void onBookEnd(XoFile xoFile) {
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("ReaderListener-onBookEnd: cid=");
                LogHelper.appendAndLog(xoFile.chapterId, builder);
            }
            if (InterAdHelper.Companion.getInstance().checkEndChapterInterAdIsPlaying()) {
                return;
            }
            refreshDocument();
            if (!isFinishing() && viewModel != null) {
                if (currentDoc != null) {
                    ThreadPools.execute(new NextChapterLoader(viewModel, currentDoc));
                }
            }
        }

        // Supplies the chapter before the given one as a new document with progress -1. It returns
        // null when there is no such chapter, the chapter is not available, an id is empty or the
        // activity is finishing.
        @Override
        public final XoFile getPreDoc(String bookId, String chapterId) {
            if (AppLogger.debugEnabled) {
                AppLogger.logD("ReaderListener-getPreDoc: cid=".concat(chapterId));
            }
            refreshDocument();
            XoFile file = null;
            if (!isFinishing() && viewModel != null) {
                if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
                    try {
                        Chapter chapter = DBUtils.getChapterInstance().findPrevChapterInfo(bookId, chapterId);
                        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                        if (chapter != null && chapter.isAvailable()) {
                            file = ReaderUtils.createXoFile(book, chapter, -1);
                        }
                    } catch (NumberFormatException e) {
                        // A NumberFormatException from the lookups is printed and gives null.
                        e.printStackTrace();
                    }
                }
            }
            return file;
        }

        // Opens the paragraph editor for the selected segment; short-form books (lengthType 2)
        // skip it. The ids come from currentDoc rather than from the passed file.
        @Override
        public final void onParagraphAdd(String segment, XoFile xoFile) {
            if (viewModel != null && viewModel.lengthType == 2) {
                return;
            }
            String bookId = currentDoc.bookId;
            String chapterId = currentDoc.chapterId;
            if (!TextUtils.isEmpty(bookId)) {
                Intent intent = new Intent(ReaderActivity.this, AddParagraphActivity.class);
                intent.putExtra("bookId", bookId);
                intent.putExtra("chapterId", chapterId);
                intent.putExtra("content", segment);
                startActivity(intent);
            }
        }

        @Override
        public final void onMenuShow() {
            panelOpened = true;
            // The menu is shown unless the book is short-form; with no ViewModel it is shown.
            boolean showMenu = viewModel == null || viewModel.lengthType != 2;
            binding.readerNewPanel.showMenu(showMenu);
        }

        // Runs a DeferredCallbackRunnable with the file on the executor, but only while
        // lastOpenedIndex is -1.
        @Override
        public final void onBookLoading(XoFile xoFile) {
            if (xoFile == null) {
                return;
            }
            if (AppLogger.debugEnabled) {
                AppLogger.logD("ReaderListener-onBookLoading: ");
            }
            if (lastOpenedIndex == -1) {
                ThreadPools.execute(new DeferredCallbackRunnable(2, ReaderActivity.this, xoFile));
            }
        }

        // Returns the native ad block for one page of a chapter, or null. It needs a positive
        // adPageIndex matching this page, a stored chapter with a positive id, a unit id, and a
        // chapter number not listed in adSkipChapters.
        @Override
        public final BlockInfo getPageAdBlock(XoFile xoFile, int pageIndex) {
            BlockInfo adBlock = null;
            if (xoFile == null) {
                return null;
            }
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("ReaderListener:ReaderPageAd cid=");
                builder.append(xoFile.chapterId).append(" pageIndex=").append(pageIndex).append(" ");
                AppLogger.logD(builder.append(xoFile.pageOffset).append(" ").append(xoFile.pageCount).toString());
            }
            int adPage = adPageIndex;
            // pageIndex is zero-based. Example: adPageIndex 3 matches pageIndex 2 only.
            if (adPage > 0 && pageIndex + 1 == adPage) {
                Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
                if (chapter != null && chapter.id > 0L && !TextUtils.isEmpty(nativeAdUnitId)) {
                    if (!TextUtils.isEmpty(adSkipChapters)) {
                        // Example: "2,5" with chapter index 4 gives "5", which is in the list, so
                        // no ad block is added.
                        List list = Arrays.asList(adSkipChapters.split(","));
                        if (AppLogger.debugEnabled) {
                            AppLogger.logTag("maxNativeAd,,list1", GsonUtils.toJson(list).toString());
                        }
                        if (!ListUtils.isEmpty(list) && list.contains("" + (chapter.index + 1))) {
                            return adBlock;
                        }
                    }
                    if (AppLogger.debugEnabled) {
                        AppLogger.logTag("maxNativeAd", "\u6dfb\u52a0\u5360\u4f4dView: " + chapter.chapterName);
                    }
                    adBlock = new BlockInfo(0);
                    // The id carries the chapter id after "AD_", the prefix getBlockView and
                    // onBlockViewBind look for.
                    adBlock.id = "AD_" + xoFile.chapterId;
                    // Height is the sum of two dimensions, each truncated separately, with a pixel
                    // padding from a third.
                    adBlock.height = (int) getResources().getDimension(2131165292)
                            + (int) getResources().getDimension(2131165282);
                    adBlock.padding = getResources().getDimensionPixelSize(2131165561);
                    adBlock.hasNextPage = true;
                    adBlock.scrollable = true;
                    adBlock.pageBreak = false;
                    if (AppLogger.debugEnabled) {
                        AppLogger.logD("SER====> PASS_BLOCK_ID = " + chapter.id);
                        StringBuilder builder = new StringBuilder("ReaderListener-getEndBlockInfo:addPassView cid=");
                        LogHelper.appendAndLog(xoFile.chapterId, builder);
                    }
                }
            }
            return adBlock;
        }

        // Content passes through unchanged.
        @Override
        public final String replaceContent(String content) {
            return content;
        }

        // Mirror of getPreDoc for the following chapter, with the same availability and error
        // rules.
        @Override
        public final XoFile getNextDoc(String bookId, String chapterId) {
            refreshDocument();
            XoFile file = null;
            if (!isFinishing() && viewModel != null) {
                if (!TextUtils.isEmpty(bookId) && !TextUtils.isEmpty(chapterId)) {
                    try {
                        Chapter chapter = DBUtils.getChapterInstance().findNextChapterInfo(bookId, chapterId);
                        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                        if (chapter != null && chapter.isAvailable()) {
                            file = ReaderUtils.createXoFile(book, chapter, -1);
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
            return file;
        }

        // On every page change, a progress task and a CallbackRunnable with the file go to the
        // executor, and then the end-chapter interstitial state is checked.
        @Override
        public final void onPageChanged(XoFile xoFile) {
            refreshDocument();
            if (!isFinishing() && viewModel != null) {
                ThreadPools.execute(new ReaderProgressTask(currentDoc, 1));
                ThreadPools.execute(new CallbackRunnable(2, viewModel, xoFile));
                if (xoFile != null) {
                    InterAdHelper.Companion companion = InterAdHelper.Companion;
                    // getEndInterstitialAdId returns a boolean here that gates the interstitial
                    // logic.
                    if (companion.getInstance().getEndInterstitialAdId()) {
                        // More than six pages from the end resets the interstitial state. Example:
                        // with pageCount 20, currentPage 13 resets it, while currentPage 14
                        // onwards checks the key.
                        if (xoFile.currentPage < xoFile.pageCount - 6) {
                            companion.getInstance().setEndChapterInterAdState(false);
                        } else {
                            String endAdKey = xoFile.bookId + xoFile.chapterId;
                            // The key is removed before the ad is shown, so each added key gives
                            // one show at most, and only when a count is stored for the book.
                            if (shownEndAdKeys.contains(endAdKey)) {
                                shownEndAdKeys.remove(endAdKey);
                                Integer endInterAdCount = AppGlobals.endInterAdCounts.get(xoFile.bookId);
                                if (endInterAdCount != null) {
                                    companion.getInstance().showEndChapterInterAd(endInterAdCount, ReaderActivity.this, xoFile.bookId);
                                }
                            }
                        }
                    }
                }
            }
        }

        // At the start of a chapter, a PrevChapterFetcher runs off the main thread and
        // BookStartObserver receives its result with the ViewModel.
        @Override
        public final void onBookStart(XoFile xoFile) {
            if (AppLogger.debugEnabled) {
                AppLogger.logD("ReaderListener-onBookStart");
            }
            refreshDocument();
            if (!isFinishing() && viewModel != null) {
                ReaderViewModel2 vm = viewModel;
                if (currentDoc != null) {
                    PrevChapterFetcher source = new PrevChapterFetcher(currentDoc);
                    SingleCreate create = new SingleCreate<>(source);
                    Scheduler scheduler = AndroidSchedulers.mainThread();
                    // subscribeOn moves the fetch onto Schedulers.io(), while the inner
                    // SingleObserveOn delivers the result on the main thread.
                    new SingleObserveOn<>(create, scheduler).subscribeOn(Schedulers.io()).subscribe(new BookStartObserver(vm));
                }
            }
        }

        // Opens the comment screen for a paragraph unless the book is short-form.
        @Override
        public final void onParagraphComment(String paragraphIndex, XoFile xoFile) {
            if (viewModel != null && viewModel.lengthType == 2) {
                return;
            }
            try {
                long chapterId = Long.parseLong(xoFile.chapterId);
                String bookId = xoFile.bookId;
                // Fast repeat clicks, an empty book id or chapter id 0 skip opening the screen,
                // but the click event below is still reported.
                if (!ClickThrottle.isFastClick() && !TextUtils.isEmpty(bookId) && chapterId != 0L) {
                    ReaderCommentActivity.launch(ReaderActivity.this, bookId, chapterId, paragraphIndex);
                }
                HashMap<String, Object> param = new HashMap<>();
                if (currentDoc != null) {
                    param.put("bid", currentDoc.bookId);
                }
                BigDataReporter.getInstance().logClickEvent("ydq", "dlpl", null, param);
            } catch (Exception e) {
                // A non-numeric chapter id lands here, which skips both the screen and the report.
                AppLogger.logI(e.getMessage());
            }
        }

        // Builds the blocks shown after a chapter's text. Whether an end recommendation is due is
        // worked out first. A short-form last chapter gets only the short end block. Otherwise one
        // of note, chapter note, vertical recommendation, rating or link is chosen, a spacer
        // follows unless the link was added, and paged mode may append horizontal recommendations.
        @Override
        public final ArrayList getEndBlockInfo(XoFile xoFile) {
            boolean styleFlag = true;
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("ReaderListener-getEndBlockInfo: cid=");
                LogHelper.appendAndLog(xoFile.chapterId, builder);
            }
            ArrayList blocks = new ArrayList<>();
            Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(xoFile.bookId, xoFile.chapterId);
            // whether the end-of-chapter recommendation is due for this chapter
            boolean addRecommendBlock;
            // No rule or no stored chapter means no recommendation.
            if (recommendRule != null && chapter != null) {
                String bookId = xoFile.bookId;
                // The rule keeps per-book state. When a different book reaches here, its schedule
                // (index and statusMap) and checkedMap are cleared, so the new book builds its
                // own schedule.
                if (recommendRule.recommendVo != null && !TextUtils.isEmpty(bookId) && !bookId.equals(recommendRule.label)) {
                    recommendRule.label = bookId;
                    recommendRule.index = -1;
                    recommendRule.statusMap.clear();
                    recommendRule.checkedMap.clear();
                }
                ChapterEndState rule = recommendRule;
                int index = chapter.index;
                ReaderViewModel2 vm = viewModel;
                int chapterCount = vm.chapterCount;
                int lengthType = vm.lengthType;
                ChapterEndXRecommendVo config = rule.recommendVo;
                // The config must be enabled for this lengthType and must not start further back
                // than the book is long. Example: chapterCount 100 and showStartChapter 20 give
                // startIndex 80, so chapters 80 to 99 can qualify.
                if (config != null && config.isEnableByLengthType(lengthType) && config.getShowStartChapter() <= chapterCount) {
                    int startIndex = chapterCount - config.getShowStartChapter();
                    if (index >= startIndex) {
                        HashMap styleMap = rule.statusMap;
                        // rule.index == -1 means no style schedule has been built for this
                        // book yet. It is built at most once per book, from whichever eligible
                        // chapter is reached first.
                        if (index == startIndex) {
                            if (rule.index == -1) {
                                // Module style "3" stores a flag for every showInterval-th chapter
                                // from startIndex, alternating from true. Example: startIndex 80
                                // and interval 5 give 80 true, 85 false, 90 true, 95 false.
                                if (TextUtils.equals(config.getModuleStyle(), "3")) {
                                    int showInterval = config.getShowInterval();
                                    // An interval below 1 is raised to 1 so the loop always
                                    // advances.
                                    if (showInterval < 1) {
                                        showInterval = 1;
                                    }
                                    boolean first = true;
                                    for (int j = startIndex; j < chapterCount; j += showInterval) {
                                        styleMap.put(j, first);
                                        first ^= true;
                                    }
                                }
                                // rule.index keeps the chapter the schedule was built from, which
                                // also marks it as built.
                                rule.index = index;
                            }
                            addRecommendBlock = true;
                        } else {
                            // Other chapters are due when their distance from startIndex is a
                            // positive multiple of the interval (at least 1). Example: interval 5
                            // makes 90 due and 92 not.
                            int distance = Math.abs(index - startIndex);
                            if (distance > 0 && distance % Math.max(config.getShowInterval(), 1) == 0) {
                                // When the first due chapter reached lies past startIndex, the
                                // schedule is built outward from it: forward from index starting
                                // true, then backward to startIndex starting true again. Example:
                                // index 90 with interval 5 gives 90 true, 95 false, 85 false, 80
                                // true.
                                if (rule.index == -1) {
                                    if (TextUtils.equals(config.getModuleStyle(), "3")) {
                                        int showInterval = config.getShowInterval();
                                        if (showInterval < 1) {
                                            showInterval = 1;
                                        }
                                        boolean first = true;
                                        int j = index;
                                        while (j < chapterCount) {
                                            styleMap.put(j, first);
                                            first ^= true;
                                            j += showInterval;
                                            styleFlag = true;
                                        }
                                        for (int k = index; k >= startIndex; k -= showInterval) {
                                            styleMap.put(k, styleFlag);
                                            styleFlag ^= true;
                                        }
                                    }
                                    rule.index = index;
                                }
                                addRecommendBlock = true;
                            } else {
                                addRecommendBlock = false;
                            }
                        }
                    } else {
                        addRecommendBlock = false;
                    }
                } else {
                    addRecommendBlock = false;
                }
            } else {
                addRecommendBlock = false;
            }
            // A short-form chapter with no next chapter gets only the short end block, with no
            // note, rating, link or recommendation.
            if (viewModel != null && viewModel.lengthType == 2 && chapter != null && chapter.nextChapterId <= 0) {
                BlockInfo shortEndBlock = new BlockInfo(2);
                shortEndBlock.id = "NOTE-SHORT-CHAPTER-END-_" + xoFile.chapterId;
                shortEndBlock.height = (int) getResources().getDimension(2131165506);
                shortEndBlock.hasNextPage = true;
                shortEndBlock.scrollable = true;
                shortEndBlock.pageBreak = false;
                blocks.add(shortEndBlock);
            } else {
                BlockInfo linkBlock;
                // Each branch below that adds a block sets linkBlock to null and leaves the
                // labelled block, so at most one of these candidates is added. A branch that adds
                // nothing falls through to the next candidate.
                endBlocks: {
                    if (chapter != null && TextUtils.equals(chapter.type, "2")) {
                        // A type "2" chapter without a note falls through to the later candidates.
                        if (!TextUtils.isEmpty(chapter.note)) {
                            if (AppLogger.debugEnabled) {
                                StringBuilder builder = new StringBuilder("ReaderListener-getEndBlockInfo:addEndNote cid=");
                                LogHelper.appendAndLog(xoFile.chapterId, builder);
                            }
                            int maxWidth = Resources.getSystem().getDisplayMetrics().widthPixels - endNoteView.getPadding();
                            StaticLayout layout = StaticLayoutFactory.create(chapter.note,
                                    endNoteView.getTextView().getPaint(), maxWidth, endNoteView.getTextView());
                            int height = layout.getHeight();
                            endNoteView.getTextView().measure(0, 0);
                            int lineCount = layout.getLineCount();
                            // The block reserves at most four lines. Example: seven lines at line
                            // height 40 give 160, while noteBlock.lineCount still gets the full
                            // count of 7.
                            if (lineCount > 4) {
                                lineCount = 4;
                            }
                            if (endNoteView.getTextView().getLineHeight() > 0 && lineCount > 0) {
                                height = endNoteView.getTextView().getLineHeight() * lineCount;
                            }
                            if (AppLogger.debugEnabled) {
                                AppLogger.logD(new StringBuilder("ReaderListener-getEndBlockInfo:addEndNote height = ").append(height).append(",,,")
                                        .append(layout.getLineCount()).append(",,,")
                                        .append(endNoteView.getTextView().getLineHeight()).append(",,,")
                                        .append(layout.getLineCount()).append(",,,").append(endNoteView.getPadding())
                                        .toString());
                            }
                            BlockInfo noteBlock = new BlockInfo(2);
                            noteBlock.id = "END-NOTE_" + xoFile.chapterId;
                            // Block height adds a pixel dimension to the text height, and the note
                            // view is told the text height alone.
                            noteBlock.height = getResources().getDimensionPixelSize(2131165517) + height;
                            if (endNoteView != null) {
                                endNoteView.setNoteSize(height);
                            }
                            noteBlock.lineCount = layout.getLineCount();
                            // In scroll mode the note is always added, without a page break.
                            if (ReaderConfig.getInstance().getLayoutMode() == 0) {
                                noteBlock.hasNextPage = true;
                                noteBlock.scrollable = true;
                                noteBlock.pageBreak = false;
                                blocks.add(noteBlock);
                                linkBlock = null;
                                break endBlocks;
                            }
                            // Paged page height is the display height minus topInsetHeight, minus
                            // the banner height when the banner is visible. Example: 2000 - 60 -
                            // 150 = 1790, so notes up to 1342.5 are added.
                            float bannerHeight = binding.bannerAd.getVisibility() == View.VISIBLE
                                    ? getResources().getDimension(2131165918) : 0.0F;
                            WindowManager windowManager = (WindowManager) AppGlobals.getContext()
                                    .getSystemService("window");
                            float pageHeight = (windowManager != null ? windowManager.getDefaultDisplay().getHeight() : 0)
                                    - topInsetHeight - bannerHeight;
                            // A taller note is not added here; the code falls through to the
                            // recommendation, rating and link candidates.
                            if (noteBlock.height <= pageHeight * 0.75) {
                                noteBlock.hasNextPage = true;
                                noteBlock.scrollable = true;
                                noteBlock.pageBreak = true;
                                blocks.add(noteBlock);
                                linkBlock = null;
                                break endBlocks;
                            }
                        }
                    } else if (chapter != null && TextUtils.equals(chapter.type, "1")) {
                        if (AppLogger.debugEnabled) {
                            StringBuilder builder = new StringBuilder("ReaderListener-getEndBlockInfo:addNoteChapterLike cid=");
                            LogHelper.appendAndLog(xoFile.chapterId, builder);
                        }
                        BlockInfo chapterNoteBlock = new BlockInfo(2);
                        chapterNoteBlock.id = "CHAPTER-NOTE_" + xoFile.chapterId;
                        chapterNoteBlock.height = getResources().getDimensionPixelSize(2131166041);
                        chapterNoteBlock.hasNextPage = true;
                        chapterNoteBlock.scrollable = true;
                        blocks.add(chapterNoteBlock);
                        linkBlock = null;
                        break endBlocks;
                    }
                    // Scroll mode tries the vertical recommendation, which needs a due chapter, at
                    // least three books and a non-empty message. When a due chapter has no data,
                    // showRecommendFlag is set and data is requested.
                    if (ReaderConfig.getInstance().getLayoutMode() == 0) {
                        if (addRecommendBlock && viewModel.recommendData != null && viewModel.recommendData.getValue() != null
                                && !ListUtils.isEmpty(viewModel.recommendData.getValue().getBooks())) {
                            List<Book> books = viewModel.recommendData.getValue().getBooks();
                            if (!TextUtils.isEmpty(viewModel.recommendData.getValue().getRecommendMsg())
                                    && books.size() >= 3) {
                                String desc = String.format(viewModel.recommendData.getValue().getRecommendMsg(),
                                        Integer.valueOf(viewModel.chapterCount - chapter.index - 1));
                                if (verticalEndRecommendView != null) {
                                    // The description is laid out at display width minus the
                                    // view's margin, and the block is sized to the wrapped text.
                                    int desMaxWidth = Resources.getSystem().getDisplayMetrics().widthPixels
                                            - verticalEndRecommendView.getDescMargin();
                                    StaticLayout desLayout = StaticLayoutFactory.create(desc,
                                            verticalEndRecommendView.getTvDesTextView().getPaint(), desMaxWidth,
                                            verticalEndRecommendView.getTvDesTextView());
                                    verticalEndRecommendView.getTvDesTextView().measure(0, 0);
                                    int lineHeight = verticalEndRecommendView.getTvDesTextView().getLineHeight();
                                    int desHeight = Math.max(desLayout.getHeight(), desLayout.getLineCount() * lineHeight);
                                    verticalEndRecommendView.setMaxLines(desLayout.getLineCount());
                                    verticalEndRecommendView.setTextViewHeight(desHeight);
                                    // Block height is the book image height plus the description
                                    // height plus a pixel dimension.
                                    int effectiveHeight = (int) (verticalEndRecommendView.getBookImgHeight() + desHeight
                                            + getResources().getDimensionPixelSize(2131165552));
                                    BlockInfo verticalBlock = new BlockInfo(2);
                                    verticalBlock.id = "TOP-END-RECOMMEND-VER1-_" + xoFile.chapterId;
                                    verticalBlock.height = effectiveHeight;
                                    verticalBlock.hasNextPage = true;
                                    verticalBlock.scrollable = true;
                                    verticalBlock.pageBreak = false;
                                    blocks.add(verticalBlock);
                                    linkBlock = null;
                                    break endBlocks;
                                }
                            } else {
                                // Books exist but there are fewer than three or no message, so a
                                // new request goes out and the later candidates are tried.
                                viewModel.requestEndRecommend(viewModel.recommendId, false);
                            }
                        } else if (addRecommendBlock) {
                            showRecommendFlag = true;
                            viewModel.requestEndRecommend(viewModel.recommendId, false);
                        }
                    }
                    // Same rating condition as the bind: a stored chapter with a positive id, a
                    // rating view, the helper's consent and enough chapters read.
                    if (chapter != null && chapter.id > 0L && ratingView != null) {
                        GoogleRatingHelper.Companion companion = GoogleRatingHelper.Companion;
                        if (companion.getInstance().shouldShow(ReaderActivity.this)) {
                            WebGradingStrategyVoX strategy = companion.getInstance().getRatingInfo();
                            if (chaptersRead >= (strategy != null ? strategy.getReadChapters() : -1)) {
                                BlockInfo ratingBlock = new BlockInfo(2);
                                ratingBlock.id = "RATING_" + xoFile.chapterId;
                                ratingBlock.height = getResources().getDimensionPixelSize(2131165570);
                                ratingBlock.hasNextPage = true;
                                ratingBlock.scrollable = true;
                                ratingBlock.pageBreak = false;
                                if (AppLogger.debugEnabled) {
                                    AppLogger.logD("RATING====>:getEndBlockInfo:addRatingView cid=" + xoFile.chapterId
                                            + "\u2014\u2014\u2014\u2014" + pendingBookId + "   blockHeight:"
                                            + ratingBlock.height);
                                }
                                blocks.add(ratingBlock);
                                linkBlock = null;
                                break endBlocks;
                            }
                        }
                    }
                    // The link block needs a stored chapter without a note and an existing link
                    // view.
                    if (chapter != null && endLinkView != null && TextUtils.isEmpty(chapter.note)) {
                        linkBlock = new BlockInfo(2);
                        linkBlock.id = "LINK_" + xoFile.chapterId;
                        linkBlock.height = getResources().getDimensionPixelSize(2131166100);
                        linkBlock.hasNextPage = true;
                        linkBlock.scrollable = true;
                        linkBlock.pageBreak = false;
                        if (AppLogger.debugEnabled) {
                            StringBuilder builder = new StringBuilder("LINK:getEndBlockInfo:addlinkView cid=")
                                    .append(xoFile.chapterId).append("\u2014\u2014\u2014\u2014");
                            LogHelper.appendAndLog(pendingBookId, builder);
                        }
                        blocks.add(linkBlock);
                    } else {
                        linkBlock = null;
                    }
                }
                // When no link was added, a spacer block of dp_15 ends the chapter.
                if (linkBlock == null) {
                    BlockInfo emptyBlock = new BlockInfo(2);
                    emptyBlock.id = "END-BLOCK-EMPTY-BLOCK-_" + xoFile.chapterId;
                    emptyBlock.height = getResources().getDimensionPixelSize(R.dimen.dp_15);
                    emptyBlock.hasNextPage = true;
                    emptyBlock.scrollable = true;
                    emptyBlock.pageBreak = false;
                    blocks.add(emptyBlock);
                }
                // Paged mode adds horizontal recommendations after the blocks above. They sit
                // outside the labelled block, so they can follow a note or a rating.
                if (ReaderConfig.getInstance().getLayoutMode() == 1) {
                    if (addRecommendBlock) {
                        if (viewModel.recommendData != null && viewModel.recommendData.getValue() != null
                                && !ListUtils.isEmpty(viewModel.recommendData.getValue().getBooks())) {
                            List<Book> books = viewModel.recommendData.getValue().getBooks();
                            if (!TextUtils.isEmpty(viewModel.recommendData.getValue().getRecommendMsg())
                                    && books.size() >= 3) {
                                boolean showHor2;
                                boolean showHor1;
                                // Module style "1" uses horizontal style 2, "2" uses style 1, "3"
                                // follows the schedule, and any other style adds nothing.
                                if (TextUtils.equals(endRecommendConfig.getModuleStyle(), "1")) {
                                    showHor2 = true;
                                    showHor1 = false;
                                } else if (TextUtils.equals(endRecommendConfig.getModuleStyle(), "2")) {
                                    showHor2 = false;
                                    showHor1 = true;
                                } else if (TextUtils.equals(endRecommendConfig.getModuleStyle(), "3")) {
                                    // No stored status (zero or below) alternates through
                                    // toggleFlag. Example: toggleFlag true picks style 2 and sets
                                    // toggleFlag to false, so the next such chapter picks style 1.
                                    if (recommendRule.getStatus(chapter.index) <= 0) {
                                        showHor2 = toggleFlag;
                                        showHor1 = toggleFlag = !showHor2;
                                    } else if (recommendRule.getStatus(chapter.index) != 1) {
                                        showHor1 = true;
                                        showHor2 = false;
                                    } else {
                                        showHor2 = true;
                                        showHor1 = false;
                                    }
                                } else {
                                    showHor2 = false;
                                    showHor1 = false;
                                }
                                // The flags select at most one of the two views, and each is added
                                // only if its view exists.
                                if (horEndRecommendView2 != null && showHor2) {
                                    BlockInfo horBlock = new BlockInfo(2);
                                    horBlock.id = "TOP-END-RECOMMEND-HOR2-_" + xoFile.chapterId;
                                    // Each horizontal block fills the page: screen height minus
                                    // top and bottom insets minus a pixel dimension, with a page
                                    // break.
                                    horBlock.height = WindowUtils.getScreenHeight(ReaderActivity.this) - getTopInset() - getBottomInset()
                                            - getResources().getDimensionPixelSize(2131165584);
                                    horBlock.hasNextPage = true;
                                    horBlock.scrollable = true;
                                    horBlock.pageBreak = true;
                                    blocks.add(horBlock);
                                }
                                if (horEndRecommendView1 != null && showHor1) {
                                    BlockInfo horBlock = new BlockInfo(2);
                                    horBlock.id = "TOP-END-RECOMMEND-HOR1-_" + xoFile.chapterId;
                                    horBlock.height = WindowUtils.getScreenHeight(ReaderActivity.this) - getTopInset() - getBottomInset()
                                            - getResources().getDimensionPixelSize(2131165584);
                                    horBlock.hasNextPage = true;
                                    horBlock.scrollable = true;
                                    horBlock.pageBreak = true;
                                    blocks.add(horBlock);
                                }
                                return blocks;
                            }
                            // Books are present but there are fewer than three or the message is
                            // empty, so another request goes out and the blocks return without a
                            // recommendation.
                            viewModel.requestEndRecommend(viewModel.recommendId, false);
                            return blocks;
                        }
                    }
                    // A due chapter without data raises the flag and requests data, so a later
                    // chapter can use it.
                    if (addRecommendBlock) {
                        showRecommendFlag = true;
                        viewModel.requestEndRecommend(viewModel.recommendId, false);
                    }
                }
            }
            return blocks;
        }
    };

    /**
     * Logs the praise dialog event with the stored user id, the device id and location "ydq".
     */
    public static void reportGooglePraiseShow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", SpData.getString("sp.user.id"));
        map.put("deviceId", DeviceInfoUtils.getDeviceId());
        map.put("location", "ydq");
        EventLogger.logEvent("google_praise_dialog_show", map);
    }

    /**
     * Logs "ydqqd" with status and awardNum written through MapUtil.putTwo and awardType put
     * directly.
     */
    public static void reportAwardShow(int status, int awardNum, int awardType) {
        HashMap<String, Object> map = new HashMap<>();
        MapUtil.putTwo(status, map, "status", awardNum, "awardNum");
        map.put("awardType", awardType);
        EventLogger.logEvent("ydqqd", map);
    }

    /**
     * Returns the part after the single underscore of a block id, or null. Example: "LINK_123"
     * gives "123". "LINK_" splits into one part because trailing empty strings are dropped, so it
     * gives null, as does any id with two underscores.
     */
    public static String extractIdFromBlockId(ReaderActivity reader, String blockId) {
        String id = null;
        if (!TextUtils.isEmpty(blockId)) {
            String[] ss = blockId.split("_");
            if (ss.length == 2) {
                id = ss[1];
            }
        }
        return id;
    }

    public final void saveReadTime() {
        // Time since the last resume (if timing started) plus the banked base. Example: a resume
        // 30 s ago with 12000 banked gives 42000 ms.
        long curTime = (lastResumeTime > 0L ? System.currentTimeMillis() - lastResumeTime : 0L) + readDurationBase;
        // Below 500 ms nothing is saved for the chapter; above it, the value is capped at 600000
        // ms, ten minutes.
        if (currentDoc != null && curTime >= 500L) {
            long cappedTime = Math.min(600000L, curTime);
            ThreadPools.execute(new ChapterReadTimeTask(currentDoc, cappedTime));
        }
        // The same amount goes to the read-time report, which applies its own 500 ms floor and
        // cap.
        reportReadDuration(curTime);
        // Zeroing the base and restarting the clock keeps the next save from counting this time
        // again.
        readDurationBase = 0L;
        lastResumeTime = System.currentTimeMillis();
    }

    /**
     * Callbacks call this before reading currentDoc, so it reflects the layout's current document.
     */
    public final void refreshDocument() {
        currentDoc = getCurrentDocument();
    }

    public final void reportReadDuration(long readTime) {
        String bookId = currentDoc != null ? currentDoc.bookId : "";
        // Under 500 ms nothing is reported. The value sent under "dcydsc" is the millisecond count
        // capped at 600000, together with the book id, or "" when there is no document.
        if (readTime < 500L) {
            return;
        }
        long second = Math.min(600000L, readTime);
        HashMap<String, Object> map = new HashMap<>();
        map.put("dcydsc", String.valueOf(second));
        map.put("bid", bookId);
        BigDataReporter.getInstance().logEvent("readertime", map);
        SensorLog.getInstance().logEvent("readertime", map);
    }

    /**
     * Sums the banner's per-ad revenue list and reports the sum with the list and the banner's
     * agent code. An empty list or a missing binding reports nothing.
     */
    public final void reportBannerRevenue() {
        if (binding != null) {
            List<Double> revenueList = binding.bannerAd.getRevenueList();
            if (ListUtils.isEmpty(revenueList)) {
                return;
            }
            int size = revenueList.size();
            int agentCode = binding.bannerAd.getAgentCode();
            // A ReaderLaunchParams built from this activity and the list size is passed through
            // BannerAdClearObserver as the completion callback.
            ReaderLaunchParams callback = new ReaderLaunchParams(this, size);
            double revenue = 0.0;
            for (Double value : revenueList) {
                revenue += value;
            }
            // The sum and the list go with the banner's agent code; success trims the reported ads.
            RequestApiLib.getInstance().reportBannerRevenue(agentCode, revenue, revenueList, new BannerAdClearObserver(callback));
        }
    }

    /**
     * Queues the quit record on the executor. The task reads currentDoc when it runs, not when it
     * is queued.
     */
    public final void reportQuitEvent() {
        if (currentDoc == null) {
            return;
        }
        ThreadPools.execute(new Runnable() {
            @Override
            public final void run() {
                Book book = BookManager.getInstance().findBookInfo(currentDoc.bookId);
                if (book == null) {
                    return;
                }
                // Only the banked base is flushed here; time since the last resume is not added.
                if (currentDoc != null && readDurationBase >= 500L) {
                    long cappedTime = Math.min(600000L, readDurationBase);
                    ThreadPools.execute(new ChapterReadTimeTask(currentDoc, cappedTime));
                }
                reportReadDuration(readDurationBase);
                ReaderConfig config = ReaderConfig.getInstance();
                // Font size defaults to 16. Layout mode 0 is reported as "Scroll" and any other
                // mode as "Slide".
                int size = config.prefs.getInt("reader_font_real_size", 16);
                String mode = config.getLayoutMode() == 0 ? "Scroll" : "Slide";
                String bookId = currentDoc.bookId;
                String bookName = currentDoc.bookName;
                if (TextUtils.isEmpty(currentDoc.chapterId)) {
                    return;
                }
                try {
                    long chapterId = Long.parseLong(currentDoc.chapterId);
                    XoFile doc = currentDoc;
                    int progress;
                    int chapterLength;
                    // Progress is the percentage of pages read, after clamping readPage to
                    // pageCount. Example: 7 of 20 pages gives 35; a zero page count gives 0.
                    if (doc != null && (chapterLength = doc.pageCount) != 0) {
                        if (doc.readPage > chapterLength) {
                            doc.readPage = chapterLength;
                        }
                        progress = doc.readPage * 100 / chapterLength;
                    } else {
                        progress = 0;
                    }
                    if (!TextUtils.isEmpty(bookId) && chapterId != 0L) {
                        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
                        if (chapter == null) {
                            return;
                        }
                        // The completion, first-read and charge flags come from the stored book
                        // and chapter.
                        String bookFinish = TextUtils.equals("Completed", book.writeStatus) ? "completed" : "ongoing";
                        boolean isFirst = book.hasRead != 1;
                        boolean isCharge = !TextUtils.equals("0", chapter.isRead);
                        SensorLog.getInstance()
                                .readNovelQuit(bookId, bookName, chapterId, 1 + chapter.index, chapter.chapterName,
                                chapter.wordNum, bookFinish, isFirst, isCharge, chaptersRead, chapter.buyWay, progress,
                                mode, size, readDurationBase, chapter.type, book.lengthType);
                    }
                    // The base is zeroed at the end of the normal path; the early returns and any
                    // exception leave it set.
                    SpData.putBoolean("sp.global.first.book", false);
                    readDurationBase = 0L;
                } catch (Exception e) {}
            }
        });
    }

    @Override
    public final ReaderViewModel2 createViewModel() {
        return getViewModel(ReaderViewModel2.class);
    }

    /**
     * Night mode returns false. refreshViewsLayout passes this result to setStatusBarTextMode.
     */
    @Override
    public final boolean shouldAdjustStatusBar() {
        if (ReaderConfig.getInstance().isNightMode()) {
            return false;
        }
        return true;
    }

    /**
     * Before finishing, may open the main screen on the short tab. It never does so for two
     * fromSource values, always does in short mode, and otherwise does only for a short-form book
     * with "sp.user.short" equal to 1 and short content enabled.
     */
    @Override
    public final void finish() {
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("from : ");
            LogHelper.appendAndLog(fromSource, builder);
        }
        if (!TextUtils.equals("dpscphbejy", fromSource) && !TextUtils.equals("sscsdej", fromSource)) {
            if (!isShortMode) {
                if (viewModel != null && viewModel.lengthType == 2 && SpData.getInt("sp.user.short", 0) == 1
                        && CheckUtils.isShortEnabled()) {
                    Navigator.openMain(this, HomeTab.SHORT, "", -1);
                }
            } else {
                Navigator.openMain(this, HomeTab.SHORT, "", -1);
            }
        }
        super.finish();
        // Zero animations remove the closing transition.
        overridePendingTransition(0, 0);
    }

    /**
     * Dispatches bus events by code. A null event is ignored, and 10057 does nothing.
     */
    @Override
    public final void onEvent(EventMessage event) {
        if (event == null) {
            return;
        }
        int code = event.code;
        if (code == 10021) {
            // 10021 reloads the comment bubbles of the current chapter.
            viewModel.loadCommentBubbles(currentDoc.bookId, currentDoc.chapterId);
        } else {
            Object data = event.data;
            if (code == 10051) {
                // 10051 carries a book id, and the dialog task is posted only for a stored book.
                String bookId = (String) data;
                if (TextUtils.isEmpty(bookId)) {
                    return;
                }
                Book book = DBUtils.getBookInstance().findBookInfo(bookId);
                if (book == null) {
                    return;
                }
                ThreadPools.post(new ShowBookDialogTask(this, bookId, book));
            } else if (10057 != code) {
                if (code == 10060) {
                    // 10060 parks the end-book info until the next chapter open shows it.
                    endBookInfo = (EndBookInfo) data;
                } else if (code == 300001) {
                    pendingRefresh = true;
                    ThreadPools.execute(new BookInfoLoader(viewModel, currentDoc.bookId, currentDoc.chapterId));
                } else if (code == 10095) {
                    if ((String) data != null) {
                        // 10095 arms the praise dialog for the next onResume when a non-null
                        // string arrives.
                        needPraiseDialog = true;
                    }
                } else if (code == 410024) {
                    // 410024 flushes the reading time immediately.
                    saveReadTime();
                } else if (code == 10106) {
                    if (currentDoc != null && !TextUtils.isEmpty(addShelfParam)) {
                        Book book = DBUtils.getBookInstance().findBookInfo(currentDoc.bookId);
                        // The dialog uses the stored book; nothing is shown without one.
                        if (book != null) {
                            new ShareDialog(this, book.bookId, addShelfParam, "ydq", book.lengthType).show();
                        }
                    }
                } else if (code == 10107) {
                    // 10107 refreshes the document and runs a TaskRunnable with it.
                    refreshDocument();
                    if (currentDoc != null) {
                        ThreadPools.execute(new TaskRunnable(2, viewModel, currentDoc));
                    }
                } else if (code == 10108) {
                    // 10108 opens the report page with the chapter's ids and URI-encoded names for
                    // a logged-in user, and the login screen otherwise.
                    if (currentDoc != null) {
                        if (SpData.isLoggedIn()) {
                            Navigator.openWeb(this,
                                    Global.getReportUrl() + "?sourceType=2&bookId=" + currentDoc.bookId + "&content="
                                    + Uri.encode(currentDoc.chapterName) + "&chapterId=" + currentDoc.chapterId + "&bookName="
                                    + Uri.encode(currentDoc.bookName), "readdetail");
                        } else {
                            Navigator.openLogin(this);
                        }
                    }
                } else if (code == 10109) {
                    // The comment-bubble switch: true reloads the chapter's paragraph comments. A
                    // false value only reapplies fonts for the current language.
                    if ((Boolean) data) {
                        viewModel.loadCommentBubbles(currentDoc.bookId, currentDoc.chapterId);
                    } else {
                        applyFontLanguage();
                    }
                } else if (code == 10097) {
                    // 10097 reapplies the theme of the three recommendation views.
                    if (verticalEndRecommendView != null) {
                        verticalEndRecommendView.applyTheme();
                    }
                    if (horEndRecommendView1 != null) {
                        horEndRecommendView1.applyTheme();
                    }
                    if (horEndRecommendView2 != null) {
                        horEndRecommendView2.applyTheme();
                    }
                } else if (code == 10075) {
                    // 10075 disables native ad blocks and binds until the config sets a unit
                    // again.
                    nativeAdUnitId = "";
                }
            }
        }
    }

    /**
     * Sets up the reader before the first chapter loads. It restores a saved position into the
     * intent, reads the recommendation config, caches fonts, parses the intent, requests the share
     * URL and builds every shared block view the listener hands out.
     */
    @Override
    public final void initData() {
        // The catalog index preference resets to 0 on each start, as it does in onNewIntent.
        SpData.putInt("sp.catalog.index", 0);
        Intent intent = getIntent();
        // A saved position from onSaveInstanceState overrides the intent's book and chapter and
        // sets progress to -1, so a recreated activity reopens the saved chapter. A chapter id of
        // 0 or less is ignored.
        if (viewModel.restoreInfo != null && viewModel.restoreInfo.getValue() != null) {
            String extraBookId = viewModel.restoreInfo.getValue().getBid();
            long extraChapterId;
            if (!TextUtils.isEmpty(viewModel.restoreInfo.getValue().getCid())) {
                extraChapterId = Long.parseLong(viewModel.restoreInfo.getValue().getCid());
            } else {
                extraChapterId = 0L;
            }
            if (!TextUtils.isEmpty(extraBookId) && extraChapterId > 0L && intent != null) {
                intent.putExtra("bid", extraBookId);
                intent.putExtra("cid", extraChapterId);
                intent.putExtra("progress", -1);
            }
        }
        // The end recommendation config is stored as JSON. When it parses, its id goes to the
        // ViewModel and a fresh schedule is built.
        endRecommendConfig = GsonUtils.fromJson(
                SpData.getStringOrDefault("sp.user.config.default.end.recommend", ""), ChapterEndXRecommendVo.class);
        if (endRecommendConfig != null) {
            viewModel.recommendId = endRecommendConfig.getId();
            recommendRule = new ChapterEndState(endRecommendConfig);
        }
        if (intent != null) {
            currentBookId = intent.getStringExtra("bid");
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("initData: currentBookId_");
                LogHelper.appendAndLog(currentBookId, builder);
            }
        }
        if (AppLogger.debugEnabled) {
            Log.d("BN-TCL", "currentBookId : " + currentBookId);
        }
        // The bookshelf toast is shown once and its flag cleared.
        if (!TextUtils.isEmpty(AppGlobals.bookshelfToast)) {
            ToastUtils.show(getResources().getString(2131953106));
            AppGlobals.bookshelfToast = "";
        }
        fromSource = AppGlobals.readerFrom;
        TypefaceCache typefaceCache = TypefaceCache.getInstance();
        HashMap<String, Typeface> typefaces = typefaceCache.cache;
        // "Default" maps to null and two asset fonts are cached under short names. Any failure is
        // printed, and the cache keeps whatever was put before it.
        try {
            typefaces.put("Default", null);
            typefaces.put("Merriw", Typeface.createFromAsset(getAssets(), "Merriweather-Regular.ttf"));
            typefaces.put("Roboto", Typeface.createFromAsset(getAssets(), "RobotoSlab-Regular.ttf"));
            if (!TextUtils.isEmpty(null) && !TextUtils.equals(null, "Default") && !TextUtils.equals(null, "Merriw")
                    && !TextUtils.equals(null, "Roboto")) {
                typefaceCache.loadTypeface(this, null);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        isShortMode = AppGlobals.readerFrom.equals("search_cps");
        // parseIntent must run after the restore step above, which edits the intent's extras.
        viewModel.parseIntent(intent, this, true);
        ReaderViewModel2 vm = viewModel;
        String bookId = currentBookId;
        if (!TextUtils.isEmpty(bookId)) {
            BookApi.getInstance();
            // The share URL is requested only for a non-empty book id, and ShareUrlObserver
            // receives the result with the ViewModel.
            ShareUrlObserver observer = new ShareUrlObserver(vm);
            HashMap map = app.tasks.MapBuilder.of("bookId", bookId);
            ApiClient client = ApiClientFactory.getClient();
            client.schedule(client.retrofit.create(NovelApiService.class).getShareUrl(map)).subscribe(observer);
        }
        // One instance of each block view is created here and reused for all chapters;
        // getBlockView returns these fields.
        bookNameAndAuthorView = new ReaderBookNameAndAuthorView(this);
        topLineView = new ReaderTopLineView(this);
        endNoteView = new ReaderNoteView(this);
        noteTopView = new ReaderNoteTopView(this);
        noteChapterView = new ReaderNoteChapterView(this);
        nativeAdView = new NativeAdView(this);
        introDoc = new ReaderIntroDoc(this);
        introDocOverflow = new ReaderIntroDoc(this);
        ShortEndListener listener = new ShortEndListener(this);
        ReaderShortEndView endView = new ReaderShortEndView(this);
        endView.initBinding();
        // The short-end view reaches back to the activity through a ShortEndListener.
        endView.activityRef = listener;
        shortEndView = endView;
        if (introDoc != null) {
            introDoc.applyTheme();
        }
        if (introDocOverflow != null) {
            introDocOverflow.applyTheme();
        }
        if (bookNameAndAuthorView != null) {
            bookNameAndAuthorView.applyTheme();
        }
        ReaderOwnerHolderSecond innerListener1 = new ReaderOwnerHolderSecond(this);
        ReaderVerticalEndRecommendBookViewStyle1 verticalView = new ReaderVerticalEndRecommendBookViewStyle1(this);
        // bookImgHeight is zeroed before initView.
        verticalView.bookImgHeight = 0.0F;
        verticalView.initView();
        verticalView.listener = innerListener1;
        verticalEndRecommendView = verticalView;
        ReaderOwnerHolderThird innerListener2 = new ReaderOwnerHolderThird(this);
        ReaderHorEndRecommendBookViewStyle1 horView1 = new ReaderHorEndRecommendBookViewStyle1(this);
        horView1.listener = innerListener2;
        horView1.initView(this);
        horEndRecommendView1 = horView1;
        ReaderOwnerHolderFirst innerListener3 = new ReaderOwnerHolderFirst(this);
        ReaderHorEndRecommendBookViewStyle2 horView2 = new ReaderHorEndRecommendBookViewStyle2(this);
        // imageResMap is set before initView.
        horView2.imageResMap = new HashMap<>();
        horView2.listener = innerListener3;
        horView2.initView(this);
        horEndRecommendView2 = horView2;
        endNoteView.setBookId(currentBookId);
        noteTopView.setBookId(currentBookId);
        // The link view exists only while "sp.reader.link" is false. The rating view exists only
        // while "sp.reader.rating" is false and the helper allows it. getBlockView can drop either
        // later.
        if (!SpData.getBoolean("sp.reader.link", false)) {
            endLinkView = new ReaderEndLinkView(this);
        }
        if (!SpData.getBoolean("sp.reader.rating", false)
                && GoogleRatingHelper.Companion.getInstance().shouldShow(this)) {
            ratingView = new ReaderEndRatingView(this);
            if (AppLogger.debugEnabled) {
                StringBuilder builder = new StringBuilder("RATING====>:initData:new ratingView cid=");
                LogHelper.appendAndLog(pendingBookId, builder);
            }
        }
        SpData.putBoolean("sp.has.read", true);
        SensorLog.getInstance().profileSet();
        AppGlobals.readingBookId = currentBookId;
        AppsFlyerLib.getInstance().logEvent(Global.getGlobalContext(), "Read", null);
        HttpConfig.refresh();
        // topInsetHeight is read from a dimension here, so getTopInset includes it in block sizing
        // from then on.
        topInsetHeight = (int) getResources().getDimension(2131166079);
        if (SpData.getBoolean("sp.ratepopup", false)) {
            // With "sp.ratepopup" set, ReaderInitTask is posted after 500 ms.
            ThreadPools.postDelayed(new ReaderInitTask(this), 500L);
        }
    }

    /**
     * Dispatches bus code 200000 through the default RxBus.
     */
    @Override
    public final void initView() {
        ResultDispatcher.dispatch(200000, RxBus.getDefault());
    }

    /**
     * Configures the window before the layout is inflated: hardware acceleration, FLAG_SECURE
     * (which keeps the window out of screenshots and non-secure displays), a hidden action bar,
     * and the cutout mode on Android P and later. Exceptions from this setup are ignored.
     * Immersive system UI is then applied and the window background removed.
     */
    @Override
    public final int getLayoutId() {
        try {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                    WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            ActionBar actionBar = getActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                CutoutUtils.apply(attributes);
                window.setAttributes(attributes);
            }
        } catch (Exception e) {}
        WindowUtils.applySystemUi(this, 1, true);
        getWindow().setBackgroundDrawable(null);
        return 2131558461;
    }

    /**
     * With a document and the panel open, back closes the panel; if the panel's state was not 1
     * beforehand, that is all back does. Otherwise back goes through handleBackExit, or straight
     * to finish when there is no document.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        if (currentDoc != null) {
            if (panelOpened) {
                boolean hidden = binding.readerNewPanel.getState() == 1;
                closePanel();
                if (!hidden) {
                    return;
                }
            }
            handleBackExit();
        } else {
            finish();
        }
    }

    /**
     * Fires end-of-session bus events, clears the end interstitial key, queues the quit record,
     * and releases the banner and native ad resources.
     */
    @Override
    public final void onDestroy() {
        AdHelper.Companion companion = AdHelper.Companion;
        // After a rewarded ad under ad type 1 in show area 2 or 3, with the area popup not yet
        // shown, 410050 is dispatched. The end interstitial key is handled only when that
        // condition does not hold.
        if (companion.getInstance().getHasShowRewardAd() && AdSdkManager.getInstance().adType == 1
                && (companion.getInstance().getShowArea() == 2 || companion.getInstance().getShowArea() == 3)
                && !SpData.getBoolean("sp.area_pop_show", false)) {
            ResultDispatcher.dispatch(410050, RxBus.getDefault());
        } else if (AppGlobals.endInterAdCounts.get(currentBookId) != null) {
            // The shown key is cleared either way. 410032 with the book id is posted only when the
            // key contains this book's id followed by the last chapter id.
            if (!AppGlobals.endInterAdShownKey.contains(currentBookId + pendingBookId)) {
                AppGlobals.endInterAdShownKey = "";
            } else {
                AppGlobals.endInterAdShownKey = "";
                RxBus.getDefault().post(new BusEvent(410032, currentBookId));
            }
        }
        // Refreshed here so reportQuitEvent below has the last document.
        refreshDocument();
        super.onDestroy();
        NativeManualMob.adCache.clear();
        // Code 410020 goes out when the reader was opened from "BookDetail" and 410017 otherwise,
        // and then the origin is reset.
        if (AppGlobals.readerOpenFrom.equals("BookDetail")) {
            ResultDispatcher.dispatch(410020, RxBus.getDefault());
        } else {
            ResultDispatcher.dispatch(410017, RxBus.getDefault());
        }
        AppGlobals.readerOpenFrom = "";
        reportQuitEvent();
        if (AppLogger.debugEnabled) {
            AppLogger.logD("onDestroy");
        }
        if (binding != null) {
            ReaderBottomBanner bannerAd = binding.bannerAd;
            // The banner's manager is destroyed and detached before its views are removed.
            BannerAdManager adManager = bannerAd.adManager;
            if (adManager != null) {
                adManager.destroy();
                bannerAd.adManager = null;
            }
            bannerAd.removeAllViews();
        }
        AppGlobals.readingBookId = "";
        NativeManualMob.getInstance().release();
    }

    /**
     * Reuses the activity for a new book or chapter. Pending work is disposed, the short-read tips
     * are hidden, and the intent is replaced and parsed.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A running subscription from the previous intent is disposed before the new intent is
        // parsed.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        binding.layoutShortReadTips.setVisibility(View.GONE);
        setIntent(intent);
        viewModel.parseIntent(intent, this, true);
        if (intent != null) {
            SpData.putInt("sp.catalog.index", 0);
            String bookId = intent.getStringExtra("bid");
            intent.getStringExtra("cid");
            if (AppLogger.debugEnabled) {
                LogHelper.appendAndLog(bookId, new StringBuilder("onNewIntent: currentBookId_"));
            }
            // A different book reports a quit record for the old one and resets lastOpenedIndex,
            // so onBookLoading runs its deferred task again. Because that record runs later on the
            // executor, it reads currentDoc as it is at that time.
            if (!TextUtils.equals(bookId, currentBookId)) {
                reportQuitEvent();
                AppGlobals.readEnterSource = "readerPage";
                lastOpenedIndex = -1;
            }
            currentBookId = bookId;
            endNoteView.setBookId(bookId);
            noteTopView.setBookId(currentBookId);
            AppGlobals.readingBookId = currentBookId;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The gap since the last resume is banked. lastResumeTime is left as it is, and onResume
        // sets it again.
        if (lastResumeTime > 0L) {
            long curTime = System.currentTimeMillis() - lastResumeTime;
            readDurationBase += curTime;
        }
        if (currentDoc != null) {
            DurationTracker.track(2, currentDoc.bookId, currentDoc.chapterId);
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logD("onPause");
        }
        if (binding != null) {
            BannerAdManager bannerAdManager = binding.bannerAd.adManager;
            if (bannerAdManager != null) {
                bannerAdManager.pauseAd();
            }
            // Revenue is reported whenever the activity pauses.
            reportBannerRevenue();
        }
        // Pausing resets the end-chapter interstitial state.
        InterAdHelper.Companion.getInstance().setEndChapterInterAdState(false);
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        binding.layoutShortReadTips.setVisibility(View.GONE);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 10011 reports "1" when notifications can be posted and "2" when they
        // cannot.
        if (requestCode == 10011) {
            AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
            if (companion.canPostNotifications()) {
                companion.getInstance().reportEventWithCount("2", "1");
            } else {
                companion.getInstance().reportEventWithCount("2", "2");
            }
        }
        // Every request code, including 10011, also reaches the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Immersive system UI is reapplied unless the reader panel is visible.
        if (binding.readerNewPanel.getVisibility() != View.VISIBLE) {
            WindowUtils.applySystemUi(this, 1, true);
        }
        if (currentDoc != null) {
            DurationTracker.track(1, currentDoc.bookId, currentDoc.chapterId);
        }
        // Timing restarts on every resume.
        lastResumeTime = System.currentTimeMillis();
        if (binding != null) {
            BannerAdManager bannerAdManager = binding.bannerAd.adManager;
            if (bannerAdManager != null) {
                bannerAdManager.resumeAd();
            }
        }
        // Cleared first, so one event gives one attempt. The review flow starts only when
        // "sp.google.praise.dialog" reads false, with true as the default when it is unset.
        if (needPraiseDialog) {
            needPraiseDialog = false;
            if (!SpData.getBoolean("sp.google.praise.dialog", true)) {
                SpData.setPraiseDialogShown(true);
                InAppReview.requestReview(this, new ReaderRatePopupCallback());
                BookApi.getInstance().reportGooglePraise(new NoopObserver());
                reportGooglePraiseShow();
            }
        }
        AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
        if (companion.canPostNotifications()) {
            // The authorization dialog is dismissed once notifications are allowed.
            companion.getInstance().dismissDialog(this);
        }
        if (binding.readerNewPanel.getreaderMenuMain() != null) {
            // The shelf state of the current book is reloaded for the menu when the main menu
            // exists.
            ThreadPools.execute(new AddBookStateLoader(this, currentBookId));
        }
        if (verticalEndRecommendView != null) {
            verticalEndRecommendView.applyTheme();
        }
        if (horEndRecommendView1 != null) {
            horEndRecommendView1.applyTheme();
        }
        if (horEndRecommendView2 != null) {
            horEndRecommendView2.applyTheme();
        }
    }

    /**
     * Stores the current book and the last opened chapter in the ViewModel's restoreInfo, which
     * initData reads back. Nothing is stored unless both are non-empty.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        if (!TextUtils.isEmpty(currentBookId) && !TextUtils.isEmpty(pendingBookId)) {
            viewModel.restoreInfo.setValue(new RestoreBookInfo(currentBookId, pendingBookId));
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onStop() {
        super.onStop();
        if (AppLogger.debugEnabled) {
            AppLogger.logD("onStop");
        }
        // Each stop dispatches bus code 10096.
        ResultDispatcher.dispatch(10096, RxBus.getDefault());
    }

    @Override
    public final int getVariableId() {
        return 42;
    }

    @Override
    public final boolean isImmersive() {
        return true;
    }

    /**
     * Binds every ViewModel LiveData to its observer with this activity as the lifecycle owner, so
     * delivery stops once the activity is destroyed.
     */
    @Override
    public final void initListeners() {
        viewModel.openResult.observe(this, new ChapterLoadObserver(this));
        viewModel.loadState.observe(this, new ReaderStateObserver(this));
        viewModel.chapterIndexLiveData.observe(this, new BookmarkObserver(this));
        viewModel.commentsLiveData.observe(this, new CommentsObserver(this));
        viewModel.buyInfo.observe(this, new BulkOrderObserver(this));
        viewModel.linkInfo.observe(this, new ChapterEndLinkObserver(this));
        // On a true value with a document, a short-form book with a continue-read book logs two
        // exposures (positions "1" and "2") and opens that book instead. Any other book jumps to
        // the next chapter.
        viewModel.commentBubbleLiveData.observe(this, openBookSuccess -> {
            if ((Boolean) openBookSuccess && currentDoc != null) {
                if (viewModel != null && viewModel.lengthType == 2) {
                    WebSchemeBook schemeBook = viewModel.schemeBook;
                    if (schemeBook != null && schemeBook.getContinueReadBookInfo() != null) {
                        Book continueReadBookInfo = viewModel.schemeBook.getContinueReadBookInfo();
                        BigDataReporter report = BigDataReporter.getInstance();
                        String bookId = continueReadBookInfo.bookId;
                        String time = TimeUtils.nowTimestamp();
                        String recommendSource = continueReadBookInfo.getRecommendSource();
                        report.logItemExposure("zztj", "1", "zztj", "EndRecommend", "0", "zztjsj", "E", "0", bookId, "",
                                "0", "READER", currentBookId, time, "", continueReadBookInfo.bookId,
                                continueReadBookInfo.moduleId, recommendSource, continueReadBookInfo.sessionId,
                                continueReadBookInfo.experimentId, "", continueReadBookInfo.ext);
                        report.logItemExposure("zztj", "2", "zztj", "EndRecommend", "0", "zztjsj", "E", "0", bookId, "",
                                "0", "READER", currentBookId, time, "", continueReadBookInfo.bookId,
                                continueReadBookInfo.moduleId, recommendSource, continueReadBookInfo.sessionId,
                                continueReadBookInfo.experimentId, "", continueReadBookInfo.ext);
                        Navigator.openBook(this, continueReadBookInfo.bookId, "dpzzxdyd");
                        return;
                    }
                }
                if (viewModel != null) {
                    viewModel.jumpToNextChapter(currentDoc.bookId, currentDoc.chapterId);
                }
            }
        });
        viewModel.recommendLiveData.observe(this, new ReaderRecommendObserver(this));
        viewModel.chapterListLiveData.observe(this, new ReaderDataObserver(this));
        // Applies the reader's ad setup from the global config, fetches retain books in short mode
        // and preloads end-chapter interstitials. Nothing runs once the activity is destroyed.
        viewModel.globalConfig.observe(this, configData -> {
            ReaderGlobalConfig readerGlobalConfig = (ReaderGlobalConfig) configData;
            if (isDestroyed()) {
                return;
            }
            if (readerGlobalConfig != null && readerGlobalConfig.getNativeAdConf() != null) {
                // Native ad unit, tracks, page index and skip list are replaced as a group, and
                // caching starts only with a non-empty unit.
                nativeAdUnitId = readerGlobalConfig.getNativeAdConf().getAdUnitId();
                adTracks = readerGlobalConfig.getNativeAdConf().getTracks();
                adPageIndex = readerGlobalConfig.getNativeAdConf().getAdPageIndex();
                adSkipChapters = readerGlobalConfig.getNativeAdConf().getChapterIndexNotShowAd();
                HashMap param = MapBuilder.of("from", "reader", "adld", nativeAdUnitId);
                param.put("adPageIndex", adPageIndex);
                BigDataReporter.getInstance().logEvent("native_ad_show", param);
                SensorLog.getInstance().logEvent("native_ad_show", param);
                if (!TextUtils.isEmpty(nativeAdUnitId)) {
                    AdStartPlay.getInstance()
                            .startCacheNativeManualAd(this, nativeAdUnitId, adTracks, "AD_CHAPTER_NATIVE", currentBookId);
                }
            }
            if (readerGlobalConfig != null && readerGlobalConfig.getBannerAd() != null) {
                String adUnitId = readerGlobalConfig.getBannerAd().getAdUnitId();
                TracksBean tracks = readerGlobalConfig.getBannerAd().getTracks();
                AdIdNewConfVo newConfVo = readerGlobalConfig.getBannerAd().getAdIdNewConfVo();
                List<AdmobKV> admobKVList = null;
                List<AgentAdUnit> agentAdUnitList;
                if (newConfVo != null) {
                    agentAdUnitList = readerGlobalConfig.getBannerAd().getAdIdNewConfVo().getAgentAdUnitIdList();
                } else {
                    agentAdUnitList = null;
                }
                // No unit id and no agent list hides the banner, pauses it and destroys its
                // manager.
                if (TextUtils.isEmpty(adUnitId) && ListUtils.isEmpty(agentAdUnitList)) {
                    binding.bannerAd.setVisibility(View.GONE);
                    BannerAdManager pauseManager = binding.bannerAd.adManager;
                    if (pauseManager != null) {
                        pauseManager.pauseAd();
                    }
                    ReaderBottomBanner bannerAd = binding.bannerAd;
                    BannerAdManager adManager = bannerAd.adManager;
                    if (adManager != null) {
                        adManager.destroy();
                        bannerAd.adManager = null;
                    }
                    bannerAd.removeAllViews();
                } else {
                    int agentCode;
                    // The first agent unit overrides the unit id and provides the agent code and
                    // key-values; without agent units the code is 1.
                    if (agentAdUnitList != null && !agentAdUnitList.isEmpty()) {
                        agentCode = agentAdUnitList.get(0).getAgentCode();
                        adUnitId = agentAdUnitList.get(0).getAdUnitId();
                        admobKVList = agentAdUnitList.get(0).getAdmobKeyValues();
                    } else {
                        agentCode = 1;
                    }
                    binding.bannerAd.setVisibility(View.VISIBLE);
                    ReaderBottomBanner bannerAd = binding.bannerAd;
                    String bookId = currentBookId;
                    int ulType = readerGlobalConfig.getBannerAd().getUlType();
                    bannerAd.adUnitId = adUnitId;
                    bannerAd.agentCode = agentCode;
                    // Agent code 2 picks one network label and every other code picks the second.
                    // The label goes to logging and to the listener.
                    String adNetwork = agentCode == 2 ? "admob" : "max";
                    String maxCustomDataBanner = AdPositionUtil.getMaxCustomDataBanner("0", tracks, bookId, ulType);
                    HashMap tracksData = bannerAd.tracksData = AdPositionUtil.getTracksData("0", tracks);
                    EventLogger.logAdEvent(1, adNetwork, "AD_READER_BANNER", "BNANER", adUnitId, "", "", false, "", "",
                            bookId, tracksData, 0.0, "", 0, 0, "", 0, ulType, 0);
                    // Any previous manager is destroyed before its replacement is created and
                    // initialised.
                    BannerAdManager oldManager = bannerAd.adManager;
                    if (oldManager != null) {
                        oldManager.destroy();
                    }
                    bannerAd.adManager = new BannerAdManager();
                    String maxPlacementInfo = AdPositionUtil.getMaxPlacementInfo("AD_READER_BANNER");
                    bannerAd.adManager.initAd(bannerAd, adUnitId, agentCode, maxPlacementInfo, maxCustomDataBanner,
                            admobKVList, new BannerAdListener(bannerAd, adNetwork, bookId, ulType));
                    bannerAd.applyTheme();
                }
            }
            if (isShortMode && !TextUtils.isEmpty(currentBookId)) {
                // Retain books are fetched only while retainData holds no value.
                if (viewModel.retainData != null && viewModel.retainData.getValue() == null) {
                    // The quit-retain books for this book (type "1") go to retainData.
                    RequestApiLib.getInstance().fetchPushBook(currentBookId, new PushBookCallback(viewModel));
                }
            }
            if (readerGlobalConfig != null) {
                // End-chapter interstitials for this book are preloaded from the config's list on
                // every config update.
                InterAdHelper.Companion.getInstance()
                        .preloadEndChapterInterAd(currentBookId, readerGlobalConfig.chapterEndInterstitialAds, this);
            }
        });
        // true reloads the stored config and rebuilds the schedule from scratch, which drops the
        // per-book state. false clears both, so getEndBlockInfo adds no recommendations.
        viewModel.recommendSwitch.observe(this, enabled -> {
            if ((Boolean) enabled) {
                endRecommendConfig = GsonUtils.fromJson(
                        SpData.getStringOrDefault("sp.user.config.default.end.recommend", ""), ChapterEndXRecommendVo.class);
                if (endRecommendConfig != null) {
                    viewModel.recommendId = endRecommendConfig.getId();
                    recommendRule = new ChapterEndState(endRecommendConfig);
                } else {
                    recommendRule = null;
                }
            } else {
                endRecommendConfig = null;
                recommendRule = null;
            }
        });
        viewModel.recommendData.observe(this, new RecommendObserver(this));
    }

    /**
     * Re-themes every shared view, the panel and its menus, the banner and the sign view after a
     * theme or night-mode change. The panel's system UI mode is 0 at night and 2 by day.
     */
    public final void refreshViewsLayout() {
        if (bookNameAndAuthorView != null) {
            bookNameAndAuthorView.applyTheme();
        }
        if (introDoc != null) {
            introDoc.applyTheme();
        }
        if (introDocOverflow != null) {
            introDocOverflow.applyTheme();
        }
        ReaderNewPanel readerNewPanel = binding.readerNewPanel;
        if (ReaderConfig.getInstance().isNightMode()) {
            WindowUtils.applySystemUiToView(0, readerNewPanel);
        } else {
            WindowUtils.applySystemUiToView(2, readerNewPanel);
        }
        ReaderMenuMain menuMain = readerNewPanel.menuMain;
        if (menuMain != null) {
            menuMain.applyTheme();
        }
        ReaderMenuSetting menuSetting = readerNewPanel.menuSetting;
        if (menuSetting != null) {
            menuSetting.applyTheme();
        }
        readerNewPanel.refreshTheme();
        // The reader layout reapplies its config as part of the same refresh.
        getReaderLayout().applyConfig();
        endNoteView.applyTheme();
        noteTopView.applyTheme();
        noteChapterView.applyTheme();
        binding.bannerAd.applyTheme();
        if (endLinkView != null) {
            endLinkView.applyTheme();
        }
        if (ratingView != null) {
            ratingView.applyTheme();
        }
        ReaderSignView signView = binding.signView;
        if (signView != null) {
            signView.readerTheme = ReaderConfig.getInstance().getTheme();
            signView.nightMode = ReaderConfig.getInstance().isNightMode();
            signView.applyColors();
            signView.applyTextStyle();
            signView.applyIcon();
        }
        if (verticalEndRecommendView != null) {
            verticalEndRecommendView.applyTheme();
        }
        if (horEndRecommendView1 != null) {
            horEndRecommendView1.applyTheme();
        }
        if (horEndRecommendView2 != null) {
            horEndRecommendView2.applyTheme();
        }
        setStatusBarTextMode(shouldAdjustStatusBar());
    }

    public final XoReaderLayout getReaderLayout() {
        return binding.dzReader;
    }

    /**
     * Bottom reserve: a 50 dp bar plus the banner dimension when the banner is visible. Example:
     * at density 3 the bar is about 150 px.
     */
    public final int getBottomInset() {
        int barHeight = DensityUtils.dp2px(this, 50.0F);
        return binding.bannerAd.getVisibility() == View.VISIBLE
                ? (int) (getResources().getDimension(2131165918) + barHeight) : barHeight;
    }

    /**
     * Top reserve: the status bar height, or 25 dp when that reports 0 or less, plus
     * topInsetHeight.
     */
    public final int getTopInset() {
        int statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        return (statusBarHeight > 0 ? statusBarHeight : DensityUtils.dp2px(this, 25.0F)) + topInsetHeight;
    }

    /**
     * Decides what back does once the panel is closed. Short mode shows the retain dialog. Books
     * already on the shelf finish straight away. Fewer than five chapters read shows a
     * confirmation dialog. Otherwise the book is preloaded and the reader finishes.
     */
    public final void handleBackExit() {
        if (isShortMode) {
            // Short mode without retain books logs "2","4" and finishes.
            if (viewModel.retainData.getValue() != null && !ListUtils.isEmpty(viewModel.retainData.getValue().getList())) {
                List list = viewModel.retainData.getValue().getList();
                QuitRetainListener quitListener = new QuitRetainListener(this);
                BookRecommendDialog dialog = new BookRecommendDialog(this, list, quitListener);
                retainDialog = dialog;
                dialog.show();
                // the retain books only show when the dialog actually has some
                if (!ListUtils.isEmpty(dialog.books)) {
                    EventLogger.logRetainDialog("1", "");
                    WebReaderQuitRetainBookVo bookVo = dialog.books.get(0);
                    if (bookVo != null) {
                        // Starts a 5000 ms timer whose ticks run the retain countdown with the
                        // first retain book. Quitting from the dialog cancels that timer.
                        FollowUpTimerHelper.INSTANCE.start(5000L, new FollowUpTimerCallback(quitListener, bookVo), "ShortRetentionDialog");
                    }
                }
            } else {
                EventLogger.logRetainDialog("2", "4");
                finish();
            }
            return;
        }
        if (currentDoc == null) {
            finish();
            return;
        }
        Book book = DBUtils.getBookInstance().findBookInfo(currentDoc.bookId);
        // A book on the shelf (isAddBook 1) finishes at once unless its bookMark is "RECOMMENDED".
        if (book != null && book.isAddBook == 1 && !"RECOMMENDED".equals(book.bookMark)) {
            finish();
            return;
        }
        // Example: chaptersRead 3 shows the dialog, and its two listeners decide the exit.
        if (chaptersRead < 5) {
            ConfirmDialog2 dialog = new ConfirmDialog2(this);
            dialog.confirmListener = new QuitConfirmListener(this);
            dialog.cancelListener = new QuitCancelListener(this);
            dialog.setCanceledOnTouchOutside(false);
            dialog.showWithTexts(getString(2131952663), getString(2131952664), getString(2131952796), getString(2131952763));
            return;
        }
        // From five chapters on, the book is preloaded, "zdjsj" is logged and the reader closes.
        ReaderViewModel2.preloadBook(currentDoc.bookId, false, false);
        HashMap<String, Object> param = new HashMap<>();
        param.put("bid", currentDoc.bookId);
        BigDataReporter.getInstance().logEvent("zdjsj", param);
        finish();
    }

    /**
     * Hides the reader panel. When it is not visible it only gets state 1. When it is empty it
     * gets state 1, becomes GONE and gets system UI mode 1 at once. Otherwise the visible menu
     * animates out, and a HideCallback runs when the animation ends.
     */
    public final void closePanel() {
        panelOpened = false;
        ReaderNewPanel readerNewPanel = binding.readerNewPanel;
        if (readerNewPanel.getVisibility() != View.VISIBLE) {
            readerNewPanel.setState(1);
        } else if (readerNewPanel.container.getChildCount() == 0) {
            readerNewPanel.setState(1);
            readerNewPanel.setVisibility(View.GONE);
            WindowUtils.applySystemUiToView(1, readerNewPanel);
        } else {
            View view = readerNewPanel.container.getChildAt(0);
            if (view instanceof ReaderMenuMain) {
                ReaderMenuMain menuMain = readerNewPanel.menuMain;
                ReaderNewPanel.HideCallback callback = readerNewPanel.new HideCallback();
                // The main menu's title bar slides up and its bottom bar down, each by its
                // measured height; only the bottom bar's animation carries the end listener.
                menuMain.titleBar.setTranslationY(0.0F);
                menuMain.titleBar.animate().translationY(-menuMain.titleBar.getMeasuredHeight());
                menuMain.bottomBar.setTranslationY(0.0F);
                menuMain.bottomBar.animate().translationY(menuMain.bottomBar.getMeasuredHeight())
                        .setListener(new PanelAnimatorEndRunner(callback));
                // Pending page-helper work is disposed and the progress text hidden as the menu
                // closes.
                Disposable handle = menuMain.pageHelper;
                if (handle != null && !handle.isDisposed()) {
                    menuMain.pageHelper.dispose();
                }
                menuMain.progressText.setVisibility(View.GONE);
            } else if (view instanceof ReaderMenuSetting) {
                ReaderMenuSetting menuSetting = readerNewPanel.menuSetting;
                ReaderNewPanel.HideCallback callback = readerNewPanel.new HideCallback();
                // The settings panel is marked hidden before it slides down by its own height.
                menuSetting.isShowing = false;
                menuSetting.panel.setTranslationY(0.0F);
                menuSetting.panel.animate().translationY(menuSetting.panel.getMeasuredHeight())
                        .setListener(new PanelAnimatorEndListener(callback));
            }
        }
    }

    /**
     * Logs the note like click with currentDoc's ids, the praise state and the type.
     */
    public final void sendNotePraise(int type, boolean praise) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("bid", currentDoc.bookId);
        param.put("cid", currentDoc.chapterId);
        param.put("praise", praise);
        param.put("type", type);
        BigDataReporter.getInstance().logClickEvent("ydq", "notedz", "", param);
    }

    /**
     * Applies the language to the header and intro views and picks the per-language font from
     * ReaderConfig. It sets that font with the current font name, then refreshes the layout before
     * setting its language.
     */
    public final void applyFontLanguage() {
        if (bookNameAndAuthorView != null) {
            bookNameAndAuthorView.setLanguage(language);
        }
        if (introDoc != null) {
            introDoc.setLanguage(language);
        }
        if (introDocOverflow != null) {
            introDocOverflow.setLanguage(language);
        }
        ReaderConfig config = ReaderConfig.getInstance();
        String typeface;
        switch (language) {
            case "KOREAN":
                typeface = config.getKoreanFont();
                break;
            case "THAI":
                typeface = config.getThaiFont();
                break;
            case "JAPANESE":
                typeface = config.getJapaneseFont();
                break;
            default:
                typeface = config.getDefaultFont();
                break;
        }
        Typeface font = TypefaceCache.getInstance().getTypeface(this, typeface);
        ReaderConfig.getInstance().setFont(config.getFontName(), font, language);
        getReaderLayout().refreshLayout(true);
        getReaderLayout().setLanguage(language, true);
    }

    /**
     * Any exception while reading the layout's document gives null, so callers treat it as no
     * document.
     */
    public final XoFile getCurrentDocument() {
        try {
            return binding.dzReader.getDocument();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Attaches the reader listener and the like listeners. endNoteView and noteChapterView come
     * from initData, which must have run first.
     */
    @Override
    public final void initExtras() {
        binding.dzReader.setReaderListener(readerListener);
        endNoteView.setLikeListener(new ReaderCallbacks(this));
        noteChapterView.setLikeListener(new NoteLikeListener(this));
    }

    /**
     * The short-drama retain dialog's listener; the countdown reads the activity through it. Quitting
     * logs the choice, stops the follow-up timer and closes the reader.
     */
    public static final class QuitRetainListener {
        public final ReaderActivity readerActivity;

        public QuitRetainListener(ReaderActivity readerActivity) {
            this.readerActivity = readerActivity;
        }

        public final void onCancel() {
            // The quit choice is logged as "2","3", next to the "2","4" of the no-retain path in
            // handleBackExit.
            EventLogger.logRetainDialog("2", "3");
            FollowUpTimerHelper.INSTANCE.stop();
            readerActivity.finish();
        }
    }
}
