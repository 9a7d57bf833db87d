/*
 * Static entry points that open the app's screens: main, guide, login, writer tools, reader, book
 * detail, web pages, recharge, search, tags and store pages, plus the Play Store subscriptions
 * page. Most open methods first ask ClickThrottle.isThrottled() and return silently when it is
 * true, so a quick repeat tap does nothing. The dispatch and deep-link methods turn a link type
 * string and its ids into a call to one of the open methods. buildH5Source turns report parameters
 * into a URL-encoded JSON string. loadStartupData wires the boot job into an RxJava Single, and
 * markBookOpened sets global flags once before passing launch extras on.
 */
package app.util4;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.model.LabelsBean;
import com.ixtarex.buenovela.model.LogInfo;
import com.ixtarex.buenovela.model.StoreItemInfo;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.ui.comment.CommentDetailActivity;
import com.ixtarex.buenovela.ui.detail.AuthorPageActivity;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.login.LoginActivity;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.ui.secondary.NewSecondaryActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.ui.splash.GuideActivity;
import com.ixtarex.buenovela.ui.tag.TagSearchActivity;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.ui.writer.createbook.CreateBookInfoActivity;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.lib.admanager.core.AppOpenAdHelper;
import com.lib.admanager.core.InterAdHelper;
import com.lib.admanager.model.TracksBean;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleObserveOn;
import io.reactivex.internal.operators.single.SingleSubscribeOn;
import io.reactivex.internal.operators.single.SingleTimeout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.mediation.ads.DetailOpenRunnable;
import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.ReportParams;
import app.analytics.StartupTracker;
import app.attribution.AttributionManager;
import app.boot.BootJob;
import app.boot.BootInitFailureHandler;
import app.boot.BootSuccessHandler;
import app.boot.BootManager;
import app.boot.LaunchManager;
import w9.HttpConfig;
import crypto.AesDecrypt;
import da.MemberManager;
import app.network.ThreadPools;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.operators.single.SingleFromCallable;
import exposure.ExposureBuilder;
import toast.ToastUtils;
import com.ixtarex.buenovela.AppConst;

public final class Navigator {
    /**
     * Does nothing when throttled or when the activity is already finishing. Otherwise it starts
     * MainActivity and finishes the caller, so pressing back from main does not return to that
     * screen.
     */
    public static void openMainActivity(BaseActivity baseActivity) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (baseActivity.isFinishing()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(baseActivity, MainActivity.class);
        baseActivity.startActivity(intent);
        baseActivity.finish();
    }

    /**
     * Marks the guide flow in StartupTracker before GuideActivity starts, then finishes the
     * caller. There is no null or finishing check, so the caller must pass a live activity.
     */
    public static void openGuide(Activity activity) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        StartupTracker.getInstance().markGuideFlow();
        Intent intent = new Intent();
        intent.setClass(activity, GuideActivity.class);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A null activity is ignored. The caller's tag name is handed to LoginActivity.launch.
     */
    public static void openLogin(BaseActivity baseActivity) {
        if (ClickThrottle.isThrottled() || baseActivity == null) {
            return;
        }
        LoginActivity.launch(baseActivity, baseActivity.getTagName());
    }

    /**
     * No throttle check here. It logs through EventLogger.logCreateChapterFail whether a book was
     * given, with its bookId when there is one. Then it packs every argument into extras for
     * CreateChapterActivity, and forceBottomNote is always false.
     */
    public static void openCreateChapter(Context context, WritingChapterModel.ChaptersBean.RecordsBean chapterBean, Book book, int channalPos, String forFrom, String followUp, String wordCount) {
        EventLogger.logCreateChapterFail("lunchCreateChapterActivity", book != null ? "bookBean.bookId : " + book.bookId : "bookBean is null.");
        Intent intent = new Intent(context, CreateChapterActivity.class);
        intent.putExtra("chapterBean", chapterBean);
        intent.putExtra("bookBean", book);
        intent.putExtra("channalPos", channalPos);
        intent.putExtra("forceBottomNote", false);
        intent.putExtra("from", forFrom);
        intent.putExtra("followUpInfo", followUp);
        intent.putExtra("idealWordCountMsg", wordCount);
        context.startActivity(intent);
    }

    /**
     * The intent is built and the activity started inside a Runnable given to
     * ThreadPools.executeBackground. When that Runnable runs depends on the pool, not on this
     * method.
     */
    public static void openCreateBookInfo(Activity activity, String bookId) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        ThreadPools.executeBackground(new Runnable() {
            @Override
            public final void run() {
                Intent intent = new Intent(activity, CreateBookInfoActivity.class);
                intent.putExtra("bookId", bookId);
                activity.startActivity(intent);
            }
        });
    }

    // Loads the boot data in the background, delivers it on the main thread and gives up after a timeout.
    public static void loadStartupData(BaseActivity baseActivity) {
        // Creates the BootManager singleton lazily, with a double-checked lock on the class, so
        // callers that race here share one instance.
        if (BootManager.instance == null) {
            synchronized (BootManager.class) {
                if (BootManager.instance == null) {
                    BootManager.instance = new BootManager();
                }
            }
        }
        BootManager bootManager = BootManager.instance;
        baseActivity.getApplicationContext();
        // BootJob is the Callable that SingleFromCallable runs on the io scheduler. The chain then
        // moves its result to the main thread with observeOn and puts the timeout around that.
        BootJob dataTask = new BootJob(bootManager);
        SingleSubscribeOn subscribeOn = new SingleSubscribeOn<>(new SingleFromCallable<>(dataTask), Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        SingleObserveOn observeOn = new SingleObserveOn<>(subscribeOn, mainThread);
        TimeUnit unit = TimeUnit.SECONDS;
        Scheduler timeoutScheduler = Schedulers.computation();
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(timeoutScheduler, "scheduler is null");
        // The boot job gets 600 seconds, as the service's BootManager gives it.
        Single timeout = new SingleTimeout<>(observeOn, 600L, unit, timeoutScheduler, null);
        BootSuccessHandler successHandler = new BootSuccessHandler(bootManager);
        BootInitFailureHandler failureHandler = new BootInitFailureHandler(bootManager);
        // Success goes to BootSuccessHandler and any error, the timeout included, goes to
        // BootInitFailureHandler. Both handlers are bound to the same BootManager.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(successHandler, failureHandler);
        timeout.subscribe(observer);
        // The observer is added to bootManager.disposables so the subscription can be disposed
        // together with the manager's other subscriptions.
        bootManager.disposables.add(observer);
    }

    /**
     * No throttle check here. The chapter list always opens with selectPos 0, along with the given
     * book id, name and write status.
     */
    public static void openWriterChapterList(Activity activity, String bookId, String bookName, String writeStatus) {
        Intent intent = new Intent(activity, WriterChapterListActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("bookName", bookName);
        intent.putExtra("selectPos", 0);
        intent.putExtra("writeStatus", writeStatus);
        activity.startActivity(intent);
    }

    /**
     * When from is updata, sj, sc or nsj, InterAdHelper's task-center index is set before anything
     * else. That happens even when baseActivity is null, in which case no page opens. The page
     * itself is HttpConfig.getSignInUrl() shown in WebActivity.
     */
    public static void openSignTask(BaseActivity baseActivity, String from) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (TextUtils.equals(from, "updata") || TextUtils.equals(from, "sj") || TextUtils.equals(from, "sc") || TextUtils.equals(from, "nsj")) {
            InterAdHelper.Companion.getInstance().setTaskCenterIndex();
        }
        if (baseActivity != null) {
            WebActivity.launch(baseActivity, HttpConfig.getSignInUrl(), "sign", from, "qd", null);
        }
    }

    /**
     * A logged-out user goes to login. That path casts context to BaseActivity, so callers must
     * pass one. A logged-in user gets AuthorCenterActivity.start, run through
     * ThreadPools.executeBackground.
     */
    public static void openAuthorCenter(Context context) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (!UserPrefs.isLoggedIn()) {
            openLogin((BaseActivity) context);
        } else {
            ThreadPools.executeBackground(() -> AuthorCenterActivity.start(context));
        }
    }

    /**
     * An empty tp url from UserPrefs picks the native RechargeActivity with the bookId. Otherwise
     * the web recharge page opens, which casts the activity to BaseActivity and does not use
     * bookId.
     */
    public static void openRecharge(Activity activity, String bookId, String czFrom) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (activity == null) {
            return;
        }
        if (TextUtils.isEmpty(UserPrefs.getTpUrl())) {
            RechargeActivity.startRechargeActivity(activity, bookId, "", false);
        } else {
            openRechargeWeb((BaseActivity) activity, czFrom);
        }
    }

    /**
     * Adds query parameters to the tp url: user id from sp.user.id, language, platform ANDROID,
     * original channel and version code. ExposureBuilder.build combines these with the appLocation
     * key and czFrom. The page opens in WebActivity under the webRecharge and RECHARGE names.
     */
    public static void openRechargeWeb(BaseActivity baseActivity, String czFrom) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (baseActivity != null) {
            String rechargeParams = ExposureBuilder.build("&appLocation=", czFrom,
                    new StringBuilder("&id=").append(UserPrefs.getNonEmptyString("sp.user.id")).append("&l=").append(LanguageUtils.getLanguage())
                    .append("&s=ANDROID&cc=").append(DeviceInfoUtils.getOriginalChannel()).append("&apv=").append(DeviceInfoUtils.getVersionCode()));
            WebActivity.launch(baseActivity, UserPrefs.getTpUrl() + rechargeParams, "webRecharge", "RECHARGE", "cz", null);
        }
    }

    /**
     * A null context or a null comment item shows a string-resource toast and returns without
     * launching anything.
     */
    public static void openCommentDetail(Context context, CommentItemBean itemBean, String source, int pageIndex) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (context == null || itemBean == null) {
            ToastUtils.show(2131952895);
            return;
        }
        CommentDetailActivity.launch(context, itemBean, source, pageIndex);
    }

    /**
     * An empty authorId is dropped silently, the same way a throttled tap is.
     */
    public static void openAuthorPage(Activity activity, String authorId) {
        if (ClickThrottle.isThrottled() || TextUtils.isEmpty(authorId)) {
            return;
        }
        Intent intent = new Intent(activity, AuthorPageActivity.class);
        intent.putExtra("authorId", authorId);
        activity.startActivity(intent);
    }

    /**
     * Calls BookOpener.openBookFrom with false as its flag. openReaderWithoutDetail makes the same
     * call with true.
     */
    public static void openReader(BaseActivity baseActivity, String bookId, String from) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        BookOpener.openBookFrom(baseActivity, bookId, false, from);
    }

    /**
     * Opens at chapterId through BookOpener.openBookInternal, with a fixed 0 and false for two of
     * that method's other arguments.
     */
    public static void openReader(BaseActivity baseActivity, String bookId, long chapterId, boolean showMenu, String from) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        BookOpener.openBookInternal(baseActivity, bookId, chapterId, 0, showMenu, false, from);
    }

    public static void openReaderWithoutDetail(BaseActivity baseActivity, String bookId, String from) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        BookOpener.openBookFrom(baseActivity, bookId, true, from);
    }

    /**
     * An empty bookId shows a string-resource toast. Otherwise DetailOpenRunnable is built with 1,
     * the id and the context, and run through ThreadPools.executeBackground.
     */
    public static void openBook(Context context, String bookId) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.show(2131952745);
            return;
        }
        ThreadPools.executeBackground(new DetailOpenRunnable(1, bookId, context));
    }

    /**
     * Same empty-id toast as openBook. A valid id, the store list, the position and the log info
     * then go to BookDetailActivity.startWithBanner.
     */
    public static void openBookDetail(Context context, String bookId, List<StoreItemInfo> storeItemBeanList, int pos, LogInfo logInfo) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (TextUtils.isEmpty(bookId)) {
            ToastUtils.show(2131952745);
            return;
        }
        BookDetailActivity.startWithBanner(context, bookId, storeItemBeanList, pos, logInfo);
    }

    /**
     * Makes the same BookOpener call as openReader(activity, bookId, from), with source in the
     * place of from.
     */
    public static void openReaderByDeepLink(BaseActivity baseActivity, String bookId, String source) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        BookOpener.openBookFrom(baseActivity, bookId, false, source);
    }

    public static void openSearch(Context context) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        // Passes an empty string as the second argument of SearchActivity.start.
        SearchActivity.start(context, "");
    }

    public static void openTagSearch(Activity activity, String novelLang, int novelType, LabelsBean labelsBean) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        // Note the mapping: novelType goes into the lengthType extra and novelLang into
        // bookLanguage.
        Intent intent = new Intent(activity, TagSearchActivity.class);
        intent.putExtra("lengthType", novelType);
        intent.putExtra("bookLanguage", novelLang);
        intent.putExtra("labels", labelsBean);
        activity.startActivity(intent);
    }

    public static void openPlaySubscriptions(Activity activity) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        try {
            // App-open ads are switched off before the app hands off to the Play Store. This flag
            // is not set back here, not even when the launch fails.
            AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
            // Restricting the intent to the Play Store package keeps a browser from handling the
            // link. If the Play Store is missing, startActivity throws and the catch below only
            // prints the stack trace.
            intent.setPackage("com.android.vending");
            activity.startActivity(intent);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Synchronized on the class. A non-empty bookId fills the map through
     * ReportParams.attachBookInfoWithFrom with from; otherwise ReportParams.attachAdEventParams
     * fills it. The map is turned into JSON by JsonUtils2 and then URL-encoded as UTF-8.
     */
    public static synchronized String buildH5Source(String bookId, String from, String czFrom, int pageType, TracksBean tracksBean) {
        String encode;
        HashMap map = new HashMap();
        if (!TextUtils.isEmpty(bookId)) {
            map = ReportParams.attachBookInfoWithFrom(bookId, map, from);
        } else {
            map = ReportParams.attachAdEventParams(map);
        }
        // A null or empty czFrom becomes "h5". pageType is stored only when it is above 0, so 0
        // and negative values leave page_type out.
        if (czFrom == null || TextUtils.isEmpty(czFrom)) {
            czFrom = "h5";
        }
        map.put("cz_from", czFrom);
        if (pageType > 0) {
            map.put("page_type", pageType);
        }
        // Tracks are added only when a match exists with confId of 0 or more, and they are nested
        // as tracks → rechargeList → match. A confId of -1 leaves tracks out.
        if (tracksBean != null && tracksBean.getMatch() != null && tracksBean.getMatch().getConfId() > -1) {
            HashMap tracksMap = new HashMap();
            tracksMap.put("rechargeList", tracksBean.getMatch());
            map.put("tracks", tracksMap);
        }
        String mapToString = JsonUtils2.mapToJsonString(map);
        encode = "";
        try {
            // Example: an empty bookId, a null czFrom, pageType 0 and no tracks give the ad-event
            // map plus cz_from "h5". Its JSON is then percent-encoded, so braces and quotes become
            // %7B and %22. If the encoding is rejected, the empty string is returned.
            encode = URLEncoder.encode(mapToString, "UTF-8");
        } catch (UnsupportedEncodingException ignored) {
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebugDetailed("H5Source: " + encode);
        }
        return encode;
    }

    public static void openBook(Context context, String bookId, String from) {
        // No throttle check and no empty-id check here. BookManager.getBook looks the book up, and
        // BookJumpCallback gets the context, id and from and decides where to go.
        BookManager.getInstance().getBook(bookId, new BookJumpCallback(context, bookId, from));
    }

    /**
     * A null or destroyed activity is ignored. MainActivity is started again with the tab passed
     * as its enum name, plus the channel id and page index. Unlike openMainActivity, the caller is
     * not finished.
     */
    public static void openHomeTab(Activity activity, HomeTab homeTab, String channelId, int pageIndex) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, MainActivity.class);
        intent.putExtra("tab", homeTab.name());
        intent.putExtra("channelId", channelId);
        intent.putExtra("pageIndex", pageIndex);
        activity.startActivity(intent);
    }

    public static void openWebUrl(BaseActivity context, String webUrl, String from) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (context != null) {
            // Launches WebActivity with the caller's tag name, an empty string and from, and with
            // no tracks.
            WebActivity.launch(context, webUrl, context.getTagName(), "", from, null);
        }
    }

    public static void openWebUrlWithTracks(BaseActivity context, String webUrl, String from, TracksBean tracksBean) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        if (context != null) {
            // Same as openWebUrl except that tracksBean is forwarded to WebActivity.
            WebActivity.launch(context, webUrl, context.getTagName(), "", from, tracksBean);
        }
    }

    // Runs only for the first opened book.
    public static void markBookOpened(Bundle extras) {
        if (AppConst.singleBookServiceStarted) {
            return;
        }
        // AttributionManager.bookOpened is set to true before the started flag, and both are set
        // before the launch extras are processed.
        AttributionManager attributionManager = AttributionManager.getInstance();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("XXX====> set book opened tag");
        }
        attributionManager.bookOpened = true;
        AppConst.singleBookServiceStarted = true;
        // The extras reach LaunchManager.processLaunch only on this first pass. Later calls return
        // early and drop their extras.
        LaunchManager.getInstance().processLaunch(extras);
    }

    /**
     * Routes a link by linkType, and an empty or unknown type does nothing. Every type needs a
     * non-empty deepLinkId except RECHARGE_LIST, SIGN_TASK and the level-3 page-list case. No
     * throttle check happens here, only inside the open methods it calls.
     */
    public static void dispatchDeepLink(BaseActivity baseActivity, int level, String deepLinkId,
                                        String linkType, String channelId, String channelName, LogInfo logInfo,
                                        String from, TracksBean tracksBean, String source) {
        if (TextUtils.isEmpty(linkType)) {
            return;
        }
        switch (linkType) {
            case "BOOK":
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                Navigator.openBook(baseActivity, deepLinkId);
                return;
            case "READER":
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                Navigator.openReaderByDeepLink(baseActivity, deepLinkId, source);
                return;
            case "CHANNEL":
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                Navigator.openHomeTab(baseActivity, HomeTab.STORE, deepLinkId, -1);
                return;
            case "URL":
                if (!TextUtils.isEmpty(deepLinkId)) {
                    Navigator.openWebUrlWithTracks(baseActivity, deepLinkId, from, tracksBean);
                    return;
                }
                return;
            case "RECHARGE_LIST":
                Navigator.openRecharge(baseActivity, "", from);
                return;
            case "SIGN_TASK":
                // Always uses from "sj", so openSignTask also sets InterAdHelper's task-center
                // index.
                Navigator.openSignTask(baseActivity, "sj");
                return;
            case "PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
                // Level 3 opens NewSecondaryActivity by channel name alone and ignores deepLinkId
                // and channelId.
                if (level == 3) {
                    NewSecondaryActivity.start(baseActivity, channelName);
                    return;
                }
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                // An id with an underscore holds a channel id and name. "12_Romance" opens channel
                // 12 named Romance, and "1_2_3" uses only "1" and "2". "12_" splits into one part,
                // because trailing empty parts are dropped, so nothing opens.
                if (deepLinkId.contains("_")) {
                    String[] split = deepLinkId.split("_");
                    if (split.length > 1) {
                        StoreSecondaryActivity.startWithChannel(baseActivity, split[0], split[1], null, null);
                    }
                    return;
                }
                StoreSecondaryActivity.startWithChannel(baseActivity, channelId, deepLinkId, "", logInfo);
                return;
            case "VIP_STORE_CHANNEL":
                // The VIP channel opens only for a member, and only while
                // MemberManager.isStoreFirstVisible() is true. Otherwise the link is ignored.
                if (!MemberManager.getInstance().member || !MemberManager.isStoreFirstVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                Navigator.openHomeTab(baseActivity, HomeTab.STORE_VIP, deepLinkId, -1);
                return;
            case "NORMAL_STORE_CHANNEL":
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                Navigator.openHomeTab(baseActivity, HomeTab.STORE, deepLinkId, -1);
                return;
            case "DEEPLINK":
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                LinkOpener.open(baseActivity, deepLinkId);
                return;
            default:
                return;
        }
    }

    public static void dispatchStoreLink(Context context, String linkType, String webUrl,
                                         String deepLinkId, String channelId, String channelName,
                                         String pageName, LogInfo logInfo) {
        // Same routing as dispatchLinkWithList with no book list and position 0.
        dispatchLinkWithList(context, linkType, webUrl, deepLinkId, channelId, channelName, pageName, logInfo, null, 0);
    }

    public static void dispatchLinkWithList(Context context, String linkType, String webUrl,
                                            String deepLinkId, String channelId, String channelName,
                                            String pageName, LogInfo logInfo, List<StoreItemInfo> bookList, int bookPosition) {
        // linkType must not be null, because switching on a null String throws. URL and DEEPLINK
        // read webUrl, while the other types read deepLinkId. The open methods called below check
        // ClickThrottle again, so whether they proceed depends on how ClickThrottle treats two
        // calls in a row.
        if (ClickThrottle.isThrottled()) {
            return;
        }
        switch (linkType) {
            case "BOOK":
                // BOOK loads the book through BookManager.getBook, and BookOpenCallback carries
                // the list, position and log info for whatever it opens.
                BookManager.getInstance().getBook(deepLinkId, new BookOpenCallback(context, deepLinkId, bookList, bookPosition, logInfo));
                return;
            case "READER":
                Navigator.openReader((BaseActivity) context, deepLinkId, "sc");
                return;
            case "CHANNEL":
                // Channel links open the store tab with an empty channel id, whatever deepLinkId
                // holds.
                Navigator.openHomeTab((Activity) context, HomeTab.STORE, "", -1);
                return;
            case "URL":
                Navigator.openWebUrl((BaseActivity) context, webUrl, "scbanner");
                return;
            case "PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
                String linkChannelId;
                String linkChannelName;
                // Here the split must give exactly two parts. "12_Romance" opens channel 12 named
                // Romance, but "1_2_3" opens nothing, whereas dispatchDeepLink would open 1 and 2.
                if (!TextUtils.isEmpty(deepLinkId) && deepLinkId.contains("_")) {
                    String[] split = deepLinkId.split("_");
                    if (split.length == 2) {
                        linkChannelId = split[0];
                        linkChannelName = split[1];
                        StoreSecondaryActivity.startWithChannel(context, linkChannelId, linkChannelName, null, null);
                        return;
                    } else {
                        return;
                    }
                }

                linkChannelId = deepLinkId;
                linkChannelName = channelName;
                // Without an id, the page opens from channelId, channelName, pageName and the log
                // info. With an id, StoreSecondaryActivity.start gets the id and the log info
                // only.
                if (TextUtils.isEmpty(linkChannelId)) {
                    StoreSecondaryActivity.startWithChannel(context, channelId, linkChannelName, pageName, logInfo);
                } else {
                    StoreSecondaryActivity.start(context, linkChannelId, logInfo);
                }
                return;
            case "VIP_STORE_CHANNEL":
                if (!MemberManager.getInstance().member || !MemberManager.isStoreFirstVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                // The membership and non-empty-id checks must pass, yet the VIP tab opens with an
                // empty channel id.
                Navigator.openHomeTab((Activity) context, HomeTab.STORE_VIP, "", -1);
                return;
            case "NORMAL_STORE_CHANNEL":
                Navigator.openHomeTab((Activity) context, HomeTab.STORE, "", -1);
                return;
            case "DEEPLINK":
                // DEEPLINK passes webUrl to LinkOpener.open, not deepLinkId.
                LinkOpener.open((BaseActivity) context, webUrl);
                return;
            default:
                return;
        }
    }

    public static void dispatchLinkByType(Context context, String linkType, String webUrl,
                                          String deepLinkId, String channelId, String channelName,
                                          String pageName, LogInfo logInfo,
                                          ArrayList<StoreItemInfo> bookList, int bookPosition) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        // Unlike dispatchLinkWithList, a null linkType returns before the switch.
        if (linkType == null) {
            return;
        }
        switch (linkType) {
            case "BOOK":
                // BOOK goes to openBookDetail only when the list is not empty and the UserPrefs
                // int sp.mode.detail is 1. Otherwise it uses openBook(context, id), so the list
                // and position are lost.
                if (!ListUtils.isEmpty(bookList) && UserPrefs.getInt("sp.mode.detail", 0) == 1) {
                    openBookDetail(context, deepLinkId, bookList, bookPosition, logInfo);
                    return;
                } else {
                    openBook(context, deepLinkId);
                    return;
                }
            case "READER":
                openReader((BaseActivity) context, deepLinkId, "sc");
                return;
            case "CHANNEL":
                openHomeTab((Activity) context, HomeTab.STORE, "", -1);
                return;
            case "URL":
                openWebUrl((BaseActivity) context, webUrl, "scbanner");
                return;
            case "PAGE_LIST":
            case "VIP_STORE_PAGE_LIST":
            case "NORMAL_STORE_PAGE_LIST":
                // Underscore ids follow the same exactly-two-parts rule as dispatchLinkWithList.
                // Ids without an underscore pick StoreSecondaryActivity.start, while an empty id
                // picks startWithChannel.
                if (!TextUtils.isEmpty(deepLinkId) && deepLinkId.contains("_")) {
                    String[] split = deepLinkId.split("_");
                    if (split.length == 2) {
                        StoreSecondaryActivity.startWithChannel(context, split[0], split[1], null, null);
                    }
                    return;
                } else {
                    if (TextUtils.isEmpty(deepLinkId)) {
                        StoreSecondaryActivity.startWithChannel(context, channelId, channelName, pageName, logInfo);
                    } else {
                        StoreSecondaryActivity.start(context, deepLinkId, logInfo);
                    }
                    return;
                }
            case "VIP_STORE_CHANNEL":
                if (!MemberManager.getInstance().member || !MemberManager.isStoreFirstVisible()) {
                    return;
                }
                if (TextUtils.isEmpty(deepLinkId)) {
                    return;
                }
                openHomeTab((Activity) context, HomeTab.STORE_VIP, "", -1);
                return;
            case "NORMAL_STORE_CHANNEL":
                openHomeTab((Activity) context, HomeTab.STORE, "", -1);
                return;
            case "DEEPLINK":
                LinkOpener.open((BaseActivity) context, webUrl);
                return;
            default:
                return;
        }

    }

    public static void handleDeepLink(BaseActivity baseActivity, String linkType, String deepLinkId, String source) {
        if (ClickThrottle.isThrottled()) {
            return;
        }
        // The activity must be valid, and both linkType and deepLinkId must be non-empty, before
        // anything is reported or opened.
        if (CommonUtils2.isActivityInvalid(baseActivity)) {
            return;
        }
        if (TextUtils.isEmpty(linkType) || TextUtils.isEmpty(deepLinkId)) {
            return;
        }
        // The exposure is reported with the id, source, type and current timestamp before the
        // switch, so it is logged even for types the switch ignores.
        BigDataReporter.getInstance().logExposure("deeplink", "2", "deeplink", "deeplink",
                "0", "deeplink", "deeplink", "0", deepLinkId, source, "0", linkType,
                TimeUtils.nowTimestamp(), "", "");
        switch (linkType) {
            case "BOOK":
                Navigator.openBook(baseActivity, deepLinkId);
                return;
            case "READER":
                if (TextUtils.isEmpty(deepLinkId)) return;
                // TCL links carry an encrypted reader action
                if (!TextUtils.isEmpty(source) && TextUtils.equals("TCLExpand", source)) {
                    try {
                        // With the TCLExpand source, the decrypted text is used as the book id for
                        // the reader and is reported under expand_action. If decryption throws,
                        // the error is only logged and no reader opens.
                        String newAction = AesDecrypt.decrypt(deepLinkId);
                        Log.d("BN-TCL", "newAction : ".concat(newAction));
                        openReaderByDeepLink(baseActivity, newAction, "deeplink");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("expand_action", newAction);
                        EventLogger.report("tcldeeplink", params);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.d("BN-TCL", "newAction-Decrypt e : " + e.toString());
                    }
                    return;
                }
                Navigator.openReaderByDeepLink(baseActivity, deepLinkId, "deeplink");
                return;
            case "URL":
                if (TextUtils.isEmpty(deepLinkId)) return;
                // Close an already open web page before opening the new one
                HashMap<String, LinkedList<Activity>> stacks = BaseActivity.activityStacks;
                if (stacks != null && !stacks.isEmpty()) {
                    // Only the first WebActivity in the list stored under the "WebActivity" key is
                    // finished. Any others stay open.
                    LinkedList<Activity> webActivities = stacks.get("WebActivity");
                    if (!ListUtils.isEmpty(webActivities)) {
                        Activity activity = webActivities.getFirst();
                        if (!CommonUtils2.isActivityInvalid(activity)) {
                            activity.finish();
                        }
                    }
                }
                // The new page opens with from "deeplink", through the same throttle check as
                // other openWebUrl calls.
                Navigator.openWebUrl(baseActivity, deepLinkId, "deeplink");
                return;
            case "RECHARGE_LIST":
                Navigator.openRecharge(baseActivity, "", "deeplink");
                return;
            case "SIGN_TASK":
                // Like dispatchDeepLink, the sign task opens with from "sj".
                Navigator.openSignTask(baseActivity, "sj");
                return;
            default:
                return;
        }

    }

    /** The names other callers use for the methods above. */
    public static void openReaderAt(BaseActivity baseActivity, String bookId, long chapterId, boolean showMenu, String from) {
        openReader(baseActivity, bookId, chapterId, showMenu, from);
    }

    public static void openReaderDirect(BaseActivity baseActivity, String bookId, String from) {
        openReaderWithoutDetail(baseActivity, bookId, from);
    }

    public static void openBookWithCallback(Context context, String bookId, String from) {
        openBook(context, bookId, from);
    }

    public static void openMain(Activity activity, HomeTab homeTab, String channelId, int pageIndex) {
        openHomeTab(activity, homeTab, channelId, pageIndex);
    }

    public static void openMainPage(BaseActivity baseActivity) {
        openMainActivity(baseActivity);
    }

    public static void openWeb(BaseActivity context, String webUrl, String from) {
        openWebUrl(context, webUrl, from);
    }

    public static String buildSource(String bookId, String from, String czFrom, int pageType, TracksBean tracksBean) {
        // buildSource, buildSignSource and buildSourceParam all return buildH5Source's result
        // unchanged.
        return buildH5Source(bookId, from, czFrom, pageType, tracksBean);
    }

    public static String buildSignSource(String bookId, String from, String czFrom, int pageType, TracksBean tracksBean) {
        return buildH5Source(bookId, from, czFrom, pageType, tracksBean);
    }

    public static String buildSourceParam(String bookId, String from, String czFrom, int pageType, TracksBean tracksBean) {
        return buildH5Source(bookId, from, czFrom, pageType, tracksBean);
    }

    public static void openTagPage(Activity activity, String novelLang, int novelType, LabelsBean labelsBean) {
        openTagSearch(activity, novelLang, novelType, labelsBean);
    }

    public static void openAction(Context context, String linkType, String webUrl, String deepLinkId, String channelId,
                                  String channelName, String pageName, LogInfo logInfo) {
        // Routes through dispatchStoreLink, so there is no book list and the position is 0.
        dispatchStoreLink(context, linkType, webUrl, deepLinkId, channelId, channelName, pageName, logInfo);
    }
}
