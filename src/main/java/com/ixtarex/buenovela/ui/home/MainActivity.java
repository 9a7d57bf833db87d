/*
 * Runs the app's home screen: six tab fragments sit in a pager that cannot be swiped and changes
 * page only through the bottom bar, and the bottom area shows either a continue-reading bar or a
 * carousel of login and push-permission tips. initData builds the tabs and restores a saved
 * default strategy that can pick the starting tab. It also starts config fetches, cache reads,
 * attribution and ad setup, and onEvent then reacts to bus events by numeric code. popupShown,
 * pendingSource and the three per-tab tracked flags are shared by events 410015, 410016, 410017
 * and 410019 to decide when an authorization popup appears. initExtras dereferences bottomBar,
 * which only initData assigns, so it has to run after initData.
 */
package com.ixtarex.buenovela.ui.home;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.analytics.PagePerfTracker;
import app.analytics.StartupTracker;

import com.chaychan.library.BottomBarLayout;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.ActivityMainBinding;
import com.ixtarex.buenovela.databinding.FragmentHomeStoreBinding;
import com.ixtarex.buenovela.databinding.FragmentHomeVipStoreBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.db.manager.BookManager;
import com.ixtarex.buenovela.db.manager.ChapterManager;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.BootstrapDefaultStrategy;
import com.ixtarex.buenovela.model.BottomBannerBean;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.ui.setting.UpdateActivity;
import com.ixtarex.buenovela.utils.ALog;
import com.ixtarex.buenovela.view.GdViewpager;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdSdkBridge;
import com.lib.admanager.core.AppOpenAdHelper;
import com.lib.admanager.core.InterAdHelper;
import com.sobot.chat.ZCSobotApi;
import com.sobot.chat.api.model.ZhiChiInitModeBase;
import com.sobot.chat.utils.CommonUtils;
import com.sobot.chat.utils.SharedPreferencesUtil;
import com.to.aboomy.pager2banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import app.bridge.MainTimeoutTask;

import app.dialog.MainConfirmDialog;

import app.adapter.BottomBannerAdapter;
import app.adapter.FragmentTabAdapter;

import app.home.MainSingleBookObserver;
import app.home.MainBoolObserver;
import app.home.MainDelayedObserver;
import app.home.MainStringObserver;
import home.RatePopupTask;
import app.home.NotificationChannelHelper;
import app.home.LoginResultObserver;
import app.home.StrategyObserver;
import app.home.ProductListObserver;
import app.home.BottomTabSelectListener;
import app.home.ShowTabBarTask;
import app.home.LanguageSyncTask;
import app.home.RestoreSkuTask;
import app.home.ContinueReadingLoadTask;
import app.home.DeeplinkReceiver;
import app.home.PraiseDialogConfirmListener;
import app.home.ActivityHolder;
import app.home.BannerPageChangeListener;
import app.home.AdjustOpenBookHandler;
import app.home.DeviceInfoReporter;
import app.home.StickyNotificationHandler;
import app.home.ShelfManagerClickListener;
import app.home.MainActivityTabTextUpdater;
import app.home.StickySplashJumpHandler;
import app.home.MainActivityDialogObserver;
import app.home.ActivityChannelFactory;
import app.home.SubscribeChannelFactory;

import app.core.ViewStateModel;

import cache2.CacheRepository;
import cache2.ExpiredCacheCleaner;

import app.util4.ListUtils;
import app.util4.AppLogger;
import app.util4.LanguageUtils;
import app.util4.ClickThrottle;
import app.util4.LeaveReplyListener;
import app.util4.LeaveReplyCache;
import app.util4.TextStyler;
import app.util4.EventMessage;
import app.util4.Singleton2;
import app.util4.DeviceInfoUtils;
import app.util4.ExitHelper;
import app.util4.CommonUtils2;
import app.util4.GsonUtils;
import app.util4.InAppReview;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.util4.HardwareInfoTask;

import app.viewmodel.DialogActivityViewModel;
import app.viewmodel.SaveDetailModeObserver;
import app.viewmodel.SocialLoginCallback;
import app.viewmodel.SubscribeStyleCallback;
import app.viewmodel.ExchangeConfigObserver;
import app.viewmodel.FreeBookShelfObserver;
import app.viewmodel.OriginTopicListener;
import app.viewmodel.NoOpMessageListener;
import app.viewmodel.SecondInfoObserver;
import app.viewmodel.GclidObserver;
import app.viewmodel.NoopObserver;
import app.viewmodel.AuthorizationCacheCallback;
import app.viewmodel.UserInfoObserver2;
import app.viewmodel.ReportCodeCallback;
import app.viewmodel.RechargeNotifyCallback;
import app.viewmodel.EventsCleanupTask;
import app.viewmodel.MainViewModel;
import app.viewmodel.RechargeViewModel;
import app.viewmodel.CacheCallback;
import app.viewmodel.LocalizationCacheChecker;

import in.ApiClient;

import global.AppGlobals;

import com.ixtarex.buenovela.config.Global;

import app.chapter.ApiClientFactory;

import app.network.BookApi;
import app.network.ThreadPools;
import app.network.NovelApiService;

import da.MemberManager;

import jn.AppReporter;

import app.attribution.AttributionManager;
import app.attribution.MetaReferrerTask;
import app.attribution.ReferrerUploader;
import app.attribution.PendingClipTask;
import app.attribution.ForceBookFetcher;

import app.callback3.RxBus;

import receiver.UnreadCountReceiver;

import app.startup.StartupState;
import app.startup.DebugLog;

import ads.callback.ShelfRequestTask;

public class MainActivity extends BaseActivity<ActivityMainBinding, ViewStateModel> {
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultSource = 0;

    /**
     * Book checked by the language tip in onResume. That check runs only while needLanguageCheck
     * is true and clears the flag, so each time the flag is set the tip is considered at most
     * once.
     */
    public String pendingBookId;
    public boolean needLanguageCheck;
    public long createTime;
    /**
     * Latch for notifyDataReady: once true, later calls report nothing for this activity instance.
     */
    public boolean dataReadySent;
    public DialogActivityViewModel homeViewModel;
    /**
     * Gates the default authorization popup that event 410015 may show after refreshing the bottom
     * area.
     */
    public boolean shelfTipEnabled;
    /**
     * Per-tab flags, vip store here and shelf and store below. While one is true, event 410017 on
     * that tab stores its source in pendingSource instead of popping the dialog. Events 410015,
     * 410016 and 410019 reset the flag of the tab they handle to false.
     */
    public boolean vipStoreTracked;
    public BottomBannerAdapter bottomBannerAdapter;
    public boolean shelfTracked;
    public boolean storeTracked;
    /**
     * Strategy parsed from sp.user.config.default.strategy in initData; null when nothing was
     * saved or parsing gave null. Event 200000 empties its long or short return list and writes
     * the result back to the same preference.
     */
    public BootstrapDefaultStrategy defaultStrategy;
    /**
     * Popup source waiting to be shown; empty or null means nothing waits. Event 410017 fills it,
     * and events 410016 and 410019 show it on a matching tab and then clear it.
     */
    public String pendingSource;
    /**
     * True once a saved strategy was restored. From then on, updateTabOverlays loads the
     * continue-reading bar on the store and short pages instead of building the tip banners.
     */
    public boolean strategyApplied;
    public LocalBroadcastManager broadcastManager;
    public GdViewpager viewPager;
    public BottomBarLayout bottomBar;
    public FragmentTabAdapter pagerAdapter;
    public UnreadCountReceiver unreadReceiver;
    public String pendingLanguage = "";
    public boolean googlePraisePending = false;
    public boolean homeSignPending = false;
    /**
     * One-shot guard for the default authorization popup. It is set when that popup is shown, when
     * StartupState.reportEnabled is consumed, or by an unknown 410019 source. Nothing in this
     * class sets it back to false, so the default popup appears at most once per activity
     * instance.
     */
    public boolean popupShown = false;
    /**
     * Type of the last single banner shown: 0 for the login tip and 1 for the push tip.
     * buildBottomBanners reads it on a refresh to pick the carousel's start page.
     */
    public int bannerType = 0;
    /**
     * Keys from bannerKey that were already logged as shown, so a given tip count is logged once
     * per activity instance.
     */
    public final HashSet<Integer> shownBannerKeys = new HashSet<>();
    /**
     * Where the last continue-reading book came from: -1 before any choice, 1 for a strategy book,
     * 2 for a shelf book. chooseContinueBook leaves it unchanged when it finds nothing.
     */
    public int continueBarSource = -1;
    /**
     * Set by chooseContinueBook when a long or short strategy list supplied the book, and event
     * 200000 then empties only the lists whose flag is set. Neither flag is reset in this class.
     */
    public boolean useLongStrategy = false;
    public boolean useShortStrategy = false;

    /**
     * Builds one parameter map with the user id, the device id and the fixed location "main", and
     * sends the same event name and map to both analytics loggers.
     */
    public static void logGooglePraiseShow() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", UserPrefs.getStringValue("sp.user.id"));
        map.put("deviceId", DeviceInfoUtils.getDeviceId());
        map.put("location", "main");
        BigDataReporter.getInstance().logEvent("google_praise_dialog_show", map);
        SensorLog.getInstance().logEvent("google_praise_dialog_show", map);
    }

    /**
     * Logs the book action with the time written as a decimal string, then blanks sp.adjust.bookid
     * so the stored id cannot be reported again from that preference.
     */
    public static void reportAdjustEvent(String url, String event, long time) {
        BigDataReporter.logBookActionSinceStart(url, event, String.valueOf(time));
        UserPrefs.setString("sp.adjust.bookid", "");
    }

    /**
     * Joins the fixed prefix, the count and the tag, then hashes the result; for type 3 and
     * "login" the hashed text is "1--1-3-login". A changed count gives a different string and so
     * normally a new key, though two distinct strings can share a hash.
     */
    public static int bannerKey(int type, String eyeTpl) {
        return ("1--1-" + type + "-" + eyeTpl).hashCode();
    }

    /**
     * With allowPopup true, updateTabOverlays decides the bottom area by the current page. With
     * false, the continue-reading bar and the banner are both hidden and `I()` is called on the
     * banner, whatever page is current.
     */
    public final void updateBottomOverlay(boolean allowPopup) {
        if (allowPopup) {
            updateTabOverlays(false);
        } else {
            ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
            if (mainBinding.continueReadingRoot.getVisibility() == View.VISIBLE) {
                mainBinding.continueReadingRoot.setVisibility(View.GONE);
            }
            mainBinding.mainBottomBanner.setVisibility(View.GONE);
            mainBinding.mainBottomBanner.I();
        }
    }

    /**
     * Collects up to two tips, login (type 0) first and push permission (type 1) second, then
     * shows them or hides the banner. Each tip needs the current page to be shelf, new shelf,
     * store or vip store. Its shown count plus one must be at most 10, and more than 7,200,000 ms
     * (two hours) must have passed since the last tip. Example: a login count of 9 passes because
     * 9 + 1 = 10, while a count of 10 does not.
     */
    public final void buildBottomBanners(boolean isRefresh) {
        // Returns before any getItem call when the pager position lies outside the fragment list.
        if (getCurrentPosition() >= pagerAdapter.fragments.size()) {
            return;
        }
        boolean isHomeTab = pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment
                || pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment
                || pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment
                || pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment;
        final ArrayList<BottomBannerBean> bottomBannerBeans = new ArrayList<>();
        // The login tip also requires that no user is logged in.
        if (UserPrefs.getLoginTipNum() + 1 <= 10
                && System.currentTimeMillis() > UserPrefs.getLong(0, "sp.login.tip.time") + 7200000L
                && !UserPrefs.isLoggedIn() && isHomeTab) {
            bottomBannerBeans.add(new BottomBannerBean(0));
        }
        // The push tip also requires three things: notifications cannot be posted yet, the
        // server's authorization info exists, and its showBanner is 1.
        AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
        boolean hasPermission = helper.canPostNotifications();
        WebNotifyAuthorizeVo info = helper.info;
        boolean hasBanner = info != null && info.getShowBanner() == 1;

        if (!hasPermission && hasBanner && UserPrefs.getPushTipNum() + 1 <= 10
                && System.currentTimeMillis() > UserPrefs.getLong(0, "sp.push.tip.time") + 7200000L && isHomeTab) {
            bottomBannerBeans.add(new BottomBannerBean(1));
        }

        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
        if (ListUtils.isEmpty(bottomBannerBeans)) {
            mainBinding.mainBottomBanner.I();
            mainBinding.mainBottomBanner.setVisibility(View.GONE);
        } else {
            // Start page: 0 for a first build or when there is only one tip. On a refresh with an
            // existing adapter and both tips, the carousel restarts at page 1 when bannerType is 0
            // and at page 0 otherwise. For example, if the login tip was last shown alone, a
            // refresh with both tips opens on the push tip.
            int startIndex = 1;
            if (isRefresh && bottomBannerAdapter != null && bottomBannerBeans.size() > 1) {
                mainBinding.mainBottomBanner.I();
                if (bannerType != 0) {
                    startIndex = 0;
                }
            } else {
                startIndex = 0;
            }
            showBottomBanners(startIndex, bottomBannerBeans);
            mainBinding.mainBottomBanner.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fills homeViewModel and rechargeViewModel as side effects. It returns the MainViewModel,
     * which every cast of viewModel in this class expects.
     */
    @Override
    public final ViewStateModel createViewModel() {
        homeViewModel = (DialogActivityViewModel) getViewModel(DialogActivityViewModel.class);
        rechargeViewModel = (RechargeViewModel) getAppViewModel();
        return (ViewStateModel) getViewModel(MainViewModel.class);
    }

    /**
     * A null message is ignored. Each case that reads e.data casts it to the type that case
     * expects (Boolean, Integer or String). A payload of another type throws ClassCastException,
     * and a null Boolean payload throws NullPointerException on unboxing.
     */
    @Override
    public final void onEvent(EventMessage e) {
        if (e == null) {
            return;
        }
        Object eventdata = e.data;
        switch (e.code) {
            // The boolean passed to UserInfoObserver2 is the only difference from event 410034.
            case 10075:
                BookApi.getInstance().getBasicUserInfo(new UserInfoObserver2(false));
                break;
            case 10076: {
                boolean isAvailable = (Boolean) eventdata;
                ((MainViewModel) viewModel).refreshShelf(isAvailable);
                break;
            }
            case 10002:
                InterAdHelper.Companion.getInstance().clearInterAdCache();
                AdHelper.Companion.getInstance().getInterAd(this);
                break;
            // Refetches home dialogs on every bind. It then requests six config groups, each only
            // while a user id is stored; initData requests the same groups plus
            // freeBookShelfSwitch.
            case 10003: {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("CODE_BIND_DEVICE");
                }
                MainViewModel vm = (MainViewModel) viewModel;
                vm.fetchHomeDialogs();
                if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                    BookApi.getInstance().fetchConfig("global", new SaveDetailModeObserver(vm));
                }
                if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                    BookApi.getInstance().fetchConfig("social", new SocialLoginCallback(vm));
                }
                if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                    BookApi.getInstance().fetchConfig("listStyle", new SubscribeStyleCallback(vm));
                }
                if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                    BookApi.getInstance().fetchConfig("configSwitch", new ExchangeConfigObserver(vm));
                }
                if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                    BookApi.getInstance().fetchConfig("store", new SecondInfoObserver(vm));
                }
                if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
                    BookApi.getInstance().fetchConfig("reportConf", new ReportCodeCallback(vm));
                }
                break;
            }
            case 10004:
                selectTab(HomeTab.STORE, "");
                break;
            case 10008:
                ((MainViewModel) viewModel).fetchSettings();
                break;
            // Refetches user settings and, like event 10002, empties the interstitial cache before
            // requesting a fresh interstitial.
            case 10022:
                BookApi.getInstance().fetchUserSettings(new app.viewmodel.StrategyObserver((MainViewModel) viewModel));
                InterAdHelper.Companion.getInstance().clearInterAdCache();
                AdHelper.Companion.getInstance().getInterAd(this);
                break;
            case 10031: {
                int unreadFlag = (Integer) eventdata;
                break;
            }
            case 10056: {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("CODE_FORCE_UP");
                }
                // forceUpdateLevel works as a latch. The first 10056 raises it to 100 and every
                // later 10056 returns at once, so the update page opens in mode 1 at most once
                // while the level stays at 100.
                if (StartupState.forceUpdateLevel >= 100) {
                    return;
                }
                StartupState.forceUpdateLevel = 100;
                if (ClickThrottle.isFastClick()) {
                    break;
                }
                Intent intent = new Intent(this, UpdateActivity.class);
                intent.putExtra("type", 1);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            }
            // Home dialogs are refetched only when no time was recorded (0) or at least 1,800,000
            // ms (30 minutes) have passed; a dialog recorded 20 minutes ago skips the fetch. A
            // pending shelf refresh is consumed once. Then the payment check runs with coin
            // refresh, ad recycling is set running, and an app-open ad is requested.
            case 10059: {
                MainViewModel vm = (MainViewModel) viewModel;
                long lastDialogTime = UserPrefs.getLong(0, "sp.least.dialog.time");
                if (lastDialogTime == 0L || System.currentTimeMillis() - lastDialogTime >= 1800000L) {
                    vm.fetchHomeDialogs();
                }
                if (StartupState.pendingShelfRefresh) {
                    StartupState.pendingShelfRefresh = false;
                    ((MainViewModel) viewModel).refreshShelf(false);
                }
                checkPaymentOut(true);
                AdHelper.Companion.getInstance().setRecycleRunning();
                AppOpenAdHelper.Companion.getInstance().showAppOpenAd(this);
                break;
            }
            case 10103:
                ThreadPools.runOnMainThread(new ShowTabBarTask(this));
                break;
            case 10402:
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("rechargeInfo force preloading...");
                }
                preloadRechargeInfo();
                break;
            // Same latch as event 10056 but with forceLogoutLevel, opening the update page in mode
            // 2 at most once while the level stays at 100.
            case 100574: {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebug("CODE_FORCE_LOGOUT");
                }
                if (StartupState.forceLogoutLevel >= 100) {
                    return;
                }
                StartupState.forceLogoutLevel = 100;
                if (ClickThrottle.isFastClick()) {
                    break;
                }
                Intent intent = new Intent(this, UpdateActivity.class);
                intent.putExtra("type", 2);
                startActivity(intent);
                overridePendingTransition(0, 0);
                break;
            }
            // Does nothing without a restored strategy. Only the lists flagged by
            // chooseContinueBook are emptied, each one whole. The strategy is written back as JSON
            // only when a list actually changed, so a later restore from the preference no longer
            // contains those books.
            case 200000: {
                BootstrapDefaultStrategy strategy = defaultStrategy;
                if (strategy == null) {
                    break;
                }
                boolean hasStrategy = false;
                if (useLongStrategy) {
                    List<Book> longBooks = strategy.getLongReturnBooks();
                    if (ListUtils.isNotEmpty(longBooks)) {
                        longBooks.clear();
                        hasStrategy = true;
                    }
                }
                if (useShortStrategy) {
                    List<Book> shortBooks = defaultStrategy.getShortReturnBooks();
                    if (ListUtils.isNotEmpty(shortBooks)) {
                        shortBooks.clear();
                        hasStrategy = true;
                    }
                }
                if (hasStrategy) {
                    UserPrefs.setUserConfigStrategy(GsonUtils.toJson(defaultStrategy));
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError("ContinueBar 进入阅读器后，清除对应tab的算法推荐书并更新缓存 !!!");
                    }
                }
                break;
            }
            // Starts a new analytics session and hands its id to the sensor logger. It then posts
            // null to all twelve dialog slots before refetching, so each slot is empty until the
            // new fetch supplies a dialog.
            case 410003:
                BigDataReporter.renewSession();
                SensorLog.getInstance().updateBDSession(BigDataReporter.sessionId);
                homeViewModel.storeDialog.postValue(null);
                homeViewModel.shelfDialog.postValue(null);
                homeViewModel.shortDialog.postValue(null);
                homeViewModel.rankDialog.postValue(null);
                homeViewModel.vipDialog.postValue(null);
                homeViewModel.mineDialog.postValue(null);
                homeViewModel.signDialog.postValue(null);
                homeViewModel.loginDialog.postValue(null);
                homeViewModel.pushDialog.postValue(null);
                homeViewModel.rechargeDialog.postValue(null);
                homeViewModel.activityDialog.postValue(null);
                homeViewModel.readerDialog.postValue(null);
                ((MainViewModel) viewModel).fetchHomeDialogs();
                break;
            case 410013:
                ThreadPools.executeOnMain(new RestoreSkuTask(this));
                break;
            // Caches the current SKU detail lists for 604,800,000 ms (7 days) and skips empty
            // ones. initData reads the same keys back whenever the matching LiveData is still
            // empty.
            case 410025: {
                RechargeViewModel recharge = rechargeViewModel;
                if (!ListUtils.isEmpty(recharge.inAppDetails.getValue())) {
                    CacheRepository.getInstance().saveCache(recharge.inAppDetails.getValue(), "sku_detail_inapp", 604800000L);
                }
                if (!ListUtils.isEmpty(recharge.skuSubs.getValue())) {
                    CacheRepository.getInstance().saveCache(recharge.skuSubs.getValue(), "sku_detail_subs", 604800000L);
                }
                break;
            }
            case 410032:
                InterAdHelper.Companion.getInstance().showReaderTaskInterAd(this, (String) eventdata);
                break;
            case 410034:
                BookApi.getInstance().getBasicUserInfo(new UserInfoObserver2(true));
                break;
            case 410050:
                AdHelper.Companion.getInstance().checkExitReaderShowAreaPop(this);
                break;
            // First refreshes the bottom area in refresh mode. Then, if shelfTipEnabled is set and
            // no default popup was shown yet, it shows one for the current home page and clears
            // that page's tracked flag; shelves use source "qdsj", stores use "qdsc", and each
            // fragment type gets its own tag. popupShown only becomes true when the helper is
            // enabled, so a disabled helper leaves the popup available for later events.
            case 410015:
                updateTabOverlays(true);
                if (shelfTipEnabled) {
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                        if (!popupShown) {
                            AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                            if (helper.enabled) {
                                popupShown = true;
                                shelfTracked = false;
                                helper.popDialog(this, "qdsj", "sj");
                            }
                        }
                    } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                        if (!popupShown) {
                            AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                            if (helper.enabled) {
                                popupShown = true;
                                shelfTracked = false;
                                helper.popDialog(this, "qdsj", "xsj");
                            }
                        }
                    } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                        if (!popupShown) {
                            AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                            if (helper.enabled) {
                                popupShown = true;
                                storeTracked = false;
                                helper.popDialog(this, "qdsc", "sc");
                            }
                        }
                    } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment
                            && !popupShown) {
                        AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                        if (helper.enabled) {
                            popupShown = true;
                            vipStoreTracked = false;
                            helper.popDialog(this, "qdsc", "hysc");
                        }
                    }
                }
                break;
            // Clears the tracked flag of the current home page. A false payload drops any pending
            // source and stops there. A true payload, with the helper enabled, shows the pending
            // source on one of the shelf or store pages. With no pending source it shows the
            // default popup once, unless StartupState.reportEnabled is set, in which case that
            // flag is consumed instead and the default popup is blocked.
            case 410016: {
                if (getCurrentPosition() >= pagerAdapter.fragments.size()) {
                    return;
                }
                if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                    shelfTracked = false;
                } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                    shelfTracked = false;
                } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                    storeTracked = false;
                } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment) {
                    vipStoreTracked = false;
                }
                if (!(Boolean) eventdata) {
                    pendingSource = "";
                    return;
                }
                AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                if (helper.enabled) {
                    // A pending source is cleared only after it is shown on a shelf or store page.
                    // On any other page it stays pending for a later event.
                    if (!TextUtils.isEmpty(pendingSource)) {
                        if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                            helper.popDialog(MainActivity.this, pendingSource, "sj");
                            pendingSource = "";
                        } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                            helper.popDialog(MainActivity.this, pendingSource, "xsj");
                            pendingSource = "";
                        } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                            helper.popDialog(MainActivity.this, pendingSource, "sc");
                            pendingSource = "";
                        } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment) {
                            helper.popDialog(MainActivity.this, pendingSource, "hysc");
                            pendingSource = "";
                        }
                    } else {
                        // reportEnabled is a one-time skip: clearing it and setting popupShown
                        // means neither this event nor any later one shows the default popup.
                        if (StartupState.reportEnabled) {
                            StartupState.reportEnabled = false;
                            popupShown = true;
                            return;
                        }
                        if (!popupShown) {
                            popupShown = true;
                            if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                                helper.popDialog(MainActivity.this, "qdsj", "sj");
                            } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                                helper.popDialog(MainActivity.this, "qdsj", "xsj");
                            } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                                helper.popDialog(MainActivity.this, "qdsc", "sc");
                            } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment) {
                                helper.popDialog(MainActivity.this, "qdsc", "hysc");
                            }
                        }
                    }
                }
                break;
            }
            case 410018:
                BookApi.getInstance().fetchAuthorizationUpdate(new AuthorizationCacheCallback());
                break;
            // The String payload picks the page kind: "schd" checks the store fragment, "sjhd" the
            // old or new shelf fragment, and "vipschd" the vip store fragment. Any other value
            // resets all three tracked flags, drops the pending source and marks the popup as
            // shown. A null payload throws NullPointerException at the switch.
            case 410019: {
                String from = (String) eventdata;
                AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                switch (from) {
                    case "schd":
                        storeTracked = false;
                        // Within each known source, the pending source is dropped even when the
                        // current page does not match. It is therefore shown only if the user is
                        // on that page at this moment.
                        if (!TextUtils.isEmpty(pendingSource)) {
                            if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                                helper.popDialog(this, pendingSource, "sc");
                            }
                            pendingSource = "";
                            break;
                        }
                        if (StartupState.reportEnabled) {
                            StartupState.reportEnabled = false;
                            popupShown = true;
                            return;
                        }
                        if (!popupShown && pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                            popupShown = true;
                            helper.popDialog(this, "qdsc", "sc");
                        }
                        break;
                    case "sjhd":
                        shelfTracked = false;
                        if (!TextUtils.isEmpty(pendingSource)) {
                            if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                                helper.popDialog(this, pendingSource, "sj");
                            } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                                helper.popDialog(this, pendingSource, "xsj");
                            }
                            pendingSource = "";
                            break;
                        }
                        if (StartupState.reportEnabled) {
                            StartupState.reportEnabled = false;
                            popupShown = true;
                            return;
                        }
                        if (!popupShown) {
                            if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                                popupShown = true;
                                helper.popDialog(this, "qdsj", "sj");
                            } else if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                                popupShown = true;
                                helper.popDialog(this, "qdsj", "xsj");
                            }
                        }
                        break;
                    case "vipschd":
                        vipStoreTracked = false;
                        if (!TextUtils.isEmpty(pendingSource)) {
                            if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment) {
                                helper.popDialog(this, pendingSource, "hysc");
                            }
                            pendingSource = "";
                            break;
                        }
                        if (StartupState.reportEnabled) {
                            StartupState.reportEnabled = false;
                            popupShown = true;
                            return;
                        }
                        if (!popupShown && pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment) {
                            popupShown = true;
                            helper.popDialog(this, "qdsc", "hysc");
                        }
                        break;
                    default:
                        shelfTracked = false;
                        storeTracked = false;
                        vipStoreTracked = false;
                        popupShown = true;
                        pendingSource = "";
                        break;
                }
                break;
            }
            // A payload of "homeSign" sets homeSignPending, and any other non-null string sets
            // googlePraisePending, which onResume reads. Null sets neither. Every path then
            // continues into the 410017 handling below.
            case 10095: {
                String numlotion = (String) eventdata;
                if (numlotion != null && numlotion.equals("homeSign")) {
                    homeSignPending = true;
                } else if (numlotion != null) {
                    googlePraisePending = true;
                }
            }
            // falls through to the reading-complete popup below
            case 410017: {
                // With the helper enabled, shows the popup with source "ydqwwc" and a tag chosen
                // by the current fragment type, or "other" when no type matches. On the shelf, new
                // shelf, store or vip store page, a true tracked flag defers the popup: the source
                // is stored in pendingSource, and event 410016 or 410019 shows it later.
                AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                if (helper.enabled) {
                    if (getCurrentPosition() >= pagerAdapter.fragments.size()) {
                        return;
                    }
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeShelfFragment) {
                        if (shelfTracked) {
                            pendingSource = "ydqwwc";
                            return;
                        }
                        helper.popDialog(this, "ydqwwc", "sj");
                        break;
                    }
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof NewHomeShelfFragment) {
                        if (shelfTracked) {
                            pendingSource = "ydqwwc";
                            return;
                        }
                        helper.popDialog(this, "ydqwwc", "xsj");
                        break;
                    }
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeStoreFragment) {
                        if (storeTracked) {
                            pendingSource = "ydqwwc";
                            return;
                        }
                        helper.popDialog(this, "ydqwwc", "sc");
                        break;
                    }
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeVipStoreFragment) {
                        if (vipStoreTracked) {
                            pendingSource = "ydqwwc";
                            return;
                        }
                        helper.popDialog(this, "ydqwwc", "hysc");
                        break;
                    }
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeSignFragment) {
                        helper.popDialog(this, "ydqwwc", "qd");
                        break;
                    }
                    if (pagerAdapter.getItem(getCurrentPosition()) instanceof HomeMineFragment) {
                        helper.popDialog(this, "ydqwwc", "grzx");
                        break;
                    }
                    helper.popDialog(this, "ydqwwc", "other");
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public final void initData() {
        // Resets both member-open flags and loads membership. It then writes the coins flag back,
        // which stores an explicit false when the preference was missing.
        UserPrefs.setBoolean("sp.member.open", false);
        UserPrefs.setBoolean("sp.member.store.openEnMember", false);
        MemberManager.getInstance().setMember(UserPrefs.getBoolean("sp.user.member", false));

        boolean isAssetsCoins = UserPrefs.getBoolean("sp.user.coinsv2", false);
        MemberManager.getInstance().coinsV2 = isAssetsCoins;
        UserPrefs.setBoolean("sp.user.coinsv2", isAssetsCoins);

        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
        bottomBar = mainBinding.homeBottom;
        viewPager = mainBinding.homeViewPage;

        CacheRepository.getInstance();
        ThreadPools.execute(new ExpiredCacheCleaner());

        // The pager neither swipes nor saves its own state. Together with onSaveInstanceState
        // dropping fragment state, this makes a recreated activity build fresh fragments instead
        // of restoring old ones.
        viewPager.setCanScroll(false);
        viewPager.setSaveEnabled(false);
        viewPager.setSaveFromParentEnabled(false);

        FragmentManager manager = getSupportFragmentManager();

        // The shared list is cleared first so it holds only this activity's fragments. Its order
        // fixes the page positions: shelf 0, store 1, short 2, rank 3, vip store 4, mine 5.
        // onBackPressed and the strategy branch below rely on positions 0 and 2.
        ArrayList fragments = Singleton2.getInstance().fragments;
        fragments.clear();
        fragments.add(new HomeShelfFragment());
        fragments.add(new HomeStoreFragment());
        fragments.add(new HomeShortFragment());
        fragments.add(new HomeRankFragment());
        fragments.add(new HomeVipStoreFragment());
        fragments.add(new HomeMineFragment());

        pagerAdapter = new FragmentTabAdapter(manager, fragments);
        viewPager.setAdapter(pagerAdapter);

        bottomBar.setViewPager(viewPager);
        // With six pages, a limit of five on each side keeps every page alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(5);

        // The ad helper starts at page 0 and is updated on each page selection.
        InterAdHelper.Companion.getInstance().setCurrentPageIndex(0);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                InterAdHelper.Companion.getInstance().setCurrentPageIndex(position);
            }
        });

        // The timezone topic is subscribed until sp.fcm.topic.origin.timezone is set. The origin
        // topic is subscribed only when neither the channel flag nor the origin flag is set, and
        // OriginTopicListener receives the completion.
        if (!UserPrefs.getBoolean("sp.fcm.topic.origin.timezone", false)) {
            DeviceInfoUtils.subscribeTimezoneTopic(DeviceInfoUtils.getTimeZoneCode(), "topic_android_origin");
        }

        if (!UserPrefs.getBoolean("sp.fcm.topic.channel", false)
                && !UserPrefs.getBoolean("sp.fcm.topic.origin", false)) {
            FirebaseMessaging.getInstance().subscribeToTopic("topic_android_origin")
                    .addOnCompleteListener(new OriginTopicListener());
        }

        // Settings and home dialogs are always fetched; the four config groups are fetched only
        // when a user id is stored.
        MainViewModel vm = (MainViewModel) viewModel;
        vm.fetchSettings();
        vm.fetchHomeDialogs();
        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("global", new SaveDetailModeObserver(vm));
        }
        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("social", new SocialLoginCallback(vm));
        }
        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("listStyle", new SubscribeStyleCallback(vm));
        }
        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("configSwitch", new ExchangeConfigObserver(vm));
        }

        // Attribution work is staggered. The meta referrer task runs at once. The referrer upload
        // runs after 1 s when the state is active and nothing was uploaded yet. The pending clip
        // task runs after 5 s, and the force-book fetch runs after 3 s for an active state with a
        // user id.
        AttributionManager attribution = AttributionManager.getInstance();
        ThreadPools.execute(new MetaReferrerTask(attribution));
        AttributionManager referrerAttribution = AttributionManager.getInstance();
        if (UserPrefs.isStateActive() && !referrerAttribution.referrerUploaded) {
            ThreadPools.executeDelayed(new ReferrerUploader(referrerAttribution), 1000L);
        }
        AttributionManager syncAttribution = AttributionManager.getInstance();
        ThreadPools.executeDelayed(new PendingClipTask(syncAttribution), 5000L);
        AttributionManager forceBookAttribution = AttributionManager.getInstance();
        NoOpMessageListener forceBookCallback = new NoOpMessageListener(vm);
        if (UserPrefs.isStateActive() && !TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            ThreadPools.executeDelayed(new ForceBookFetcher(forceBookAttribution, forceBookCallback), 3000L);
        }

        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("reportConf", new ReportCodeCallback(vm));
        }
        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("freeBookShelfSwitch", new FreeBookShelfObserver(vm));
        }
        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            BookApi.getInstance().fetchConfig("store", new SecondInfoObserver(vm));
        }
        // gclid is read from the cache only when the state is not active.
        if (!UserPrefs.isStateActive()) {
            CacheRepository.getInstance().queryCache("gclid", new GclidObserver(vm));
        }

        // Cached SKU details, saved by event 410025, fill the recharge view model only while its
        // lists are empty.
        RechargeViewModel recharge = rechargeViewModel;
        if (ListUtils.isEmpty(recharge.inAppDetails.getValue())) {
            CacheRepository.getInstance().queryCache("sku_detail_inapp", new CacheCallback(recharge));
        }
        if (ListUtils.isEmpty(recharge.skuSubs.getValue())) {
            CacheRepository.getInstance().queryCache("sku_detail_subs", new LocalizationCacheChecker(recharge));
        }

        ThreadPools.execute(new EventsCleanupTask());

        // Notification channels exist only from API 26, so both channels are created there, with
        // badges enabled, and only when the notification service is available.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager2 = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager2 != null) {
                NotificationChannel mChannel = ActivityChannelFactory.createChannel();
                NotificationChannelHelper.enableBadge(mChannel);
                manager2.createNotificationChannel(mChannel);

                NotificationChannel channel = SubscribeChannelFactory.createChannel();
                NotificationChannelHelper.enableBadge(channel);
                manager2.createNotificationChannel(channel);
            }
        }

        // The vip store tab shows only for an effective member. That first visibility is saved to
        // sp.member.store_first_visibility.
        boolean isMember = MemberManager.getInstance().refreshEffectiveMember();
        if (!isMember) {
            mainBinding.vipStore.setVisibility(View.GONE);
        } else {
            mainBinding.vipStore.setVisibility(View.VISIBLE);
        }
        MemberManager.getInstance();
        UserPrefs.setBoolean("sp.member.store_first_visibility",
                mainBinding.vipStore.getVisibility() == View.VISIBLE);

        if (UserPrefs.getBoolean("sp.open.store", false)) {
            mainBinding.store.Jqw.setVisibility(View.GONE);
        } else {
            mainBinding.store.novelApp();
        }
        // These sticky subscriptions are tied to this activity and released by
        // RxBus.disposeActivity in onDestroy. StickyNotificationHandler and DeeplinkReceiver both
        // observe sticky_notification_fcm_data, so each receives that event.
        RxBus bus = RxBus.getDefault();
        bus.observeSticky(this, "adjust_open_book", new AdjustOpenBookHandler(this));
        bus.observeSticky(this, "sticky_notification_fcm_data", new StickyNotificationHandler(this));
        bus.observeSticky(this, "sticky_splash_jump", new StickySplashJumpHandler(this));
        bus.observeSticky(this, "sticky_notification_fcm_data", new DeeplinkReceiver(this));

        // The unread-count receiver is registered once per instance and released in
        // cleanupBroadcastManager. A RuntimeException from the customer-service SDK or from
        // registration is printed, so initData carries on.
        try {
            ZCSobotApi.checkIMConnected(Global.appContext, UserPrefs.getStringValue("sp.user.id"));
            if (unreadReceiver == null) {
                unreadReceiver = new UnreadCountReceiver();
                final IntentFilter filter = new IntentFilter();
                filter.addAction("sobot_unreadCountBrocast");
                broadcastManager = LocalBroadcastManager.getInstance(this);
                broadcastManager.registerReceiver(unreadReceiver, filter);
            }
        } catch (RuntimeException e2) {
            e2.printStackTrace();
        }

        // The short tab shows only under the default setting, and otherwise selectTab sends SHORT
        // to the shelf.
        if (CommonUtils2.isDefaultSetting()) {
            mainBinding.novelette.setVisibility(View.VISIBLE);
        } else {
            mainBinding.novelette.setVisibility(View.GONE);
        }

        // A saved strategy sets strategyApplied, sendEnabled and shelfReady, which
        // updateTabOverlays checks. Strategy 1 opens the store tab and loads its continue bar with
        // type 1. Strategy 3 opens the short tab and loads type 3 only when the short tab is
        // enabled and page 2 holds HomeShortFragment; otherwise it only points the ad helper at
        // the shelf, without switching tabs. Other values switch no tab.
        String strategyJson = UserPrefs.getString("sp.user.config.default.strategy", "");
        if (!TextUtils.isEmpty(strategyJson)) {
            BootstrapDefaultStrategy strategy = (BootstrapDefaultStrategy) GsonUtils.fromJson(strategyJson,
                    BootstrapDefaultStrategy.class);
            defaultStrategy = strategy;
            if (strategy != null) {
                strategyApplied = true;
                int stgy = strategy.getStrategy();
                StartupState.sendEnabled = true;
                StartupState.shelfReady = true;
                if (stgy == 1) {
                    InterAdHelper.Companion.getInstance().setCurrentPageIndex(HomeTab.STORE.getIndex());
                    selectTab(HomeTab.STORE, "");
                    ThreadPools.execute(new ContinueReadingLoadTask(MainActivity.this, 1));
                } else if (stgy == 3) {
                    if (CommonUtils2.isDefaultSetting() && pagerAdapter.getItem(2) instanceof HomeShortFragment) {
                        InterAdHelper.Companion.getInstance().setCurrentPageIndex(HomeTab.SHORT.getIndex());
                        selectTab(HomeTab.SHORT, "");
                        ThreadPools.execute(new ContinueReadingLoadTask(MainActivity.this, 3));
                    } else {
                        InterAdHelper.Companion.getInstance().setCurrentPageIndex(HomeTab.SHELF.getIndex());
                    }
                }
            }
        } else {
            // Without a saved strategy, a logged-in user whose id ends in a character found in
            // sp.second.info starts on the store tab, and an "ecqd" event with type 2 is logged.
            // Example: the id "10457" ends in "7", so a second-info string containing "7" triggers
            // it.
            String userId = UserPrefs.getStringValue("sp.user.id");
            if (!TextUtils.isEmpty(userId)) {
                String secondInfo = UserPrefs.getStringValue("sp.second.info");
                if (!TextUtils.isEmpty(secondInfo) && secondInfo.contains(userId.substring(userId.length() - 1))) {
                    selectTab(HomeTab.STORE, "");
                    HashMap<String, Object> eventParams = new HashMap<>();
                    eventParams.put("type", 2);
                    BigDataReporter.getInstance().logEvent("ecqd", eventParams);
                }
            }
        }

        vm.refreshShelf(false);

        ThreadPools.postDelayed(new MainTimeoutTask(this, 1), 10000L);

        ThreadPools.execute(new DeviceInfoReporter(this));

        AdHelper.Companion.getInstance().initMax(this, UserPrefs.getStringValue("sp.user.id"));

        // When sp.user.language.status is set, the stored language is reported if one exists.
        // Otherwise, in an inactive state with no stored language, the device's current language
        // is stored, reported and marked as set. In every other case LanguageSyncTask runs after
        // 30,000 ms.
        if (UserPrefs.getBoolean("sp.user.language.status", false)) {
            if (!TextUtils.isEmpty(UserPrefs.getString("sp.user.language", ""))) {
                SensorLog.getInstance().profileSetLanguage(UserPrefs.getString("sp.user.language", ""));
            }
        } else if (!UserPrefs.isStateActive() && TextUtils.isEmpty(UserPrefs.getString("sp.user.language", ""))) {
            String language = LanguageUtils.getCurrentLanguage();
            UserPrefs.setString("sp.user.language", language);
            SensorLog.getInstance().profileSetLanguage(language);
            UserPrefs.setBoolean("sp.user.language.status", true);
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("UserLanguage_2");
            }
        } else {
            ThreadPools.executeDelayed(new LanguageSyncTask(MainActivity.this), 30000L);
        }

        // On API 33 and above in debug mode, the stored authorization setting is blanked and
        // refetched. Clearing debugMode afterwards keeps this block from repeating while the flag
        // stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && StartupState.debugMode) {
            UserPrefs.setAuthorizationSetting("");
            BookApi.getInstance().fetchAuthorizationUpdate(new AuthorizationCacheCallback());
            StartupState.debugMode = false;
        }

        ThreadPools.execute(new HardwareInfoTask());

        DeviceInfoUtils.warmUp();

        TextStyler.setFontAltTwo(mainBinding.library.getTextView());
        TextStyler.setFontAltTwo(mainBinding.store.getTextView());
        TextStyler.setFontAltTwo(mainBinding.novelette.getTextView());
        TextStyler.setFontAltTwo(mainBinding.rank.getTextView());
        TextStyler.setFontAltTwo(mainBinding.vipStore.getTextView());
        TextStyler.setFontAltTwo(mainBinding.home.getTextView());
        ThreadPools.postDelayed(new MainActivityTabTextUpdater(this), 200L);

        AdSdkBridge.initQualitySdk(this);

        if (!TextUtils.isEmpty(UserPrefs.getStringValue("sp.user.id"))) {
            ThreadPools.executeDelayed(new ShelfRequestTask(vm, 2), 5000L);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Only the shelf page (0) and the short page (2) may consume back. Any other page, an empty
     * fragment list, or a page that declines passes back to ExitHelper's press-back-to-exit
     * handling. super is not called, so back never finishes the activity directly.
     */
    @Override
    @SuppressLint("MissingSuperCall")
    public final void onBackPressed() {
        int position = getCurrentPosition();
        if (AppLogger.debugEnabled) {
            AppLogger.logVerbose("onBackPressed: pos = " + position);
        }
        ArrayList fragments = pagerAdapter.fragments;
        boolean handled = false;
        if (!ListUtils.isEmpty(fragments)) {
            if (position == 0) {
                handled = ((BaseFragment) fragments.get(0)).handleBackPressed();
            } else if (position == 2) {
                handled = ((BaseFragment) fragments.get(2)).handleBackPressed();
            }
        }
        if (!handled) {
            ExitHelper.INSTANCE.pressBackToExit(this);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The tracker is told before super.onCreate, so its mark comes before all base-class
        // setup.
        StartupTracker.getInstance().onMainCreate();
        super.onCreate(bundle);
        createTime = System.currentTimeMillis();
        UserPrefs.setLong("sp.shelf.bannerlastrefreshtime", 0L);
        if (UserPrefs.getBoolean("sp.need.load.notifycation.mark", false)) {
            AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
            if (helper.info != null) {
                MainViewModel vm = (MainViewModel) viewModel;
                vm.notifyAuthorized(helper.info.getId());
            }
        }
        if (UserPrefs.getBoolean("sp.ratepopup", false)) {
            ThreadPools.executeDelayed(new RatePopupTask(this), 600L);
        }
        // Checks a pending payment without coin refresh; event 10059 repeats the check with coin
        // refresh.
        checkPaymentOut(false);
    }

    @Override
    public final void onDestroy() {
        MainViewModel vm = (MainViewModel) viewModel;
        if (vm.disposable != null && !vm.disposable.isDisposed()) {
            vm.disposable.dispose();
        }
        super.onDestroy();

        UserPrefs.setLong("sp.shelf.bannerlastrefreshtime", 0L);

        AttributionManager attribution = AttributionManager.getInstance();
        attribution.state = 100;
        AppReporter reporter = attribution.reporter;
        if (reporter != null) {
            reporter.disposable.dispose();
        }
        // StartupState.enabled stays false from here until the next onResume sets it to true.
        StartupState.enabled = false;
        RxBus.disposeActivity(this);

        cleanupBroadcastManager();
    }

    /**
     * Errors from unregistering are printed rather than thrown, so onDestroy still completes.
     */
    private void cleanupBroadcastManager() {
        try {
            if (broadcastManager != null && unreadReceiver != null) {
                broadcastManager.unregisterReceiver(unreadReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The "tab" extra must be the name of a HomeTab constant; null or an unknown name makes
     * valueOf throw, and the shelf is selected instead. A null bottomBar means initData has not
     * run yet, so nothing is selected.
     */
    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null || bottomBar == null) {
            return;
        }
        String eventName = intent.getStringExtra("tab");
        String channelId = intent.getStringExtra("channelId");
        intent.getIntExtra("pageIndex", -1);
        try {
            selectTab(HomeTab.valueOf(eventName), channelId);
        } catch (Exception e) {
            selectTab(HomeTab.SHELF, "");
        }
    }

    /**
     * Request 10010 also reports the authorization id when notifications are now allowed, while
     * 10011 to 10014 only report. Each request reports "1" when notifications can be posted and
     * "2" otherwise, and the base class then handles the result.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 10010: {
                AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                if (helper.canPostNotifications()) {
                    if (helper.info != null) {
                        MainViewModel vm = (MainViewModel) viewModel;
                        vm.notifyAuthorized(helper.info.getId());
                    }
                    helper.reportEventWithCount("2", "1");
                    break;
                }
                helper.reportEventWithCount("2", "2");
                break;
            }
            case 10011:
            case 10012:
            case 10013:
            case 10014: {
                AuthorizationHelper helper2 = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
                if (helper2.canPostNotifications()) {
                    helper2.reportEventWithCount("2", "1");
                    break;
                }
                helper2.reportEventWithCount("2", "2");
                break;
            }
            default:
                break;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("app: main");
        }

        // Each resume rebuilds the bottom area without the refresh start-page logic that
        // buildBottomBanners applies for refreshes.
        updateTabOverlays(false);
        StartupState.enabled = true;
        BaseActivity.clearStacksExcept(getTagName());

        checkSobotUnread();

        AuthorizationHelper helper = (AuthorizationHelper) AuthorizationHelper.Companion.getInstance();
        // Dismisses the authorization dialog whenever notifications can already be posted.
        if (helper.canPostNotifications()) {
            helper.dismissDialog(this);
        }

        // The language tip appears for a pending book in Spanish, English or Portuguese when the
        // app's current language differs from the code of the book's language. Its message is
        // built from the system locale's display language and the book's display name, and
        // sp.book.language is set once the tip is shown. Any other book language, a missing book
        // or an empty id shows nothing.
        if (needLanguageCheck) {
            needLanguageCheck = false;
            if (!TextUtils.isEmpty(pendingBookId)) {
                Book book = DBUtils.getBookInstance().findBookInfo(pendingBookId);
                if (book != null) {
                    String bookLanguage = book.getLanguage();
                    String languageDisplay = book.languageDisplay;
                    switch (bookLanguage) {
                        case "SPANISH":
                        case "ENGLISH":
                        case "PORTUGUESE": {
                            final String br = LanguageUtils.languageNameToCode(bookLanguage);
                            if (TextUtils.equals(LanguageUtils.getCurrentLanguage(), br)) {
                                break;
                            }
                            MainConfirmDialog dialog = new MainConfirmDialog(MainActivity.this);
                            dialog.setPageName("LanguageTipDialog");
                            dialog.setListener(new PraiseDialogConfirmListener(this, br));
                            dialog.showTexts(getString(2131952982),
                                    String.format(getString(2131952985),
                                            Resources.getSystem().getConfiguration().locale.getDisplayLanguage(),
                                            languageDisplay),
                                    getString(2131953297),
                                    getString(2131952763));
                            UserPrefs.setBoolean("sp.book.language", true);
                            break;
                        }
                        default:
                            break;
                    }
                }
            }
        }
        // The praise flag is consumed once. The review launches only when sp.google.praise.dialog
        // is stored as false; its default of true makes a missing preference skip it.
        // setGooglePraiseDialog(true) is called before launching.
        if (googlePraisePending) {
            googlePraisePending = false;
            if (!UserPrefs.getBoolean("sp.google.praise.dialog", true)) {
                UserPrefs.setGooglePraiseDialog(true);
                InAppReview.launchReview(this);
                BookApi.getInstance().reportGooglePraise(new NoopObserver());
                MainActivity.logGooglePraiseShow();
            }
        }
        // Returning from the notification settings page
        if (StartupState.pendingPermissionRequest == 10010) {
            // Reports the authorization id only when permission was granted. The pending request
            // is reset to 0 either way, so this block runs once per request.
            if (helper.canPostNotifications() && helper.info != null) {
                MainViewModel vm = (MainViewModel) viewModel;
                vm.notifyAuthorized(helper.info.getId());
            }
            StartupState.pendingPermissionRequest = 0;
        }
        InterAdHelper.Companion.getInstance().checkIsExitTCMsg(this);
    }

    /**
     * Removes fragment state and activity-result state both at the top level and inside the
     * saved-state registry bundle, and drops that bundle when it ends up empty. Recreation then
     * starts from the fresh fragment list built in initData.
     */
    @Override
    public final void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.remove("android:support:fragments");
        bundle.remove("android:support:activity-result");
        Bundle registryBundle = bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
        if (registryBundle != null) {
            registryBundle.remove("android:support:fragments");
            registryBundle.remove("android:support:activity-result");
            if (registryBundle.size() == 0) {
                bundle.remove("androidx.lifecycle.BundlableSavedStateRegistry.key");
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            StartupTracker.getInstance().onMainVisible();
        }
    }

    @Override
    public final int getVariableId() {
        return 25;
    }

    /**
     * sp.payment.out holds a timestamp in ms, and 0 means no pending payment. Within 3,600,000 ms
     * (one hour) the payment-out endpoint is queried and RechargeNotifyCallback gets the result;
     * after that the timestamp is reset to 0. Example: a payment stored 40 minutes ago is queried,
     * while one stored 2 hours ago is cleared.
     */
    public final void checkPaymentOut(boolean isCoinRefresh) {
        final long centonsa = UserPrefs.getLong(0, "sp.payment.out");
        if (centonsa == 0L) {
            return;
        }
        if (System.currentTimeMillis() - centonsa < 3600000L) {
            MainViewModel vm = (MainViewModel) viewModel;
            RechargeNotifyCallback observer = new RechargeNotifyCallback(vm, isCoinRefresh);
            AppContext appContext = AppGlobals.appContext;
            ApiClient client = ApiClientFactory.getClient();
            client.schedule(client.retrofit.create(NovelApiService.class).getPaymentOut()).subscribe(observer);
        } else {
            UserPrefs.setPaymentOut(0L);
        }
    }

    /**
     * Each LiveData is observed with this activity as the lifecycle owner, so its callbacks follow
     * the activity's lifecycle.
     */
    @Override
    public final void initListeners() {
        MainViewModel vm = (MainViewModel) viewModel;
        vm.dialogActivities.observe(this, new MainActivityDialogObserver(this));
        vm.languageStatus.observe(this, new LoginResultObserver(this));
        rechargeViewModel.loading.observe(this, new MainBoolObserver(this));
        rechargeViewModel.paymentTypes.observe(this, new ProductListObserver(this));
        rechargeViewModel.visible.observe(this, new MainDelayedObserver(this));
        vm.notifyMessage.observe(this, new MainSingleBookObserver(this));
        vm.strategy.observe(this, new StrategyObserver(this));
        vm.topicOrigin.observe(this, new MainStringObserver(this));
    }

    /**
     * Only the bottom inset is used, as bottom padding on the root layout; the top inset is
     * ignored. Nothing happens before the binding exists.
     */
    @Override
    public final void onSystemBarsChanged(int top, int bottom) {
        ViewDataBinding viewBinding = binding;
        if (viewBinding != null) {
            ((ActivityMainBinding) viewBinding).rootLayout.setPadding(0, 0, 0, bottom);
        }
    }

    /**
     * Picks the continue-reading book. A strategy book wins when successLevel is 1 and the list is
     * not empty; otherwise a shelf book is queried. Returns null when neither gives a book, and
     * continueBarSource is left unchanged in that case.
     */
    public final Book chooseContinueBook(boolean isLongStrategy, int successLevel, List<Book> strategyBooks,
                                         int showBookType, int priorityShowBookType, long uid, int order,
                                         int perPage, int currentPage, int strategy2Position) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("ContinueBar configureAlgorithm : " + successLevel + ", useLongStrategy : " + isLongStrategy);
        }
        Book recommended = null;
        if (successLevel == 1 && ListUtils.isNotEmpty(strategyBooks)) {
            recommended = strategyBooks.get(0);
            continueBarSource = 1;

            if (AppLogger.debugEnabled) {
                AppLogger.logWarning("ContinueBar 取到算法强插书 ：" + recommended.bookName);
            }

            // Keep the reading progress stored on the shelf
            Book shelfVersion = BookManager.getInstance().findBookInfo(recommended.bookId);
            if (shelfVersion != null) {
                recommended.chapterIndex = shelfVersion.chapterIndex;
            }

            if (isLongStrategy) {
                useLongStrategy = true;
            } else {
                useShortStrategy = true;
            }
        }

        List<Book> recentBooks = null;
        if (recommended == null) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("ContinueBar showBookType : " + showBookType + ", priorityShowBookType : " + priorityShowBookType);
            }
            // showBookType 3 first tries priorityShowBookType and falls back to the other of types
            // 1 and 2, and any other priority is queried with -1. Any other showBookType is
            // queried as given. Example: type 3 with priority 2 finds nothing, so type 1 is
            // queried next.
            if (showBookType == 3) {
                if (priorityShowBookType == 1) {
                    recentBooks = BookManager.getInstance().findShelfBooksForContinueReadingBar(1, uid, order, perPage, currentPage);
                    if (ListUtils.isEmpty(recentBooks)) {
                        recentBooks = BookManager.getInstance().findShelfBooksForContinueReadingBar(2, uid, order, perPage, currentPage);
                    }
                } else if (priorityShowBookType == 2) {
                    recentBooks = BookManager.getInstance().findShelfBooksForContinueReadingBar(2, uid, order, perPage, currentPage);
                    if (ListUtils.isEmpty(recentBooks)) {
                        recentBooks = BookManager.getInstance().findShelfBooksForContinueReadingBar(1, uid, order, perPage, currentPage);
                    }
                } else {
                    recentBooks = BookManager.getInstance().findShelfBooksForContinueReadingBar(-1, uid, order, perPage, currentPage);
                }
            } else {
                recentBooks = BookManager.getInstance().findShelfBooksForContinueReadingBar(showBookType, uid, order, perPage, currentPage);
            }

            if (ListUtils.isNotEmpty(recentBooks)) {
                // With strategy2Position 2, the first book with a purchased chapter wins.
                // Otherwise, or when no book was bought, the first book of the list is used.
                // Either way the source becomes 2.
                if (strategy2Position == 2) {
                    for (Book book : recentBooks) {
                        boolean purchased = ChapterManager.getInstance().findIsHadPay(book.bookId);
                        if (purchased) {
                            recommended = book;
                            if (AppLogger.debugEnabled) {
                                AppLogger.logWarning("ContinueBar 消费优先书 : " + book.bookName);
                            }
                            break;
                        }
                    }
                }
                if (recommended == null) {
                    recommended = recentBooks.get(0);
                    if (AppLogger.debugEnabled) {
                        AppLogger.logWarning("ContinueBar 阅读优先书 : " + recommended.bookName);
                    }
                }
                continueBarSource = 2;
            }
        }

        return recommended;
    }

    /**
     * Called by the Mine tab on resume. The unread customer-service replies are checked again, and
     * a positive count reaches the tab's dot as event 10031.
     */
    public final void refreshMineState() {
        checkSobotUnread();
    }

    /** Receives the number of unread customer-service replies that LeaveReplyListener finds. */
    public interface UnreadReplyCallback {
        void onUnreadCount(int unReadListSize);
    }

    /**
     * Uses the stored user id, or the device id when that is empty. It saves the company id of the
     * last cached init model when that id is not blank, then asks the customer-service SDK for the
     * last leave-reply message. Only a positive count posts event 10031 with payload 2; a zero
     * count posts nothing.
     */
    public final void checkSobotUnread() {
        String userId = UserPrefs.getStringValue("sp.user.id");

        final UnreadReplyCallback callback = new UnreadReplyCallback() {
            @Override
            public void onUnreadCount(int unReadListSize) {
                if (unReadListSize > 0) {
                    RxBus.getDefault().post(new EventMessage(10031, 2));
                }
                if (ALog.enabled) {
                    ALog.logError("unReadListSize=" + unReadListSize);
                }
            }
        };

        ArrayList cachedReplies = LeaveReplyCache.cache;
        if (TextUtils.isEmpty(userId)) {
            userId = CommonUtils.getDeviceId(this);
        }
        ZhiChiInitModeBase initModel = (ZhiChiInitModeBase) SharedPreferencesUtil
                .getObject(this, "sobot_last_current_initModel");

        if (initModel != null && !TextFormatUtils.isBlank(initModel.getCompanyId())) {
            SharedPreferencesUtil.saveStringData(this, "sobot_config_companyid",
                    initModel.getCompanyId());
        }

        ZCSobotApi.getLastLeaveReplyMessage(this, userId,
                new LeaveReplyListener(this, callback, initModel));
    }

    /**
     * Reported at most once per activity and never once it is finishing or destroyed. An empty
     * detail is reported as "manual".
     */
    public final void notifyDataReady(String detail) {
        if (!dataReadySent && !CommonUtils2.isActivityDestroyed(this)) {
            dataReadySent = true;
            String src = TextUtils.isEmpty(detail) ? "manual" : detail;
            StartupTracker.getInstance().onDataReady(src);
            PagePerfTracker.getInstance().onDataReady(getTagName(), this, src);

            if (AppLogger.debugEnabled) {
                DebugLog.log("Baseline data_ready source=", src);
            }
        }
    }

    public final void showBottomBanners(final int pageIndex, ArrayList<BottomBannerBean> items) {
        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
        // An empty list hides the banner and keeps the previous adapter. Otherwise each call
        // builds a new adapter and replaces the static sharedHelper, so the holder from the latest
        // call is the one that is shared.
        if (ListUtils.isEmpty(items)) {
            mainBinding.mainBottomBanner.setVisibility(View.GONE);
            return;
        }
        ActivityHolder mHolder = new ActivityHolder(this);
        BottomBannerAdapter adapter = new BottomBannerAdapter();
        adapter.secondViewType = 1;
        adapter.activity = this;
        adapter.items = items;
        BottomBannerAdapter.sharedHelper = mHolder;
        bottomBannerAdapter = adapter;
        if (items.size() > 1) {
            Banner banner = mainBinding.mainBottomBanner;
            banner.d(true);
            banner.pa = 5000L;
            banner.l.setOrientation(1);
        } else {
            mainBinding.mainBottomBanner.d(false);
        }
        mainBinding.mainBottomBanner.setAdapter(bottomBannerAdapter);
        // A pageIndex of -1 keeps the banner's own start page. Any other index is shifted by
        // `ppu`, stored in `ppk`, and set as the current item.
        if (pageIndex != -1) {
            Banner banner = mainBinding.mainBottomBanner;
            int realPosition = banner.ppk = pageIndex + banner.ppu;
            banner.l.setCurrentItem(realPosition, false);
        }
        mainBinding.mainBottomBanner.l.setOffscreenPageLimit(3);

        // A single tip sets bannerType and logs its show once per key. Example: with a login count
        // of 3 the key hashes "1--1-3-login". The same count is not logged again, while a count of
        // 4 gives a new key and is logged.
        if (items.size() == 1) {
            if (items.get(0).getType() == 0) {
                bannerType = 0;
                int loginKey = bannerKey(UserPrefs.getLoginTipNum(), "login");
                if (shownBannerKeys.size() == 0 || !shownBannerKeys.contains(loginKey)) {
                    shownBannerKeys.add(loginKey);
                    EventLogger.logLoginTip(-1,
                            UserPrefs.getLoginTipNum(),
                            "1", System.currentTimeMillis());
                }
            }
            if (items.get(0).getType() == 1) {
                bannerType = 1;
                int pushKey = bannerKey(UserPrefs.getPushTipNum(), "push");
                if (shownBannerKeys.size() == 0 || !shownBannerKeys.contains(pushKey)) {
                    shownBannerKeys.add(pushKey);
                    EventLogger.logPushTip(-1,
                            UserPrefs.getPushTipNum(),
                            "1", System.currentTimeMillis());
                }
            }
        } else {
            // With both tips, per-page handling goes to BannerPageChangeListener, which gets the
            // items and two one-element flag arrays, and user swiping is turned off.
            final boolean[] dialogHolder = new boolean[]{false};
            final boolean[] pushHolder = new boolean[]{false};
            mainBinding.mainBottomBanner.p = new BannerPageChangeListener(MainActivity.this, items, dialogHolder, pushHolder);
            mainBinding.mainBottomBanner.getViewPager2().setUserInputEnabled(false);
        }
    }

    /**
     * The store and short pages hide the tip banner. With a restored strategy they load the
     * continue bar on a pool thread (type 1 for store when sendEnabled is set, type 3 for short
     * when shelfReady is set) and otherwise hide it. Without a strategy they hide the bar and
     * build the tips instead. Other pages hide the continue bar and build the tips only while the
     * bottom bar is visible.
     */
    public final void updateTabOverlays(boolean isRefresh) {
        ActivityMainBinding mainBinding = (ActivityMainBinding) binding;
        int index = getCurrentPosition();
        if (index == HomeTab.STORE.getIndex()) {
            mainBinding.mainBottomBanner.I();
            mainBinding.mainBottomBanner.setVisibility(View.GONE);
            if (strategyApplied) {
                if (StartupState.sendEnabled) {
                    ThreadPools.execute(new ContinueReadingLoadTask(MainActivity.this, 1));
                } else {
                    mainBinding.continueReadingRoot.setVisibility(View.GONE);
                }
            } else {
                mainBinding.continueReadingRoot.setVisibility(View.GONE);
                buildBottomBanners(isRefresh);
            }
        } else if (index == HomeTab.SHORT.getIndex()) {
            mainBinding.mainBottomBanner.I();
            mainBinding.mainBottomBanner.setVisibility(View.GONE);
            if (strategyApplied) {
                if (StartupState.shelfReady) {
                    ThreadPools.execute(new ContinueReadingLoadTask(MainActivity.this, 3));
                } else {
                    mainBinding.continueReadingRoot.setVisibility(View.GONE);
                }
            } else {
                mainBinding.continueReadingRoot.setVisibility(View.GONE);
                buildBottomBanners(isRefresh);
            }
        } else {
            mainBinding.continueReadingRoot.setVisibility(View.GONE);
            if (mainBinding.homeBottom.getVisibility() == View.VISIBLE) {
                buildBottomBanners(isRefresh);
            }
        }
    }

    /**
     * Moves the bottom bar, which was bound to the pager in initData. For store or vip store with
     * a channel id, a fragment whose binding is null is left alone. If its nav adapter is ready,
     * the inner pager jumps to the channel's index, with a blank id giving 0; otherwise the id is
     * stored on the fragment as pendingTabName or pendingNavKey. SHORT goes to the shelf unless
     * the default setting enables the short tab.
     */
    public final void selectTab(HomeTab tab, String channelId) {
        switch (tab) {
            case SHELF:
                bottomBar.setCurrentItem(tab.getIndex());
                break;

            case STORE:
                bottomBar.setCurrentItem(tab.getIndex());
                if (!TextUtils.isEmpty(channelId)) {
                    Fragment fragment = pagerAdapter.getItem(HomeTab.STORE.getIndex());
                    if (fragment instanceof HomeStoreFragment) {
                        HomeStoreFragment storeFragment = (HomeStoreFragment) fragment;
                        if (storeFragment.binding == null) {
                            break;
                        }
                        if (storeFragment.navAdapter != null) {
                            int position = !TextFormatUtils.isBlank(channelId) ? storeFragment.navAdapter.findChannelIndex(channelId) : 0;
                            ((FragmentHomeStoreBinding) storeFragment.binding).viewpager.setCurrentItem(position, false);
                            storeFragment.updateBackgroundForPage(position);
                        } else {
                            storeFragment.pendingTabName = channelId;
                        }
                    }
                }
                break;

            case SHORT:
                if (CommonUtils2.isDefaultSetting()) {
                    bottomBar.setCurrentItem(tab.getIndex());
                    break;
                }
                bottomBar.setCurrentItem(HomeTab.SHELF.getIndex());
                break;

            case RANK:
                bottomBar.setCurrentItem(tab.getIndex());
                break;

            case STORE_VIP:
                bottomBar.setCurrentItem(tab.getIndex());
                if (!TextUtils.isEmpty(channelId)) {
                    Fragment fragment = pagerAdapter.getItem(HomeTab.STORE_VIP.getIndex());
                    if (fragment instanceof HomeVipStoreFragment) {
                        HomeVipStoreFragment vipFragment = (HomeVipStoreFragment) fragment;
                        if (vipFragment.binding == null) {
                            break;
                        }
                        if (vipFragment.pagerAdapter != null) {
                            int position = !TextFormatUtils.isBlank(channelId) ? vipFragment.pagerAdapter.findChannelIndex(channelId) : 0;
                            ((FragmentHomeVipStoreBinding) vipFragment.binding).viewpager.setCurrentItem(position, false);
                        } else {
                            vipFragment.pendingNavKey = channelId;
                        }
                    }
                }
                break;

            case MINE:
                bottomBar.setCurrentItem(tab.getIndex());
                break;

            default:
                break;
        }
    }

    /**
     * Returns the shelf index until initData assigns viewPager.
     */
    public final int getCurrentPosition() {
        int pageIndex = HomeTab.SHELF.getIndex();
        if (viewPager != null) {
            pageIndex = viewPager.getCurrentItem();
        }
        return pageIndex;
    }

    @Override
    public final void initExtras() {
        bottomBar.setOnItemSelectedListener(new BottomTabSelectListener(this));
        ((ActivityMainBinding) binding).shelfManagerBottomView.setOnDeleteListener(new ShelfManagerClickListener(this));
    }
}
