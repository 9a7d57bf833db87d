/*
 * Shows an H5 page in a WebView taken from WebViewPool, after rewriting the source and json
 * parameters of the launch URL, and gives the view back to the pool in onDestroy. launch and
 * startRecharge put the page settings into the intent that initData reads; startRecharge also adds
 * the flags that let a successful order result finish the activity held by AppContext. Order and
 * payment lookups go through OtherResultViewModel, and its LiveData observers update the stored
 * coins and bonus, post bus events and close the page. Bus events call named JavaScript functions
 * in the page. A push-permission popup queued by checkPushPopup can be shown on back press, and a
 * native ad row is refreshed on an Rx interval while the activity is resumed.
 */
package com.ixtarex.buenovela.ui.h5;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;

import app.tasks.MapBuilder;
import util.runnable.TaggedRunnable;
import app.mediation.ads.SignRewardRunnable;
import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityWebBinding;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.TitleCommonView;
import com.ixtarex.buenovela.web.WebManager;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdSdkBridge;
import com.lib.admanager.core.AdStartPlay;
import com.lib.admanager.model.TracksBean;
import com.lib.ads.view.NativeAdView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.network.BookApi;
import app.network.NovelApiService;
import app.network.ThreadPools;

import java.io.Serializable;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.TaskPopupDialog;

import app.startup.ResultDispatcher;
import app.startup.StartupState;

import app.ui.webview.WebInsetsListener;
import app.ui.webview.QueryBuilder;
import app.ui.webview.ToolbarUpdater;
import app.ui.webview.WebChromeClientImpl;
import app.ui.webview.WebPageClient;

import app.core.ViewStateModel;

import app.util4.AppLogger;
import app.util4.DeviceInfoUtils;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.Navigator;
import app.util4.RechargeUtils;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.util4.WebJsCaller;

import app.ui.spec.StringUtils2;

import io.reactivex.disposables.Disposable;

import app.attribution.WebViewPool;
import app.attribution.WebViewRenderHelper;
import app.attribution.WebViewSafeHelper;

import app.callback3.RxBus;

import app.viewmodel.OtherInfoObserver;
import app.viewmodel.OtherResultViewModel;
import app.viewmodel.RechargeViewModel;
import app.viewmodel.ReviewLoadCallback;

import ads.applovin.NativeAdManager;
import app.chapter.ApiClientFactory;
import app.tasks.MapBuilder;
import w9.HttpConfig;
import in.ApiClient;
import valrivex.LogHelper;
import app.order.RevealOrBackRunnable;
import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import exposure.ExposureBuilder;
import toast.ToastUtils;

public class WebActivity extends BaseActivity<ActivityWebBinding, OtherResultViewModel> {
    public static final int DEFAULT_INDEX = 0;
    public WebView webView;
    public String pageSource;
    public String targetPage;
    public String loadUrl;
    public String signSource;

    public String orderId;
    public String bookId;
    /**
     * Set by checkPushPopup and cleared by showPushAuthorizeDialog once the dialog is on screen;
     * onBackPressed reads it to decide whether a back press opens the dialog instead of closing
     * the page.
     */
    public Boolean popupPending = false;
    public String popupId;
    public String popupContent;
    public TaskPopupDialog popupDialog;
    /**
     * The dismiss listener reports a close with type 0 only while this is false;
     * showPushAuthorizeDialog sets it back to false before each show.
     */
    public boolean manualClose = false;

    /**
     * Read from the isFromRechargeUtils extra in initData, defaulting to false; only startRecharge
     * sets that extra.
     */
    public Boolean fromRecharge;
    /**
     * Assigned only when fromRecharge is true, so it is read only inside fromRecharge branches.
     */
    public Boolean needFinish;

    /**
     * Name of a page JavaScript function run once by event 10002 or 10052; both handlers clear it
     * afterwards, even when it is empty.
     */
    public String pendingCallback;
    public NativeAdView nativeAdView;
    /**
     * Subscription of the current ad refresh interval. It is disposed before a new interval
     * starts, when the ad row is closed, and in onDestroy.
     */
    public Disposable adDisposable;
    /**
     * The single-Uri and Uri-array file callbacks are both answered in onActivityResult and set to
     * null afterwards, so each is answered at most once.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;
    /**
     * True between onResume and onPause; ad refresh ticks do nothing while it is false.
     */
    public boolean resumed = false;
    public boolean destroyLogged = false;

    /**
     * Any failure to build or start the intent is caught and only printed, so a bad launch leaves
     * the caller's screen as it was.
     */
    public static void launch(BaseActivity from, String url, String targetPage, String signSource,
                              String pageSource, TracksBean tracks) {
        try {
            Intent intent = new Intent();
            intent.setClass(from, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("targetPage", targetPage);
            intent.putExtra("signSource", signSource);
            intent.putExtra("pageSource", pageSource);
            intent.putExtra("tracks", tracks);
            from.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Always opens the webRecharge target with no tracks and marks the intent as coming from
     * recharge, so initData also reads needFinish and the result observer takes the fromRecharge
     * path.
     */
    public static void startRecharge(Context context, String url, String signSource, String pageSource, String payType,
                                     String from, boolean isNeedFinish) {
        try {
            Intent intent = new Intent();
            intent.setClass(context, WebActivity.class);
            intent.putExtra("url", url);
            intent.putExtra("targetPage", "webRecharge");
            intent.putExtra("signSource", signSource);
            intent.putExtra("pageSource", pageSource);
            // The cast picks the Serializable overload of putExtra, so initData's
            // getSerializableExtra returns null tracks.
            intent.putExtra("tracks", (Serializable) null);
            intent.putExtra("isFromRechargeUtils", Boolean.TRUE);
            intent.putExtra("finalPayType", payType);
            intent.putExtra("RechargeUtils_from", from);
            intent.putExtra("isNeedFinish", isNeedFinish);
            context.startActivity(intent);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void initListeners() {
        // Handles an order result. When signSource is "order", a result with state 1 updates coins
        // and bonus, posts 10012 and finishes; any other state shows a toast; that path returns
        // early. Other sources dispatch 10012 through ResultDispatcher instead, and a recharge
        // launch also posts 10034 and 10035. A null result is ignored after cleanup.
        viewModel.resultLiveData.observe(this, otherResultInfo -> {
            cleanupResources();
            if (otherResultInfo != null) {
                // recharge_this_time_sum is the text of the builder returned by
                // QueryBuilder.putParam, with the coin count appended.
                HashMap params = MapBuilder.of("recharge_control", "1", "recharge_way", "5");
                params.put("recharge_this_time_sum",
                    QueryBuilder.putParam("recharge_order_num", params, orderId).append(otherResultInfo.coins).append("")
                        .toString());
                params.put("recharge_this_time_vouchers_sum", "" + otherResultInfo.bonus);
                params.put("recharge_product_id", "" + otherResultInfo.discountPrice);
                // The result state is passed through, so failed orders are reported as well as
                // successful ones.
                RechargeUtils.reportRechargeResult(params, "", otherResultInfo.state, "ApkList", "", 1, 1, 5, 0);
                if (TextUtils.equals(signSource, "order")) {
                    if (otherResultInfo.state == 1) {
                        UserPrefs.setUserCoinsAndSync("" + otherResultInfo.allCoins);
                        UserPrefs.setUserBonusAndSync("" + otherResultInfo.allBonus);
                        RxBus.getDefault().post(new EventMessage(10012));
                        finish();
                    } else {
                        ToastUtils.showToast(2131952895);
                    }
                    return;
                }

                if (otherResultInfo.state == 1) {
                    UserPrefs.setUserCoinsAndSync("" + otherResultInfo.allCoins);
                    UserPrefs.setUserBonusAndSync("" + otherResultInfo.allBonus);
                    RxBus rxBus = RxBus.getDefault();
                    ResultDispatcher.dispatch(10012, rxBus);
                    if (fromRecharge) {
                        rxBus.post(new EventMessage(10034));
                        rxBus.post(new EventMessage(10035));
                        // With isNeedFinish set, the activity held by AppContext is finished
                        // first, then this one is finished below.
                        if (needFinish && AppContext.getInstance().context != null) {
                            Activity activity = (Activity) AppContext.getInstance().context;
                            if (activity != null && !activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }
                    finish();
                } else {
                    ToastUtils.showToast(2131952895);
                }
            }
        });
        // A true value restarts the app from this activity; false only runs the cleanup.
        viewModel.finishedLiveData.observe(this, finished -> {
            cleanupResources();
            if (finished) {
                LinkOpener.restartApp(this);
            }
        });
    }

    @Override
    public final void initExtras() {
        binding.reViewed.setOnLeftClickListener(new BackHandler(this));
        // The title bar's right button asks the page to run handleSignRuleCallback.
        binding.reViewed.setOnRightClickListener(v -> {
            WebJsCaller.callJs(this, webView, "handleSignRuleCallback");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Closing the ad first tells the page, then hides the row. Disposing the interval stops
        // later ticks from filling the hidden row, and then the native ad manager is destroyed.
        binding.layoutAdClose.setOnClickListener(v -> {
            WebJsCaller.callJs(this, webView, "removeNativeAd");
            binding.relAdView.setVisibility(View.GONE);
            disposeAdRequest();
            NativeAdManager.getInstance().destroy();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public final void initData() {
        Intent i = getIntent();
        // Without an intent nothing is read and no WebView is attached, so webView stays null.
        if (i == null)
            return;

        loadUrl = i.getStringExtra("url");
        targetPage = i.getStringExtra("targetPage");
        signSource = i.getStringExtra("signSource");
        pageSource = i.getStringExtra("pageSource");
        fromRecharge = i.getBooleanExtra("isFromRechargeUtils", false);

        if (fromRecharge) {
            String mViewPayType = i.getStringExtra("finalPayType");
            String mEntryWay = i.getStringExtra("RechargeUtils_from");
            needFinish = i.getBooleanExtra("isNeedFinish", false);
        }

        // For split pages the bookId query value is pulled out for the record made in
        // finishAfterRecord.
        if (TextUtils.equals(pageSource, "split")) {
            // The trailing & lets the pattern's required & match when bookId is the last
            // parameter. Example: "page?bookId=ab12" becomes "page?bookId=ab12&", the match is
            // "?bookId=ab12&", the text after "=" is "ab12&", and removing "&" leaves "ab12".
            String addUrl = StringUtils2.concat(loadUrl, "&");
            // 匹配bookId
            Pattern pattern = Pattern.compile("(\\?|&){1}#{0,1}bookId=[a-zA-Z0-9]*(&{1})");
            Matcher matcher = pattern.matcher(addUrl);
            if (matcher.find()) {
                bookId = matcher.group(0).split("=")[1].replace("&", "");
            } else {
                // A value with any character other than letters and digits, such as "ab-1", leaves
                // no match, so bookId becomes empty.
                bookId = "";
            }
        }
        setImmersiveState(0);
        TracksBean tracks = (TracksBean) i.getSerializableExtra("tracks");
        // When the pool gives no view, a placeholder from WebViewSafeHelper is shown and nothing
        // is loaded. webView stays null, so back press just finishes and the lifecycle methods
        // skip the view.
        webView = WebViewPool.getInstance().acquireWebView(this);
        if (webView == null) {
            binding.relWeb.addView(WebViewSafeHelper.createSafeWebView(this));
            return;
        }
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.relWeb.addView(webView);
        WebManager webManager =
            new WebManager(this, webView, pageSource, tracks, signSource);
        webManager.init();

        // The source parameter is replaced first, and then the json parameter is set to the
        // encoded headers. The final loadUrl is what gets loaded and what the page-view report
        // logs.
        String sourceStart = Navigator.buildSignSource("", "web", null, 5, null);
        loadUrl = TextFormatUtils.replaceUrlParam(loadUrl, "source", sourceStart);
        String newParams = HttpConfig.getEncodedHeaders();
        loadUrl = TextFormatUtils.replaceUrlParam(loadUrl, "json", newParams);

        if (AppLogger.debugEnabled) {
            StringBuilder sb = new StringBuilder();
            sb.append("targetPage : ").append(targetPage).append(", url : ");
            LogHelper.appendAndLog(loadUrl, sb);
        }

        // Both clients are set before the first load, so callbacks for the first page reach them.
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        webView.setWebViewClient(new WebPageClient(this));
        if (webView != null) {
            // The analytics hook is handed the same final URL right before WebView.loadUrl.
            JSHookAop.loadUrl(webView, loadUrl);
            webView.loadUrl(loadUrl);
        }

        if (TextUtils.equals(targetPage, "sign")) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("signSource", signSource);
            map.put("pageSource", pageSource);
            BigDataReporter.getInstance().postLog("signPage", map);
        }
        // A webpv event is sent for each page that got a WebView, with the rewritten URL.
        HashMap<String, Object> pvMap = new HashMap<>();
        pvMap.put("page", "WebActivity");
        pvMap.put("url", loadUrl);
        EventLogger.report("webpv", pvMap);
        // SignRewardRunnable runs once, 10000 ms (10 s) after the page starts loading.
        ThreadPools.executeDelayed(new SignRewardRunnable(this, 1), 10000L);
        if (binding != null) {
            LinearLayout contentLayout = binding.contentLayout;
            ViewCompat.setOnApplyWindowInsetsListener(contentLayout, new WebInsetsListener(this));
        }
        if (TextUtils.equals("sign", targetPage)) {
            AdHelper.Companion.getInstance().checkWebShowAreaPop(this);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public final OtherResultViewModel createViewModel() {
        // The app-level recharge view model, whose product details the page asks for.
        rechargeViewModel = (RechargeViewModel) getAppViewModel();
        return getViewModel(OtherResultViewModel.class);
    }

    @Override
    public final void onEvent(EventMessage event) {
        // A null event is ignored.
        if (event == null) {
            return;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("dealWithAction event.action : " + event.code);
        }

        // Events 10072 and 10075 both tell the page a subscription was submitted and then dispatch
        // 10402.
        if (event.code == 10072 || event.code == 10075) {
            WebJsCaller.callJs(this, webView, "submitSubscribeCB");
            ResultDispatcher.dispatch(10402, RxBus.getDefault());
        } else if (event.code == 10002) {
            if (!TextUtils.isEmpty(pendingCallback)) {
                WebJsCaller.callJs(this, webView, pendingCallback);
            }
            pendingCallback = "";
        } else if (event.code == 10052) {
            if (!TextUtils.isEmpty(pendingCallback)) {
                WebJsCaller.callJs(this, webView, pendingCallback, new String[]{
                    ExposureBuilder.concat(event.data, "", new StringBuilder()),
                    UserPrefs.getPriceCurrencyCode()});
            }
            pendingCallback = "";
        } else if (event.code == 10073 && loadUrl.contains(
            HttpConfig.getSubscriptionUrl())) {
            finish();
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0x9001, the one openImagePicker uses, is answered on success; with no
        // data the array callback receives {null}. A cancel answers both callbacks with null
        // whatever the request code. Any other result code leaves them pending.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0x9001) {
                if (filePathCallback != null) {
                    Uri result = data == null ? null : data.getData();
                    filePathCallback.onReceiveValue(result);
                    filePathCallback = null;
                }
                if (filePathCallbacks != null) {
                    Uri result = data == null ? null : data.getData();
                    filePathCallbacks.onReceiveValue(new Uri[]{result});
                    filePathCallbacks = null;
                }
            }
        } else if (resultCode == Activity.RESULT_CANCELED) {
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
                filePathCallback = null;
            }
            if (filePathCallbacks != null) {
                filePathCallbacks.onReceiveValue(null);
                filePathCallbacks = null;
            }
        }
    }

    public static void openImagePicker(WebActivity activity) {
        try {
            Intent i = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // If starting the chooser throws, the error is only printed and the file callbacks
            // stay pending until a later result.
            activity.startActivityForResult(Intent.createChooser(i, "Choose"), 0x9001);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        if (this.webView == null) {
            finish();
            return;
        }
        // Split pages always close here, never step back through history. A page that could go
        // back counts as positive and gets a start record before closing.
        if (pageSource.equals("split")) {
            finishDelayed(webView != null && webView.canGoBack());
            return;
        }

        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // On "qd" pages, 300001 is dispatched first. If a popup is queued and notifications
            // are not allowed, the dialog is tried. A shown dialog clears popupPending, so this
            // back press only opens it and the page stays open. If the popup id is "0" or empty,
            // nothing is shown, popupPending stays true, and the page closes.
            if (pageSource.equals("qd")) {
                ResultDispatcher.dispatch(300001, RxBus.getDefault());
                if (popupPending) {
                    if (!AuthorizationHelper.Companion.getInstance().canPostNotifications()) {
                        showPushAuthorizeDialog();
                        if (!popupPending) {
                            return;
                        }
                    }
                }
            }
            super.onBackPressed();
        }
    }

    /**
     * Posting to the view queue runs the record and finish after the current input event. With no
     * WebView nothing happens.
     */
    public final void finishDelayed(boolean isPositive) {
        if (webView == null) {
            return;
        }
        View view = webView;
        view.post(() -> {
            finishAfterRecord(WebActivity.this, isPositive);
        });
    }

    /**
     * When isPositive is true, a background task gets from=start and the split page's bookId
     * (empty if the URL had none) before the activity finishes.
     */
    public static void finishAfterRecord(WebActivity activity, boolean isPositive) {
        if (isPositive) {
            HashMap<String, String> params = new HashMap<>();
            params.put("from", "start");
            params.put("book_id", activity.bookId);
            ThreadPools.executeBackground(new TaggedRunnable(params, 1));
        }
        activity.finish();
    }


    /**
     * Queues the popup only on the first click, while the reject count is below the configured
     * count, notifications are off, and the dialog has not been shown today. Example: count 3 and
     * rejects 1 passes (1 < 3); rejects 3 fails. An unset count of 0 never passes.
     */
    public final void checkPushPopup(String displayId, String content) {
        if (StartupState.clickCount == 1
            && UserPrefs.getInt("sp.taskpopupconfvo.count.user.reject", 0) < UserPrefs.getInt("sp.taskpopupconfvo.count", 0)) {
            if (!AuthorizationHelper.Companion.getInstance().canPostNotifications()
                && !UserPrefs.getString("sp.sign.pushauthorizedialog.lasttime", "").equals(TimeUtils.todayCompact())) {
                popupPending = true;
                popupId = displayId;
                popupContent = content;
            }
        }
    }

    /**
     * An id of "0" means no popup is queued. Storing today's date here makes checkPushPopup skip
     * queuing for the rest of the day.
     */
    public final void showPushAuthorizeDialog() {
        if (popupId.equals("0") || TextUtils.isEmpty(popupId)) {
            return;
        }
        manualClose = false;
        UserPrefs.setString("sp.sign.pushauthorizedialog.lasttime",
            TimeUtils.todayCompact());
        String displayId = popupId;
        String content = popupContent;
        PopupCallback callback = new PopupCallback(this);
        TaskPopupDialog dialog = new TaskPopupDialog(this);
        dialog.callback = callback;
        dialog.title = displayId;
        dialog.appName = content;
        dialog.setContentView(2131558882);
        popupDialog = dialog;
        // Action 1 is sent with -1, so no closeType key is added for the show event.
        reportPopupEvent(1, -1);
        popupDialog.show();
        popupPending = false;
        // After any dismissal the id goes back to "0", so a later back press cannot show the same
        // popup again.
        popupDialog.setOnDismissListener(dialogInterface -> {
            if (!manualClose) {
                reportPopupEvent(2, 0);
            }
            popupId = "0";
            popupContent = "";
        });
    }

    /**
     * A closeType of -1 or lower is left out of the map; 0 and up are sent.
     */
    public static void reportPopupEvent(int eventType, int closeType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("action", eventType);
        if (closeType > -1) {
            map.put("closeType", closeType);
        }
        EventLogger.report("qdfhtztc", map);
    }

    @Override
    public final void onPause() {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("onPause()");
        }
        super.onPause();
        // Clearing this makes pending refresh ticks do nothing while the page is in the
        // background.
        resumed = false;
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // For request codes 10012 and 10013, the current notification permission is reported: "1"
        // when it is granted and "2" when it is not.
        if (requestCode == 10012 || requestCode == 10013) {
            AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
            if (companion.getInstance().canPostNotifications()) {
                companion.getInstance().reportPermissionResult("2", "1");
            } else {
                companion.getInstance().reportPermissionResult("2", "2");
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public final void onResume() {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("onResume()");
        }
        super.onResume();

        resumed = true;
        if (webView != null) {
            webView.onResume();
        }
        AuthorizationHelper.Companion companion = AuthorizationHelper.Companion;
        // The award dialog is offered on every resume while notifications are allowed.
        if (companion.getInstance().canPostNotifications()) {
            companion.getInstance().showAwardDialog(this);
        }
        AdHelper.Companion.getInstance().clickPrivonorResume(this);
    }

    @Override
    public final void onDestroy() {
        // Ad work is stopped before super.onDestroy. The WebView is then handed back to the pool,
        // not destroyed here, and only while it is still set; a render crash clears it first.
        disposeAdRequest();
        NativeAdManager.getInstance().destroy();
        super.onDestroy();
        if (webView != null) {
            WebViewPool.getInstance().releaseWebView(webView);
        }
        AdSdkBridge.destroyAd();
        // The H5 commit is logged as an onDestroy event only when no earlier commit was marked.
        if (!destroyLogged) {
            EventLogger.logH5PageCommit("onDestroy", false, "WebActivity", loadUrl);
        }
    }

    /**
     * Safe to call repeatedly: a missing or already disposed subscription is skipped.
     */
    public final void disposeAdRequest() {
        if (adDisposable != null && !adDisposable.isDisposed()) {
            adDisposable.dispose();
        }
    }

    @Override
    public final void onViewportChanged(int bottomInset, int safeBottomGap) {
        if (binding != null) {
            // The top spacer takes the bottom inset value as its height.
            binding.topView.getLayoutParams().height = bottomInset;
        }
    }

    @Override
    public final int getVariableId() {
        return 63;
    }

    public final void loadPaymentInfo() {
        // reloadData runs before the request; the payment info response, requested with an empty
        // map, goes to a ReviewLoadCallback built around this activity's view model.
        reloadData();
        OtherResultViewModel model = viewModel;
        BookApi.getInstance();
        ReviewLoadCallback callback = new ReviewLoadCallback(model);
        HashMap<String, Object> map = new HashMap<>();
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).getPaymentInfo(map)).subscribe(callback);
    }

    public final void loadOrderInfo(String orderId) {
        // The order id is kept for the recharge_order_num field in the result report. Only "order"
        // sign sources call reloadData before the lookup.
        this.orderId = orderId;
        if (TextUtils.equals(this.signSource, "order")) {
            reloadData();
        }
        OtherResultViewModel model = viewModel;
        BookApi.getInstance();
        OtherInfoObserver observer = new OtherInfoObserver(model);
        HashMap map = MapBuilder.of("orderId", orderId);
        ApiClient client = ApiClientFactory.getClient();
        client.applySchedulers(client.retrofit.create(NovelApiService.class).getOrderInfo(map)).subscribe(observer);
    }

    public final void finishAndRecharge() {
        // This activity finishes and a new WebActivity opens on the stored top-up URL. The query
        // text begins with "&" and is added straight after that URL. The new page gets targetPage
        // webRecharge, this page's pageSource as its signSource, and "cz" as its pageSource.
        super.finish();
        String topupUrl = UserPrefs.getNonEmptyString("sp.user.id");
        String url = "&id=" + topupUrl + "&l=" + LanguageUtils.getApiLanguage() + "&s=ANDROID"
            + "&cc=" + DeviceInfoUtils.getOriginalChannel() + "&apv=" + DeviceInfoUtils.getVersionCode()
            + "&appLocation=" + pageSource;
        WebActivity.launch(this, UserPrefs.getTpUrl() + url, "webRecharge", pageSource, "cz", null);
    }

    public final void setImmersiveState(int immersiveState) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("immersiveState : " + immersiveState);
        }
        // The toolbar update runs on the main thread.
        ThreadPools.executeOnMain(new ToolbarUpdater(this, immersiveState));
    }

    public static void handleRenderProcessGone(WebActivity act, WebView view,
                                               RenderProcessGoneDetail detail) {
        // Clearing webView when the crashed view is the current one keeps onDestroy from returning
        // a dead view to the pool. It also makes a later back press finish directly.
        WebViewRenderHelper.recordRenderGone(view, detail, "WebActivity");
        if (view == act.webView) {
            act.webView = null;
        }
        ToastUtils.showToast(2131952895);
        act.finish();
    }

    public static void reportWebError(WebActivity act, String reason, String description,
                                      String rawUrl) {
        String url = rawUrl;
        // Only the part before "?" is reported. Example: "page/a?x=1" becomes "page/a"; an empty
        // or query-free URL is sent as is.
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            int idx = url.indexOf("?");
            url = url.substring(0, idx);
        }
        SensorLog.getInstance().webError(reason, description, url);
    }

    public final void scheduleNativeAdRefresh(int refreshTime, String adId) {
        // Any earlier interval is disposed first, so only one refresh timer runs. The first tick
        // comes after refreshTime seconds and then one every refreshTime seconds on the main
        // thread.
        disposeAdRequest();
        HashMap<String, Object> map = new HashMap<>();
        map.put("from","point_record");
        map.put("adld",adId);
        EventLogger.report("native_ad_show",map);
        Observable.interval(refreshTime, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).
                subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {
                        // The subscription is stored so disposeAdRequest, the ad close button and
                        // onDestroy can stop the timer.
                        adDisposable = d;
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Long aLong) {
                        // A tick refreshes only while the ad manager and ad view exist and the
                        // activity is resumed; other ticks are skipped but the timer keeps
                        // running.
                        if (NativeAdManager.getInstance() != null && nativeAdView != null && resumed) {
                            if (AppLogger.debugEnabled) {
                                AppLogger.logLongError("maxNativeAd", "ad refresh");
                            }
                            AdStartPlay.getInstance().startShowNativeManualAd(WebActivity.this, "", adId,
                                "AD_EXCHANGE_NATIVE", new TracksBean(), nativeAdView,
                                new NativeAdRefreshCallback(WebActivity.this));
                        }
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * A timed native ad refresh: a loaded ad shows the ad row, and a failed one leaves the row as
     * it is until the next tick.
     */
    public static final class NativeAdRefreshCallback implements AdStartPlay.NativeManualAdCallback {
        public final WebActivity activity;

        public NativeAdRefreshCallback(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onOpened() {
            // The null check covers a callback that arrives once the binding is gone.
            if (activity.binding != null) {
                activity.binding.relAdView.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onLoadFail() {
            if (AppLogger.debugEnabled) {
                AppLogger.logLongError("maxNativeAd", "ad refresh failed");
            }
        }
    }

    /**
     * The title bar's back button. The runnable it posts receives this listener, not the
     * activity, and walks the web history or closes the page through activity.
     */
    public static final class BackHandler implements TitleCommonView.OnTitleClickListener {
        public final WebActivity activity;

        public BackHandler(WebActivity activity) {
            this.activity = activity;
        }

        @Override
        @SensorsDataInstrumented
        public final void onClick(View view) {
            // Posting to the title view defers the back step until the click handling has
            // finished.
            activity.binding.reViewed.post(new RevealOrBackRunnable(this, 1));
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }
}
