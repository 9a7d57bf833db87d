/*
 * Connects JavaScript running in a page to native app features. init registers this object on the
 * WebView as "WebApi". Each @JavascriptInterface method takes a JSON string from the page, reads
 * its fields with optString or optInt, and passes the values to navigation, recharge and
 * subscription, rewarded and native ads, offerwalls, dialogs or analytics. The WebView calls these
 * methods on a background thread, so work that touches views is moved to the main thread with
 * ThreadPools.executeOnMain or WebView.post, and some logging goes to ThreadPools.execute. The
 * host activity, the WebView, an optional hosting dialog, the page source tag and a reward flag
 * are shared across calls, and many methods act only when the host is a WebActivity. init must run
 * before the page loads, and releaseWeb or destroyWebview ends the WebView's life by nulling the
 * reference.
 */
package com.ixtarex.buenovela.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.lifecycle.LiveData;

import app.analytics.BigDataReporter;

import ads.applovin.NativeAdManager;

import app.chapter.EventReporter;
import w9.HttpConfig;
import app.core.BaseDialog;
import app.callback3.RxBus;
import app.dialog.PrivacyDialog;
import app.dialog.ShareDialog;
import app.dialog.WebPopupDialog;
import io.reactivex.disposables.Disposable;
import app.home.MineUpdateOrWebRunnable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import da.MemberManager;
import app.ui.webview.AdLoadCallback;
import app.network.ThreadPools;
import io.reactivex.SingleObserver;
import io.reactivex.schedulers.Schedulers;
import app.share.ShareHelper;
import app.startup.ResultDispatcher;
import app.startup.StartupState;
import app.tasks.JsEvalRunnable;
import toast.ToastUtils;
import app.util4.AppLogger;
import app.util4.ClickThrottle;
import app.util4.CommonUtils2;
import app.util4.DeviceInfoUtils;
import app.util4.EmptyValueCallback;
import app.util4.ExitHelper;
import app.util4.GsonUtils;
import app.util4.JsonUtils2;
import app.util4.LanguageUtils;
import app.util4.LinkOpener;
import app.util4.ListUtils;
import app.util4.Navigator;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import app.util4.RechargeUtils;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.util4.WebJsCaller;
import app.util4.EventMessage;
import app.viewmodel.RechargeViewModel;
import app.webbridge.WebReportCallback;
import app.writer.listeners.HideRightTitleTask;
import app.writer.listeners.ShowRightTitleTask;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivityWebBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.helper.AuthorizationHelper;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.GooglePraiseDialogBean;
import com.ixtarex.buenovela.model.RechargeMoneyInfo;
import com.ixtarex.buenovela.model.RewardCpm;
import com.ixtarex.buenovela.model.WebNotifyAuthorizeVo;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;
import com.ixtarex.buenovela.ui.login.LoginActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.ui.secondary.StoreSecondaryActivity;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.google.gson.Gson;
import com.lib.admanager.core.AdHelper;
import com.lib.admanager.core.AdStartPlay;
import com.lib.admanager.core.AppOpenAdHelper;
import com.lib.admanager.core.InterAdHelper;
import com.ixtarex.buenovela.max.MaxAdUtilListener;
import com.ixtarex.buenovela.max.MaxAdUtils;
import com.lib.admanager.core.PreloadAppOpenHelper;
import com.lib.admanager.core.PreloadMaxInterAdHelper;
import com.lib.admanager.core.PreloadMaxRewardAdHelper;
import com.lib.admanager.model.TracksBean;
import com.lib.admanager.utils.SpAdmobUtils;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;


import io.reactivex.internal.operators.single.SingleCreate;
import io.reactivex.internal.operators.single.SingleObserveOn;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class WebManager extends BaseManager {

    /**
     * Host screen for every navigation call. Many bridge methods check it with instanceof against
     * WebActivity, MainActivity or AuthorCenterActivity, and do nothing when the host is some
     * other BaseActivity.
     */
    private BaseActivity mActivity;
    /**
     * The WebView this bridge is attached to. releaseWeb sets it to null, and after that
     * closePage, destroyWebview and clear return early because of their null checks.
     */
    private WebView mWebView;
    /**
     * Source tag passed to reader, recharge, restore and web-open calls and added to page-view
     * logs. toSubscribe overwrites it, so later calls on the same manager carry the new tag.
     */
    private String pageSource;
    /**
     * Default tracking data for URL opens and recharges. submitSubscribe uses it only when the
     * page sends no tracks of its own.
     */
    private TracksBean tracksBean;
    private String adid;
    /**
     * Shared between the two callbacks of startPlayRewardedAdMaxAdmob. earnedReward with type 2
     * sets it, and onAdClose reads it, posts the reward and clears it.
     */
    private boolean isAdMobPlaySuccess = false;
    /**
     * Set only by the dialog constructor and nulled by doCloseDialog. After one closeDialog, later
     * dialog-related calls such as trackPage, trackEvent and onPopImgResult are skipped.
     */
    private BaseDialog baseDialog;
    /**
     * Set only by the third constructor and otherwise null. showGooglePraiseDialog forwards it in
     * its event, so with the other constructors that event carries null.
     */
    private String signSource;

    /**
     * Constructor for pages hosted in an activity. baseDialog and signSource stay null.
     */
    public WebManager(BaseActivity mActivity, WebView mWebView, String pageSource, TracksBean tracksBean) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
    }

    //dialog
    public WebManager(BaseActivity mActivity, WebView mWebView, BaseDialog baseDialog, String pageSource, TracksBean tracksBean) {
        // Dialog-hosted variant. Keeping the dialog lets closeDialog dismiss it and lets
        // dialogWebShow, popImgResult and logExposureClick report through it.
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.baseDialog = baseDialog;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
    }

    /**
     * Variant that also records signSource for the praise-dialog event.
     */
    public WebManager(BaseActivity mActivity, WebView mWebView, String pageSource, TracksBean tracksBean, String signSource) {
        this.mActivity = mActivity;
        this.mWebView = mWebView;
        this.pageSource = pageSource;
        this.tracksBean = tracksBean;
        this.signSource = signSource;
    }

    /**
     * Must be called before the page is loaded: addJavascriptInterface only becomes visible to
     * page scripts after the next page load, so calling it late leaves window.WebApi undefined.
     */
    @SuppressLint({"JavascriptInterface", "SetJavaScriptEnabled"})
    @SuppressWarnings("deprecation")
    public void init() {
        // Settings are applied to the shared WebSettings object of this WebView, so they also hold
        // for pages loaded later in the same view.
        WebSettings settings = mWebView.getSettings();
        //// js
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(false);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setSavePassword(false);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        //// 缓存
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // setWebContentsDebuggingEnabled is static. In dev mode it turns on remote debugging for
        // every WebView in the process, not only this one.
        boolean devMode = UserPrefs.isDevMode();
        WebView.setWebContentsDebuggingEnabled(devMode);

        settings.setMixedContentMode(0);
        // A fully transparent background lets the host layout show through until the page paints.
        mWebView.setBackgroundColor(0x00000000);
        mWebView.setFocusable(true);
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebView.setVerticalScrollBarEnabled(false);
        // Only public methods annotated with @JavascriptInterface are reachable from the page as
        // WebApi.methodName. Unannotated public methods such as init or clear stay hidden.
        mWebView.addJavascriptInterface(this, "WebApi");
    }

    /**
     * Tears the view down in a fixed order: detach it from its parent, blank the page, drop cached
     * files and child views, destroy it, then null the field. Destroying while still attached
     * would leave a dead view in the layout, and nulling makes a repeated call return at the first
     * check.
     */
    public void releaseWeb() {
        if (mWebView == null) {
            return;
        }
        // Detaching is wrapped in a try so a failure here does not stop the destroy steps below.
        try {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null) {
                parent.removeView(mWebView);
            }
        } catch (Exception e) {
        }
        // Loading about:blank before destroy stops the current page's scripts and media.
        JSHookAop.loadUrl(mWebView, "about:blank");
        mWebView.loadUrl("about:blank");
        mWebView.clearCache(true);
        mWebView.freeMemory();
        mWebView.removeAllViews();
        mWebView.destroy();
        // System.gc only requests a collection. Nothing here depends on it actually running.
        mWebView = null;
        System.gc();
    }

    /**
     * The data argument is ignored. The sign task always opens with source "h5hd".
     */
    @Override
    @JavascriptInterface
    public void openToSign(String data) {
        Navigator.openSignTask(mActivity, "h5hd");
    }

    @Override
    @JavascriptInterface
    public boolean isHasLogin(String data) {
        return false;
    }

    /**
     * Expects {"url": "..."}. A missing key gives an empty string. Rapid repeat calls are dropped
     * by ClickThrottle, and ActivityNotFoundException from a URI no installed app can open is
     * caught and only printed.
     */
    @Override
    @JavascriptInterface
    public void chooseBrowserOpen(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String url = jsonObject.optString("url");

            final Activity ctx = mActivity;
            if (ClickThrottle.isThrottled())
                return;
            // The app-open ad flag is cleared before the app hands control to another app's view.
            AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
            Uri uri = Uri.parse(url);
            ctx.startActivity(new Intent(Intent.ACTION_VIEW, uri));

        } catch (JSONException | ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns a JSON string built by RewardCpm.getRevParam from six revenue values: stored reward,
     * interstitial and app-open figures plus three preloaded-ad figures. The page reads it as the
     * call's return value.
     */
    @Override
    @JavascriptInterface
    public String getAdRevenue() {
        // With debug logging on, the six values are read and serialized once for the log and again
        // for the return, so the two strings come from separate reads.
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc web adCommonRequest = " + JsonUtils2.toJson2(RewardCpm.Companion.getRevParam(
                    SpAdmobUtils.getRewardRev(), SpAdmobUtils.getInterRev(),
                    PreloadMaxRewardAdHelper.Companion.getInstance().getMaxRewardPreRev(),
                    PreloadMaxInterAdHelper.Companion.getInstance().getMaxInterPreRev(),
                    SpAdmobUtils.getAppOpenRev(),
                    PreloadAppOpenHelper.Companion.getInstance().getMaxOpenPreRev()))
            );
        }
        return JsonUtils2.toJson2(RewardCpm.Companion.getRevParam(
                SpAdmobUtils.getRewardRev(), SpAdmobUtils.getInterRev(),
                PreloadMaxRewardAdHelper.Companion.getInstance().getMaxRewardPreRev(),
                PreloadMaxInterAdHelper.Companion.getInstance().getMaxInterPreRev(),
                SpAdmobUtils.getAppOpenRev(),
                PreloadAppOpenHelper.Companion.getInstance().getMaxOpenPreRev()));
    }

    /**
     * 客户端跳转
     *  {
     *     "actionType":"", //类型
     *     "action": "",  //跳转携带的数据
     *  }
     */

    @Override
    @JavascriptInterface
    public void callClient(String data) {
        // Logs the raw payload, then dispatches on actionType with action as its argument. Any
        // exception, including malformed JSON, is printed and ignored, and unknown types fall to
        // default and do nothing.
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("callClient json : " + data);
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            String actionType = jsonObject.optString("actionType");
            String targetData = jsonObject.optString("action");
            // optString returns "" for a missing actionType, so a payload without it reaches
            // default.
            switch (actionType) {
                // READER first looks for the book on the local shelf. If it is found,
                // openReaderDirect uses the stored book; if not, the error path opens the reader
                // by the raw id. Both paths set installSource to "activityPage".
                case "READER":
                    if (TextUtils.isEmpty(targetData)) {
                        return;
                    }
                    // The emitter signals "not on shelf" with an error instead of a null value,
                    // because a Single cannot emit null. That is why the fallback navigation lives
                    // in onError.
                    SingleCreate<Book> shelfBookSingle = new SingleCreate<>(emitter -> {
                        Book bookInfo = DBUtils.getBookInstance().findShelfBookByBookId(targetData);
                        if (bookInfo == null) {
                            emitter.onError(new NullPointerException());
                        } else {
                            emitter.onSuccess(bookInfo);
                        }
                    });
                    // The database query runs on an io thread and the callbacks run on the main
                    // thread. The Disposable is not kept, so the query finishes even if the screen
                    // closes, which is why onSuccess checks whether the activity is finishing.
                    new SingleObserveOn<>(shelfBookSingle, AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<Book>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                        }

                        @Override
                        public void onSuccess(Book o) {
                            if (CommonUtils2.isActivityFinishing(mActivity)) {
                                return;
                            }
                            StartupState.installSource = "activityPage";
                            if (o == null)
                                return;
                            Navigator.openReaderDirect(mActivity, o.bookId, pageSource);
                        }

                        // Unlike onSuccess, this path does not check for a finishing activity
                        // before navigating.
                        @Override
                        public void onError(Throwable e) {
                            StartupState.installSource = "activityPage";
                            Navigator.openReader(mActivity, targetData, pageSource);
                        }
                    });
                    break;
                case "BOOK": //书籍详情页
                    Navigator.openBook(mActivity, targetData);
                    break;
                // The three list types expect "first_second". For example, "12_34" splits into
                // "12" and "34" and opens the secondary store with them. Text with no underscore
                // breaks out without navigating, and "12_" splits to a single element because
                // String.split drops trailing empty strings, so nothing opens.
                case "NORMAL_STORE_PAGE_LIST":
                case "VIP_STORE_PAGE_LIST":
                case "PAGE_LIST":
                    if (TextUtils.isEmpty(targetData)) {
                        return;
                    }
                    if (!targetData.contains("_")) {
                        break;
                    }
                    final String[] split = targetData.split("_");
                    if (split.length > 1) {
                        StoreSecondaryActivity.startWithChannel(mActivity, split[0], split[1], null, null);
                    }
                    break;
                // Both channel types open the STORE home tab with the action text as the channel
                // argument. An empty action is passed through unchanged.
                case "NORMAL_STORE_CHANNEL":
                case "CHANNEL":  //书城频道
                    Navigator.openHomeTab(mActivity, HomeTab.STORE, targetData, -1);
                    break;
                // VIP channel opens only when MemberManager reports a member and
                // isStoreFirstVisible is true, and only with a non-empty action. Otherwise it
                // returns silently.
                case "VIP_STORE_CHANNEL": //VIP 频道
                    if (!MemberManager.getInstance().member || !MemberManager.isStoreFirstVisible()) {
                        return;
                    }
                    if (TextUtils.isEmpty(targetData)) {
                        return;
                    }
                    Navigator.openHomeTab(mActivity, HomeTab.STORE_VIP, targetData, -1);
                    break;
                // The action text is handed unchanged to LinkOpener as a deep link.
                case "DEEPLINK":
                    LinkOpener.openDeepLink(mActivity, targetData);
                    break;
                case "URL":
                    if (!TextUtils.isEmpty(targetData)) {
                        Navigator.openWebUrlWithTracks(mActivity, targetData, pageSource, tracksBean);
                    }
                    break;
                // RECHARGE reads amount, product, recharge id, activity, pay way and order type
                // from the top-level payload, not from "action".
                case "RECHARGE":
                    String money = jsonObject.optString("money");
                    String productId = jsonObject.optString("productId");
                    String rechargeId = jsonObject.optString("moneyId");
                    String activityId = jsonObject.optString("activityId");
                    String payWay = jsonObject.optString("payWay");
                    String orderTypeStr = jsonObject.optString("orderType");
                    // Only payWay "4" adds two gates. A logged-out user is sent to login, and a
                    // logged-in user with no stored email is sent to email login with argument 10.
                    // In both cases the recharge is not started.
                    if (TextUtils.equals("4", payWay)) {
                        if (!UserPrefs.isLoggedIn()) {
                            final BaseActivity activity = mActivity;
                            // A throttled tap breaks out with no login screen and no recharge.
                            if (ClickThrottle.isThrottled())
                                break;
                            if (activity == null)
                                break;
                            LoginActivity.launch(activity, "RECHARGE");
                            break;
                        }
                        if (TextUtils.isEmpty(UserPrefs.getString("sp.user.email", ""))) {
                            final BaseActivity activity = mActivity;
                            if (ClickThrottle.isThrottled())
                                break;
                            EmailLoginActivity.start(activity, 10);
                            break;
                        }
                    }
                    // Order type falls back to 1 when the field is missing or not a number. For
                    // example, "" or "abc" leaves 1, while "3" gives 3.
                    int orderType = 1;
                    try {
                        orderType = Integer.parseInt(orderTypeStr);
                    } catch (Exception e) {
                    }
                    RechargeMoneyInfo moneyInfo = new RechargeMoneyInfo();
                    moneyInfo.setId(rechargeId);
                    moneyInfo.setProductId(productId);
                    moneyInfo.setMoney(money);
                    moneyInfo.setActivityId(activityId);
                    // The page's pay way is passed through, and the screen's pageSource and
                    // tracksBean are used as source and tracking.
                    RechargeUtils.startRecharge(mActivity, moneyInfo, false, payWay, pageSource, "", tracksBean, "", orderType, 0, "", 5);
                    break;
                // RECHARGE_LIST ignores the action and opens the recharge list with source "h5".
                // SIGN_TASK opens the sign task with "h5hd", as openToSign does.
                case "RECHARGE_LIST":
                    Navigator.openRecharge(mActivity, "", "h5");
                    break;
                case "SIGN_TASK":
                    Navigator.openSignTask(mActivity, "h5hd");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the signed parameter string built by DeviceInfoUtils.buildSignedParams with an empty
     * type. The result goes back to the page as the call's return value.
     */
    @Override
    @JavascriptInterface
    public String getSignHeader(String jsonParam) {
        // A page that serializes an empty string sends the two characters of a JSON empty literal.
        // These are turned into a real empty string so the signature covers no parameters.
        if (TextUtils.equals(jsonParam, "\"\"")) {
            jsonParam = "";
        }
        String allParams = DeviceInfoUtils.buildSignedParams(jsonParam, "");
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug(allParams);
        }
        return allParams;
    }

    /**
     * Same as getSignHeader, but the page-supplied type is forwarded to the signer.
     */
    @Override
    @JavascriptInterface
    public String getNewSign(String data, String type) {
        if (TextUtils.equals(data, "\"\"")) {
            data = "";
        }
        String allParams = DeviceInfoUtils.buildSignedParams(data, type);
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug(allParams);
        }
        return allParams;
    }

    /**
     * Acts only for a WebActivity that is not finishing. The close is posted to the WebView's UI
     * thread because this method runs on the bridge thread, where history and activity calls are
     * not allowed.
     */
    @Override
    @JavascriptInterface
    public void closePage() {
        if (mActivity == null) {
            return;
        }
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }
        // Hosts other than WebActivity ignore closePage, so a dialog-hosted page cannot close
        // itself this way.
        if (mActivity instanceof WebActivity) {
            if (mWebView != null) {
                mWebView.post(this::doClosePage);
            }
        }
    }

    /**
     * Steps back through page history before leaving. With history A then B, the first call
     * returns to A, and the next call finishes the activity.
     */
    private void doClosePage() {
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            mActivity.finish();
        }
    }

    /**
     * Posting releaseWeb means teardown runs on the view's thread after any work already queued
     * there.
     */
    public void destroyWebview() {
        if (mWebView != null) {
            mWebView.post(this::releaseWeb);
        }
    }

    /**
     * Finishes a WebActivity after a delay, passing isRefresh, which is false when the key is
     * absent. Malformed JSON still closes the page, with refresh false.
     */
    @Override
    @JavascriptInterface
    public void closePageNeedRefresh(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }
        if (mActivity instanceof WebActivity) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                boolean isRefresh = jsonObject.optBoolean("isRefresh");
                ((WebActivity) mActivity).finishDelayed(isRefresh);
            } catch (Exception e) {
                ((WebActivity) mActivity).finishDelayed(false);
            }
        }
    }

    /**
     * type 1 opens the reader with source "h5hd" and type 2 opens book details. Other values,
     * including the default 0, open nothing, but installSource is still set.
     */
    @Override
    @JavascriptInterface
    public void openBook(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("openBook json : " + data);
        }
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int type = jsonObject.optInt("type"); // 1 打开章节，2打开书籍详情
            String bookId = jsonObject.optString("bookId");
            if (TextUtils.isEmpty(bookId)) {
                return;
            }
            // installSource is written before the type check, so it changes even when no screen
            // opens.
            StartupState.installSource = "activityPage";
            if (type == 1) {
                Navigator.openReader(mActivity, bookId, "h5hd");
            } else if (type == 2) {
                Navigator.openBook(mActivity, bookId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The payload is ignored. The Play subscriptions screen opens unless the host is finishing.
     */
    @Override
    @JavascriptInterface
    public void enterGooglePlaySubs(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        Navigator.openPlaySubscriptions(mActivity);
    }

    /**
     * Only analytics, so the parse and report run on a pool thread instead of the main thread.
     */
    @Override
    @JavascriptInterface
    public void signInResult(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("signInResult json : " + data);
        }
        ThreadPools.execute(() -> doSignInResult(data));
    }

    /**
     * Records that a sign-in happened and posts event 10020 with value 0 from a pool thread. The
     * payload is ignored.
     */
    @Override
    @JavascriptInterface
    public void signSuccess(String data) {
        ThreadPools.execute(WebManager::doSignSuccess);
    }

    /**
     * The permission request uses request code 10012, so the result reaches the host's result
     * handling under that code. Hosts other than WebActivity and MainActivity do nothing.
     */
    @Override
    @JavascriptInterface
    public void OpenAppSetting(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (mActivity instanceof WebActivity || mActivity instanceof MainActivity)
            AuthorizationHelper.getInstance().requestNotifyPermission(mActivity, 10012, "h5", "sqrw");
    }

    /**
     * {
     * "shareTarget":"FACEBOOK, TWITTER, WHATSAPP",
     * "shareUrl":"",
     * }
     *
     * @param data
     */
    @Override
    @JavascriptInterface
    public void ShareByDirect(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }

        try {
            JSONObject jsonObject = new JSONObject(data);
            String target = jsonObject.optString("shareTarget");
            String shareUrl = jsonObject.optString("shareUrl");

            // Targets are matched exactly and in upper case. Any other value shares nothing, and a
            // missing shareUrl is passed on as "".
            switch (target) {
                case "FACEBOOK":
                    ShareHelper.shareToApp(mActivity, shareUrl, "com.facebook.katana");
                    break;
                case "TWITTER":
                    ShareHelper.shareToApp(mActivity, shareUrl, "com.twitter.android");
                    break;
                case "WHATSAPP":
                    ShareHelper.shareToApp(mActivity, shareUrl, "com.whatsapp");
                    break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the share dialog with source "h5hd", shareType 1 and the page's URL. Malformed JSON
     * opens nothing.
     */
    @Override
    @JavascriptInterface
    public void ShareByDialog(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String shareUrl = jsonObject.optString("shareUrl");
            ShareDialog shareDialog = new ShareDialog(mActivity, "h5hd");
            shareDialog.shareType = 1;
            shareDialog.shareUrl = shareUrl;
            shareDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    @JavascriptInterface
    public void exitApp(String data) {
        ExitHelper exitHelper = ExitHelper.instance;
    }

    /**
     * Only type "bindEmail" has an effect: it posts event 10402 so listeners can react. Other
     * types are logged and ignored.
     */
    @Override
    @JavascriptInterface
    public void doneTask(String data) {
        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("doneTask json : " + data);
            }
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.optString("type");
            if (TextUtils.equals(type, "bindEmail")) {
                if (AppLogger.debugEnabled) {
                    AppLogger.logDebugDetailed("完成刷新任务，刷新充值列表！");
                }
                RxBus.InstanceHolder.instance.post(new EventMessage(10402));
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts event 10072 whatever the payload holds. The data is only logged.
     */
    @Override
    @JavascriptInterface
    public void giftMember(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("====Subscribe giftMember= " + data);
        }
        try {
            RxBus.InstanceHolder.instance.post(new EventMessage(10072));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏标题栏右侧按钮
     *
     * @param data
     */
    @Override
    @JavascriptInterface
    public void hideRightTitle(String data) {
        // The title-bar change touches views, so it is queued on the main thread.
        ThreadPools.executeOnMain(this::doHideRightTitle);
    }

    /**
     * 显示标题栏右侧按钮
     *
     * @param data
     */
    @Override
    @JavascriptInterface
    public void showRightTitle(String data) {
        // Queued on the main thread for the same reason as hideRightTitle.
        ThreadPools.executeOnMain(this::doShowRightTitle);
    }

    /**
     * Parses and reports the click through SensorLog. The static helper needs no instance state,
     * so the lambda captures only the data.
     */
    @Override
    @JavascriptInterface
    public void activityPageClick(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("activityPageClick json : " + data);
        }

        ThreadPools.executeOnMain(() -> doActivityPageClick(data));
    }

    /**
     * Dismissing the dialog touches views, so the work is moved to the main thread.
     */
    @Override
    @JavascriptInterface
    public void closeDialog(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("closeDialog json : " + data);
        }
        ThreadPools.executeOnMain(() -> doCloseDialog(data));
    }

    @Override
    @JavascriptInterface
    public void dialogWebShow(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("dialogWebShow json : " + data);
        }
        //如果五星好评可以弹出，则不在弹出弹窗
        if (UserPrefs.getBoolean("sp.ratepopup", false))
            return;
        // The preference is read on the bridge thread. When it is true, the main-thread work is
        // never queued.
        ThreadPools.executeOnMain(() -> doDialogWebShow(data));
    }

    /**
     * Runs on a pool thread, so the dialog's onPopImgResult and the event post in doPopImgResult
     * are also called off the main thread.
     */
    @Override
    @JavascriptInterface
    public void popImgResult(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("popImgResult json : " + data);
        }
        ThreadPools.execute(() -> doPopImgResult(data));
    }

    /**
     * Shows a toast only when the payload parses and has a non-empty msg. Empty input returns
     * without parsing.
     */
    @Override
    @JavascriptInterface
    public void toastAlone(String data) {
        if (!TextUtils.isEmpty(data)) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(data);
                String msg = jsonObject.optString("msg");
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dispatches 300001 before finishing, so listeners are notified while the activity still
     * exists.
     */
    @Override
    @JavascriptInterface
    public void closePageAndNotifyFrontPage() {
        ResultDispatcher.dispatch(300001, RxBus.InstanceHolder.instance);
        mActivity.finish();
    }

    /**
     * The null check happens at queue time. doClear itself uses the field without checking.
     */
    public void clear() {
        if (mWebView == null) {
            return;
        }
        ThreadPools.executeOnMain(this::doClear);
    }

    /**
     * Always calls onClose first. A showing dialog is dismissed and event 410016 carries
     * from_close, which is false when absent. A dialog that is no longer showing, on Android 13
     * and later, reports 410019 with the WebPopupDialog's schedule type.
     */
    private void doCloseDialog(String json) {
        if (baseDialog != null) {
            baseDialog.onClose();
            if (baseDialog.isShowing()) {
                baseDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The event is posted only after dismiss, and only when the payload parses. A
                    // parse failure still leaves the dialog dismissed.
                    boolean fromClose = jsonObject.optBoolean("from_close");
                    RxBus.InstanceHolder.instance.post(new EventMessage(410016, Boolean.valueOf(fromClose)));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Schedule types other than "schd", "sjhd" and "vipschd" are reported with an
                // empty string.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (baseDialog != null && baseDialog instanceof WebPopupDialog) {
                        switch (((WebPopupDialog) baseDialog).getScheduleType()) {
                            case "schd":
                                EventReporter.report(410019, "schd", RxBus.InstanceHolder.instance);
                                break;
                            case "sjhd":
                                EventReporter.report(410019, "sjhd", RxBus.InstanceHolder.instance);
                                break;
                            case "vipschd":
                                EventReporter.report(410019, "vipschd", RxBus.InstanceHolder.instance);
                                break;
                            default:
                                EventReporter.report(410019, "", RxBus.InstanceHolder.instance);
                        }
                    }
                }
            }
        }
        // Cleared on every path, so a second closeDialog finds no dialog and does nothing.
        baseDialog = null;
    }

    /**
     * Passes book details to the dialog's trackPage when a dialog exists, then maps position to an
     * event: "POPUP_BOOKS" posts 10018, "POPUP_LIBRARY" posts 10019, and "POPUP_MEMBER_BOOKS"
     * posts 100191. Any other position posts nothing.
     */
    private void doDialogWebShow(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String position = jsonObject.optString("position");

            String bookId = jsonObject.optString("bookId");
            String bookName = jsonObject.optString("bookName");
            String column_name = jsonObject.optString("column_name");
            if (baseDialog != null) {
                baseDialog.trackPage(bookId,bookName,column_name);
            }
            switch (position) {
                case "POPUP_BOOKS":
                    RxBus.InstanceHolder.instance.post(new EventMessage(10018));
                    return;
                case "POPUP_LIBRARY":
                    RxBus.InstanceHolder.instance.post(new EventMessage(10019));
                    return;
                case "POPUP_MEMBER_BOOKS":
                    RxBus.InstanceHolder.instance.post(new EventMessage(100191));
                    return;
                default:
                    return;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Forwards type to the dialog. On Android 13 and later with a WebPopupDialog, it also posts
     * 410019 with the schedule type, using RxBus directly where doCloseDialog uses EventReporter.
     */
    private void doPopImgResult(String data) {
        try {
            String type = new JSONObject(data).optString("type");
            if (baseDialog != null) {
                baseDialog.onPopImgResult(type);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (baseDialog != null && baseDialog instanceof WebPopupDialog) {
                    switch (((WebPopupDialog) baseDialog).getScheduleType()) {
                        case "sjhd":
                            RxBus.InstanceHolder.instance.post(new EventMessage(410019, "sjhd"));
                            break;
                        case "schd":
                            RxBus.InstanceHolder.instance.post(new EventMessage(410019, "schd"));
                            break;
                        case "vipschd":
                            RxBus.InstanceHolder.instance.post(new EventMessage(410019, "vipschd"));
                            break;
                        default:
                            RxBus.InstanceHolder.instance.post(new EventMessage(410019, ""));
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * tabType defaults to 0. A value of 1 posts event 10083, 2 opens the author center, and any
     * other value does nothing.
     */
    @Override
    @JavascriptInterface
    public void goStories(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int tabType = jsonObject.optInt("tabType", 0);
            if (CommonUtils2.isActivityFinishing(mActivity))
                return;
            if (tabType == 1) {
                RxBus.InstanceHolder.instance.post(new EventMessage(10083));
            } else if (tabType == 2) {
                Navigator.openAuthorCenter(mActivity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only a WebActivity reacts. The opening is posted to the view's thread because opening and
     * finishing are not done from the bridge thread.
     */
    @Override
    @JavascriptInterface
    public void closeAndIntoCreatePage(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (mActivity instanceof WebActivity) {
            if (null != mWebView) {
                mWebView.post(this::doCloseAndIntoCreatePage);
            }
        }
    }

    /**
     * Fields are read on the bridge thread, and the checks and navigation run on the main thread.
     * A blank bookId, a finishing activity or a non-WebActivity host drops the request.
     */
    @Override
    @JavascriptInterface
    public void closeAndIntoCreateChapterPage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            final String bookId = jsonObject.optString("bookId");
            final String bookName = jsonObject.optString("bookName");
            final String writeStatusDisplay = jsonObject.optString("writeStatusDisplay");
            ThreadPools.executeOnMain(() -> {
                if (!TextFormatUtils.isBlank(bookId) && !CommonUtils2.isActivityFinishing(mActivity) && mActivity instanceof WebActivity) {
                    Navigator.openWriterChapterList(mActivity, bookId, bookName, writeStatusDisplay);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Defaults "module" and "zone" are used only when jsonToMap returns null. With a parsed map, a
     * missing key yields null, and the whole map is also sent as extra data.
     */
    @Override
    @JavascriptInterface
    public void logClick(String data) {
        HashMap<String, Object> hashMap = JsonUtils2.jsonToMap(data);
        String module = "module";
        String zone = "zone";
        if (hashMap != null) {
            module = (String) hashMap.get("module");
            zone = (String) hashMap.get("zone");
        }
        BigDataReporter.getInstance().logClickEvent(module, zone, null, hashMap);
    }

    /**
     * Does nothing unless the bridge was built with a dialog. Book fields go to the dialog's
     * trackEvent.
     */
    @Override
    @JavascriptInterface
    public void logExposureClick(String data) {
        if (baseDialog!=null) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String bookId = jsonObject.optString("bookId");
                String bookName = jsonObject.optString("bookName");
                String column_name = jsonObject.optString("column_name");
                baseDialog.trackEvent(bookId,bookName,column_name);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The defaults apply only when the payload does not parse. Otherwise missing keys become null,
     * and pageSource is added to the map before it is posted.
     */
    @Override
    @JavascriptInterface
    public void logPv(String data) {
        String name = "WebActivity";
        String act_type = "";
        String bookId = "";
        String bookName = "";
        HashMap<String, Object> hashMap = JsonUtils2.jsonToMap(data);
        if (hashMap != null) {
            name = (String) hashMap.get("name");
            act_type = (String) hashMap.get("act_type");
            bookId = (String) hashMap.get("bookId");
            bookName = (String) hashMap.get("bookName");
            hashMap.put("pageSource", pageSource);
        }
        BigDataReporter.getInstance().postLog(name, hashMap);
        SensorLog.getInstance().activityPageView(bookId, bookName, act_type);
    }

    /**
     * The event name comes from the "event" key. The literal "event" is used only when the payload
     * does not parse.
     */
    @Override
    @JavascriptInterface
    public void logEvent(String data) {
        String event = "event";
        HashMap<String, Object> hashMap = JsonUtils2.jsonToMap(data);
        if (hashMap != null) {
            event = (String) hashMap.get("event");
        }
        BigDataReporter.getInstance().logEvent(event, hashMap);
    }

    /**
     * The whole JSON object is forwarded as event properties.
     */
    @Override
    @JavascriptInterface
    public void logSensor(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            // get, unlike optString, throws when eventName is missing. That case lands in the
            // catch and only logs "JSONException".
            String eventName = (String) jsonObject.get("eventName");
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            SensorLog.getInstance().logEvent(eventName, jsonObject);
        } catch (JSONException e) {
            AppLogger.logError("JSONException");
        }
    }


    /**
     * Ignores the payload and opens the recharge list with source "h5".
     */
    @Override
    @JavascriptInterface
    public void toAmountRecharge(String data) {
        Navigator.openRecharge(mActivity, "", "h5");
    }


    /**
     * 用户充值h5返回通知
     */
    @Override
    @JavascriptInterface
    public void notifyRechargeResult(String data) {
        // A result of 1 asks a WebActivity to load the order by orderId. Any other result,
        // including the default 0, shows the recharge-success toast.
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            int result = jsonObject.optInt("result", 0);
            String target = jsonObject.optString("target", "");
            String orderId = jsonObject.optString("orderId", "");
            if (result == 1) {
                if (mActivity != null && mActivity instanceof WebActivity) {
                    ((WebActivity) mActivity).loadOrderInfo(orderId);
                }
            } else {
                // With target "order" the page stays open. Any other target also asks a
                // WebActivity to finish and open recharge.
                if (TextUtils.equals(target, "order")) {
                    ToastUtils.showResToast(R.string.pop_recharge_success);
                } else {
                    ToastUtils.showResToast(R.string.pop_recharge_success);
                    if (mActivity instanceof WebActivity) {
                        ((WebActivity) mActivity).finishAndRecharge();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取是否解锁权限
     * @param data
     * @return ("0":"关闭",
     * "1":"开启")
     */
    @Override
    @JavascriptInterface
    public String webViewIsOpenNoti(String data) {
        // The runtime notification permission exists only from API 33. Below that the method
        // reports "1" without checking, and from 33 it returns "1" or "0" from
        // canPostNotifications.
        if (Build.VERSION.SDK_INT >= 33) {
            AuthorizationHelper menu = AuthorizationHelper.getInstance();
            if (AuthorizationHelper.canPostNotifications()) {
                return "1";
            } else {
                return "0";
            }
        } else {
            return "1";
        }
    }


    /**
     * 作用：权限开启回调
     *
     */
    @Override
    @JavascriptInterface
    public void notiRewardComplate() {
        // Only a WebActivity host takes part. An empty stored setting is left untouched.
        if (CommonUtils2.isActivityFinishing(mActivity)) {
            return;
        }
        if (mActivity instanceof WebActivity) {
            // The stored authorization setting is a JSON string. It is read, changed and written
            // back whole.
            String authorizeJson = UserPrefs.getAuthorizationSetting();
            if (!TextUtils.isEmpty(authorizeJson)) {
                WebNotifyAuthorizeVo authorizeVo = new Gson().fromJson(authorizeJson, WebNotifyAuthorizeVo.class);
                if (authorizeVo != null) {
                    // Setting showAward to 0 and saving before loadAuthorizationState means the
                    // reload sees the cleared award flag.
                    authorizeVo.setShowAward(0);
                    UserPrefs.setAuthorizationSetting(GsonUtils.toJson(authorizeVo));
                    AuthorizationHelper.getInstance().loadAuthorizationState();
                }
            }
        }
    }

    /**
     * key defaults to "". Rapid repeat calls are dropped by ClickThrottle before the search screen
     * opens.
     */
    @Override
    @JavascriptInterface
    public void openSearch(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String key = jsonObject.optString("key", "");
            final BaseActivity ctx = mActivity;
            if (ClickThrottle.isThrottled())
                return;
            SearchActivity.start(ctx, key);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignores the payload. Throttled calls are dropped before the recent-read screen opens.
     */
    @Override
    @JavascriptInterface
    public void openReadRecord(String data) {
        final BaseActivity ctx = mActivity;
        if (ClickThrottle.isThrottled())
            return;
        RecentReadActivity.start(ctx);
    }

    /**
     * setTaskCenterCancel runs before navigation. tabNum 1 opens the STORE tab, and any other
     * value, including the default 0, opens SHELF.
     */
    @Override
    @JavascriptInterface
    public void openMainPage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            int tabNum = jsonObject.optInt("tabNum");
            final InterAdHelper interAdHelper = InterAdHelper.Companion.getInstance();
            interAdHelper.setTaskCenterCancel();
            if (!CommonUtils2.isActivityFinishing(mActivity)) {
                if (tabNum == 1) {
                    Navigator.openHomeTab(mActivity, HomeTab.STORE, "", -1);
                } else {
                    Navigator.openHomeTab(mActivity, HomeTab.SHELF, "", -1);
                }
            }
            // A WebActivity host finishes even when the navigation above was skipped because it
            // was already finishing.
            if (mActivity instanceof WebActivity) {
                mActivity.finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of these four methods asks a WebActivity for an immersive state: close gives 1, show
     * gives 0, keyboardCannotSlide gives 2 and keyboardCannotSlideFullScreen gives 3.
     */
    @Override
    @JavascriptInterface
    public void closeNavAnimation(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).setImmersiveState(1);
        }
    }

    @Override
    @JavascriptInterface
    public void showNavAnimation(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).setImmersiveState(0);
        }
    }

    @Override
    @JavascriptInterface
    public void keyboardCannotSlide() {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).setImmersiveState(2);
        }
    }

    @Override
    @JavascriptInterface
    public void keyboardCannotSlideFullScreen() {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).setImmersiveState(3);
        }
    }

    /**
     * Stores the page's callback name when one is given, then opens login. Login opens even when
     * the payload is not valid JSON.
     */
    @Override
    @JavascriptInterface
    public void openLoginPage(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Navigator.openLogin(mActivity);
    }

    /**
     * Same behaviour as openLoginPage.
     */
    @Override
    @JavascriptInterface
    public void toLogin(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Navigator.openLogin(mActivity);
    }

    /**
     * Ignores the payload and opens the recharge list with source "h5", like toAmountRecharge.
     */
    @Override
    @JavascriptInterface
    public void openRechargeList(String data) {
        Navigator.openRecharge(mActivity, "", "h5");
    }

    /**
     * Only action is used. It is passed unchanged to LinkOpener unless the host is finishing.
     */
    @Override
    @JavascriptInterface
    public void openDeepLink(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            final String action = jsonObject.optString("action");
            jsonObject.optBoolean("isNeedParams", false);
            LinkOpener.openDeepLink(mActivity, action);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Values are read on the bridge thread and the view work runs on the main thread. isShow true
     * with a non-empty adid loads a manual native ad into the WebActivity's ad view, passing
     * countDownTime to its callback. isShow false hides the container and releases the ad. isShow
     * true with an empty adid does nothing.
     */
    @Override
    @JavascriptInterface
    public void isShowNativeAds(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            final boolean isShow = jsonObject.optBoolean("isShow");
            final String adId = jsonObject.optString("adid");
            final int countDownTime = jsonObject.optInt("countDownTime");
            ThreadPools.executeOnMain(() -> {
                if (CommonUtils2.isActivityFinishing(mActivity))
                    return;
                if (!(mActivity instanceof WebActivity))
                    return;
                WebActivity activity = (WebActivity) mActivity;
                if (isShow && !TextUtils.isEmpty(adId)) {
                    activity.nativeAdView = activity.binding.adView;
                    // The ad starts only when a NativeAdManager instance exists, but the ad view
                    // reference is assigned before this check.
                    if (NativeAdManager.getInstance() != null) {
                        activity.nativeAdView.setFrom(false);
                        AdStartPlay.getInstance().startShowNativeManualAd(activity, "", adId, "AD_EXCHANGE_NATIVE",
                                new TracksBean(), activity.nativeAdView,
                                new AdLoadCallback(activity, countDownTime, adId));
                    }
                } else if (!isShow) {
                    // Hiding the container first, then cancelling the pending request and
                    // releasing the manager, stops a late load from showing in a hidden view.
                    activity.binding.relAdView.setVisibility(View.GONE);
                    activity.disposeAdRequest();
                    NativeAdManager.getInstance().release();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls the named JavaScript function with two arguments: "1" or "0" from
     * isMemberForCurrentLocale, and the premium model as JSON, or "" when there is none. Without a
     * callback name nothing is sent.
     */
    @Override
    @JavascriptInterface
    public void initSubscribeSwitchAndShowText(String data) {
        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("====initSubscribeSwitchAndShowText :" + data);
            }
            JSONObject jsonObject = new JSONObject(data);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                String productJson = "";
                if (MemberManager.getInstance().premiumModel != null) {
                    productJson = GsonUtils.toJson(MemberManager.getInstance().premiumModel);
                }
                boolean member = MemberManager.getInstance().isMemberForCurrentLocale();
                WebJsCaller.callJs(mActivity, mWebView, callback, new String[]{member ? "1" : "0", productJson});
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a RechargeMoneyInfo from the page's fields and starts a purchase with pay way "22" on
     * the main thread. The callback name is stored first so the result can find the page.
     */
    @Override
    @JavascriptInterface
    public void submitSubscribe(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("====Subscribe submitSubscribe= " + data);
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String id = jsonObject.optString("id");
            String productId = jsonObject.optString("productId");
            String activityId = jsonObject.optString("activityId");
            String callback = jsonObject.optString("callback");
            String money = jsonObject.optString("money");
            String pageResource = jsonObject.optString("pageResource");
            int orderType = jsonObject.optInt("orderType");
            int discountType = jsonObject.optInt("discountType");

            TracksBean tracksBeanFromWeb = null;
            // orderType 16 takes tracking from "shortMemberTracks" and every other type from
            // "tracks". An empty field leaves tracking null, so the screen's default is used
            // below.
            if (orderType == 16) {
                String shortTracks = jsonObject.optString("shortMemberTracks");
                if (!TextUtils.isEmpty(shortTracks)) {
                    tracksBeanFromWeb = GsonUtils.fromJson(shortTracks, TracksBean.class);
                }
            } else {
                String tracks = jsonObject.optString("tracks");
                if (!TextUtils.isEmpty(tracks)) {
                    tracksBeanFromWeb = GsonUtils.fromJson(tracks, TracksBean.class);
                }
            }

            if (!TextUtils.isEmpty(callback)) {
                setCallback(callback);
            }
            RechargeMoneyInfo moneyInfo = new RechargeMoneyInfo();
            moneyInfo.setId(id);
            moneyInfo.setProductId(productId);
            moneyInfo.setMoney(money);
            moneyInfo.setConsumeRefId("");
            moneyInfo.setActivityId(activityId);
            TracksBean finalTracksBeanFromWeb = tracksBeanFromWeb;
            ThreadPools.executeOnMain(() -> {
                // Source follows pageResource, except that an empty value or "self" becomes
                // "h5_cz". For example, "banner" stays "banner" and "self" becomes "h5_cz".
                String source = "h5_cz";
                if (!TextUtils.isEmpty(pageResource)) {
                    source = pageResource;
                    if (pageResource.equals("self")) {
                        source = "h5_cz";
                    }
                }
                // Page-supplied tracking wins, and tracksBean from the constructor is the
                // fallback.
                TracksBean currentTracks = finalTracksBeanFromWeb != null ? finalTracksBeanFromWeb : tracksBean;
                RechargeUtils.startRecharge(mActivity, moneyInfo, false, "22", pageSource, source, currentTracks, "", orderType, discountType, "", 5);
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Restore runs on the main thread with pageSource and fixed arguments 2 and 0, unless the host
     * is finishing.
     */
    @Override
    @JavascriptInterface
    public void restoreSubscribe(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("====Subscribe restoreSubscribe ");
        }
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        ThreadPools.executeOnMain(this::doRestoreSubscribe);
    }

    /**
     * Sets pageSource by type: "click_claim_task" gives "qdjltc" and "click_vip_banner" gives
     * "qd". It logs a "signPage"/"qkt" click with task details, then queues
     * MineUpdateOrWebRunnable with this manager and 1.
     */
    @Override
    @JavascriptInterface
    public void toSubscribe(String data) {
        if (CommonUtils2.isActivityFinishing(mActivity))
            return;
        if (AppLogger.debugEnabled) {
            AppLogger.logInfo("====toSubscribe= " + data);
        }
        try {
            JSONObject jsonObject = new JSONObject(data);
            String type = jsonObject.optString("type");
            HashMap<String, Object> hashMap = new HashMap<>();
            if (TextUtils.equals("click_claim_task", type)) {
                // This assignment changes pageSource for every later call on this manager, not
                // just this one.
                pageSource = "qdjltc";
                String taskJson = jsonObject.optString("map");
                // "map" must hold a JSON object encoded as a string. If it is missing, optString
                // gives "", the constructor throws, and the catch skips both the log and the
                // runnable.
                JSONObject taskObject = new JSONObject(taskJson);
                hashMap.put("isCompleteTask", Boolean.TRUE);
                hashMap.put("taskId", taskObject.opt("id"));
                hashMap.put("actionType", taskObject.opt("actionType"));
                hashMap.put("memberSendNumber", taskObject.opt("memberSendNumber"));
                hashMap.put("sendNumber", taskObject.opt("sendNumber"));
            } else if (TextUtils.equals("click_vip_banner", type)) {
                pageSource = "qd";
                hashMap.put("isCompleteTask", Boolean.FALSE);
            }
            BigDataReporter.getInstance().logClickEvent("signPage", "qkt", null, hashMap);
            ThreadPools.executeOnMain(new MineUpdateOrWebRunnable(this, 1));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * GsonUtils parses the payload straight into the bean, and a null bean skips everything.
     */
    @Override
    @JavascriptInterface
    public void showGooglePraiseDialog(String data) {
        GooglePraiseDialogBean googlePraiseDialogBean = GsonUtils.fromJson(data, GooglePraiseDialogBean.class);
        if (googlePraiseDialogBean != null) {
            // Only the exact value "yes" turns off the praise-dialog preference and posts event
            // 10095 with signSource.
            if (!TextUtils.isEmpty(googlePraiseDialogBean.getShowStatus()) && googlePraiseDialogBean.getShowStatus().equals("yes")) {
                UserPrefs.setGooglePraiseDialog(false);
                RxBus.InstanceHolder.instance.post(new EventMessage(10095,signSource));
            }
            // Only "boy" (1) and "girl" (2) change the stored preference and call updateGender.
            // Other values are ignored.
            if (!TextUtils.isEmpty(googlePraiseDialogBean.getGender())) {
                if (googlePraiseDialogBean.getGender().equals("boy")) {
                    UserPrefs.setUserPhSetting(1);
                    HttpConfig.updateGender();
                }
                if (googlePraiseDialogBean.getGender().equals("girl")) {
                    UserPrefs.setUserPhSetting(2);
                    HttpConfig.updateGender();
                }
            }
        }

    }

    /**
     * Passes bonus and awardUnit, "" when missing, to a WebActivity's push-popup check.
     */
    @Override
    @JavascriptInterface
    public void signBackNotification(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String bonus = jsonObject.optString("bonus");
            String awardUnit = jsonObject.optString("awardUnit");

            if (CommonUtils2.isActivityFinishing(mActivity))
                return;
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).checkPushPopup(bonus, awardUnit);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Calls back with "1" or "0" from isStoreMemberOn and the stored price currency code. Without
     * a callback name nothing is sent.
     */
    @Override
    @JavascriptInterface
    public void initSubscribeSwitch(String data) {
        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("====initSubscribeSwitch :" + data);
            }
            JSONObject jsonObject = new JSONObject(data);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                boolean member = isStoreMemberOn();
                WebJsCaller.callJs(mActivity, mWebView, callback, member ? "1" : "0", UserPrefs.getPriceCurrencyCode());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when all three conditions hold: the language code is exactly "en", the preference
     * "sp.member.store.openEnMember" is true, and MemberManager does not mark the member as
     * hidden. Any other language gives false.
     */
    private boolean isStoreMemberOn() {
        boolean isEmSwitchOpen = (LanguageUtils.getLanguageCode().equals("en") && UserPrefs.getBoolean("sp.member.store.openEnMember", false)
                && !MemberManager.getInstance().memberHidden);
        return isEmSwitchOpen;
    }

    /**
     * Returns the stored style id and currency code to the named callback.
     */
    @Override
    @JavascriptInterface
    public void initSubscribeStyle(String data) {
        try {
            if (AppLogger.debugEnabled) {
                AppLogger.logInfo("====initSubscribeStyle :" + data);
            }
            JSONObject jsonObject = new JSONObject(data);
            String callback = jsonObject.optString("callback");
            if (!TextUtils.isEmpty(callback)) {
                // Zero counts as unset and is replaced by 1 and saved. For example, stored 0
                // writes 1 and reports "1", while stored 3 reports "3".
                if (UserPrefs.getInt("sp.member.style", 0) == 0) {
                    UserPrefs.setInt("sp.member.style", 1);
                }
                String styleID = UserPrefs.getInt("sp.member.style", 0) + "";

                WebJsCaller.callJs(mActivity, mWebView, callback, styleID, UserPrefs.getPriceCurrencyCode());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Every outcome is posted as event 10052 with a status built by getCallBackInfo: 1 with the
     * amount on reward, 2 when closed before completion, 0 for load codes 204, 9 or 3, and 3 for
     * other load errors or a failure to show.
     */
    @Override
    @JavascriptInterface
    public void startPlayRewardedAd(String data) {
        MaxAdUtils.startPlayRewardedAd(data, mActivity, new MaxAdUtilListener() {
            @Override
            public void loadSuccess() {
            }

            @Override
            public void loadErrorWithCode(int code,String msg) {
                // Only these three codes map to status 0. Every other load error code falls
                // through to status 3.
                if(204 == code || 9 == code || 3 == code){
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(0, msg)));
                } else{
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(3, msg)));
                }
            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClose(boolean isVideoComplate,String msg, double revenue) {
                // A completed close posts nothing here, because the reward was already posted by
                // earnedReward.
                if (!isVideoComplate) {
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(2, msg)));
                }

            }

            @Override
            public void failToShow(String msg) {
                RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(3, msg)));
            }

            @Override
            public void earnedReward(final String amount,int type) {
                RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(1, amount)));
            }

            @Override
            public void setWebCallback(String callback) {
                // MaxAdUtils passes the page's callback name back through this hook, and it is
                // stored with setCallback.
                if (!TextUtils.isEmpty(callback)) {
                    setCallback(callback);
                }
            }

            @Override
            public void onAdRevenuePaid() {

            }
        });
    }

    /**
     * Differs from startPlayRewardedAd in reward timing. Reward type 2 only sets
     * isAdMobPlaySuccess, and the reward event is posted when the ad closes. Other reward types
     * post at once.
     */
    @Override
    @JavascriptInterface
    public void startPlayRewardedAdMaxAdmob(String data) {
        MaxAdUtils.startPlayRewardedAdMaxAdmob(data, mActivity, new MaxAdUtilListener() {
            @Override
            public void loadSuccess() {

            }

            @Override
            public void loadErrorWithCode(int code,String msg) {
                //load fail
                if(204 == code || 9 == code || 3 == code){
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(0, msg)));
                } else{
                    //play fail
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(3, msg)));
                }

            }

            @Override
            public void onAdOpened() {

            }

            @Override
            public void onAdClose(boolean isVideoComplate,String msg, double revenue) {
                // The flag is cleared as it is read, so one reward is posted once. If the same
                // close also reports incomplete, status 1 is posted first and then status 2.
                if (isAdMobPlaySuccess) {
                    isAdMobPlaySuccess = false;
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(1, msg)));
                }

                if (!isVideoComplate) {
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(2, msg)));
                }

            }

            @Override
            public void failToShow(String msg) {
                RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(3, msg)));
            }

            @Override
            public void earnedReward(final String amount,int type) {
                // Type 2 defers the reward event to onAdClose through the shared flag.
                if (type == 2) {
                    isAdMobPlaySuccess = true;
                } else {
                    RxBus.InstanceHolder.instance.post(new EventMessage(10052, MaxAdUtils.getCallBackInfo(1, amount)));
                }

            }

            @Override
            public void setWebCallback(String callback) {
                if (!TextUtils.isEmpty(callback)) {
                    setCallback(callback);
                }
            }

            @Override
            public void onAdRevenuePaid() {

            }
        });
    }

    /**
     * Passes the payload to MaxAdUtils to preload a rewarded ad. Nothing is returned to the page.
     */
    @Override
    @JavascriptInterface
    public void startLoadRewardedAdCache(String data) {
        MaxAdUtils.startLoadRewardedAdCache(data, mActivity);
    }

    /**
     * Preload for the MaxAdmob variant, with the payload passed through unchanged.
     */
    @Override
    @JavascriptInterface
    public void startLoadRewardedAdCacheMaxAdmob(String data) {
        MaxAdUtils.startLoadRewardedAdCacheMaxAdmob(data, mActivity);
    }

    /**
     * Writes the callback name to the process-wide StartupState.deepLinkUrl and, for a
     * WebActivity, to its pendingCallback. Each call replaces the value from the previous one.
     */
    private void setCallback(String callback) {
        StartupState.deepLinkUrl = callback;
        if (mActivity instanceof WebActivity) {
            ((WebActivity) mActivity).pendingCallback = callback;
        }
    }
    //offerwall start
    @Override
    @JavascriptInterface
    public void initPlayTimeOfferwallAd(String data) {
        // The payload is handed to AdHelper together with a WebReportCallback wrapping this
        // manager.
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc_Offerwall initPlayTimeOfferwallAd json = " + data);
        }

        AdHelper.Companion.getInstance().privonorPrepareOptions(mActivity, data, new WebReportCallback(this));
    }

    /**
     * Builds a call to the page's offerwall-list function with the campaign data and runs it in
     * the WebActivity's WebView.
     */
    private void doInitPlayTimeOfferwallAd(String campaigns) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc_Offerwall initPlayTimeOfferwallAd callback campaigns = " + campaigns);
        }
        // The cast assumes the host is a WebActivity. Any other host throws here, outside the try
        // below.
        WebActivity activity = (WebActivity) mActivity;
        String methodName = WebCallbackMethod.INSTANCE.getPLAYTIME_OFFERWALL_LIST();
        WebView webView = activity.webView;
        if (webView != null) {
            // Nothing runs when JsCode returns an empty string.
            String jsCode = JsCode.loadJsPrivonor(methodName, campaigns);
            try {
                if (!TextUtils.isEmpty(jsCode)) {
                    if (AppLogger.debugEnabled) {
                        AppLogger.logDebug("callWebByJs methodName : " + methodName);
                    }
                    // WebView calls must run on the main thread, so a call from another thread is
                    // queued with runOnUiThread and a JsEvalRunnable.
                    if (Looper.myLooper() != activity.getMainLooper()) {
                        activity.runOnUiThread(new JsEvalRunnable(2, webView, jsCode));
                    } else if (Build.VERSION.SDK_INT >= 24) {
                        webView.evaluateJavascript(jsCode, new EmptyValueCallback());
                    } else {
                        JSHookAop.loadUrl(webView, jsCode);
                        webView.loadUrl(jsCode);
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The payload is passed to AdHelper to connect the Tapjoy offerwall. Nothing is returned to
     * the page.
     */
    @Override
    @JavascriptInterface
    public void initTapjoyOfferwallAd(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc_Offerwall initTapjoyOfferwallAd json = " + data);
        }
        AdHelper.Companion.getInstance().connectTapjoy(mActivity, data);
    }

    /**
     * Clears the app-open ad flag, then branches on type: the first two constants open the list
     * through clickPrivonor, and the studio constant opens an item. Any exception shows the
     * offerwall error toast.
     */
    @Override
    @JavascriptInterface
    public void playTimeOfferwallAdClick(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc_Offerwall playTimeOfferwallAdClick json = " + data);
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        try {
            JSONObject jsonObject = new JSONObject(data);
            if (jsonObject.optInt("type") == WebCallbackMethod.INSTANCE.getPLAYTIME_1() || jsonObject.optInt("type") == WebCallbackMethod.INSTANCE.getPLAYTIME_STUDIO_MORE_2()) {

                AdHelper.Companion.getInstance().clickPrivonor(mActivity);

            } else if (jsonObject.optInt("type") == WebCallbackMethod.INSTANCE.getPLAYTIME_STUDIO_3()){
                // The studio item opens at once only after earlier consent. Otherwise a privacy
                // dialog asks first, and its decline does nothing.
                if(UserPrefs.getBoolean("sp.privonor.agree", false)) {
                    AdHelper.Companion.getInstance().clickPrivonorStudio(mActivity, jsonObject.optString("item"),false);
                }else {
                    PrivacyDialog privacyDialog = new PrivacyDialog(mActivity);
                    privacyDialog.termsUrl = "https://privonor.zone/legal/en/terms_of_use.html";
                    privacyDialog.privacyUrl = "https://privonor.zone/legal/en/data_privacy.html";
                    privacyDialog.setContentView(R.layout.dialog_private);
                    privacyDialog.listener = new PrivacyDialog.Listener() {
                        @Override
                        public void onTermsClick(String termsUrl) {
                            LinkOpener.openUrl(mActivity, termsUrl);
                        }

                        @Override
                        public void onPrivacyClick(String privacyUrl) {
                            LinkOpener.openUrl(mActivity, privacyUrl);
                        }

                        @Override
                        public void onAccept() {
                            // Consent is saved before the click, so later studio clicks skip the
                            // dialog. The final true marks this click as coming from the accept
                            // path.
                            UserPrefs.setBoolean("sp.privonor.agree", true);
                            AdHelper.Companion.getInstance().clickPrivonorStudio(mActivity, jsonObject.optString("item"),true);
                        }

                        @Override
                        public void onDecline() {

                        }
                    };
                    privacyDialog.show();
                }
            }
        } catch (Exception e) {
            ToastUtils.showErrorToast(HttpConfig.appContext.getString(R.string.offer_wall_error));
        }
    }

    /**
     * Clears the app-open ad flag, then asks AdHelper for Tapjoy content.
     */
    @Override
    @JavascriptInterface
    public void tapjoyOfferwallAdClick(String data) {
        if (AppLogger.debugEnabled) {
            AppLogger.logError("muccc_Offerwall tapjoyOfferwallAdClick json = " + data);
        }
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        AdHelper.Companion.getInstance().tapjoyRequestContent();
    }

    //offerwall end

    @Override
    @JavascriptInterface
    public String initRechargeSkuDetails(String data) {
        // Returns the current in-app SKU list as JSON. It returns "" when the host is finishing or
        // not a WebActivity, when there is no view model, when the value is null or empty, or when
        // an error occurs.
        try {
            if (CommonUtils2.isActivityFinishing(mActivity))
                return "";
            if (mActivity instanceof WebActivity) {
                RechargeViewModel rechargeViewModel = (RechargeViewModel) ((WebActivity) mActivity).rechargeViewModel;
                if (rechargeViewModel != null) {
                    LiveData weekSkuDetails = rechargeViewModel.inAppDetails;
                    if (weekSkuDetails != null) {
                        // LiveData.getValue gives the latest value without observing, so a list
                        // that has not loaded yet returns "".
                        List weekSkuDetailsValueList = (List) weekSkuDetails.getValue();
                        if (!ListUtils.isEmpty(weekSkuDetailsValueList)) {
                            String weekSkuDetailsString = GsonUtils.toJson(weekSkuDetailsValueList);
                            return weekSkuDetailsString;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    @JavascriptInterface
    public String initSubscribeSkuDetails(String data) {
        // Same lookup as initRechargeSkuDetails but reads skuSubs, the subscription SKU list.
        try {
            if (CommonUtils2.isActivityFinishing(mActivity))
                return "";
            if (mActivity instanceof WebActivity) {
                RechargeViewModel rechargeViewModel = (RechargeViewModel) ((WebActivity) mActivity).rechargeViewModel;
                if (rechargeViewModel != null) {
                    LiveData weekSkuDetails = rechargeViewModel.skuSubs;
                    if (weekSkuDetails != null) {
                        List weekSkuDetailsValueList = (List) weekSkuDetails.getValue();
                        if (!ListUtils.isEmpty(weekSkuDetailsValueList)) {
                            String weekSkuDetailsString = GsonUtils.toJson(weekSkuDetailsValueList);
                            return weekSkuDetailsString;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Asks a WebActivity to load payment info. Other hosts and finishing activities do nothing.
     */
    @Override
    @JavascriptInterface
    public void isCancelledAccount() {
        try {
            if (CommonUtils2.isActivityFinishing(mActivity))
                return;
            if (mActivity instanceof WebActivity) {
                ((WebActivity) mActivity).loadPaymentInfo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blanks the page without destroying the WebView, so the view can load again later.
     */
    private void doClear() {
        JSHookAop.loadUrl(mWebView, "about:blank");
        mWebView.loadUrl("about:blank");
    }

    /**
     * The create-book screen is opened before finish, while this activity can still start it.
     */
    private void doCloseAndIntoCreatePage() {
        JumpPageUtils.openCreateBook(mActivity, "");
        mActivity.finish();
    }

    private void doRestoreSubscribe() {
        com.ixtarex.buenovela.utils.RechargeUtils.restore(mActivity, pageSource, 2, 0);
    }

    /**
     * Opens the subscribe entry page in a web screen, using the current pageSource. It is reached
     * through invokeToSubscribe.
     */
    private void doToSubscribe() {
        Navigator.openWeb(mActivity, HttpConfig.getSubscribeEntry(), pageSource);
    }

    /**
     * For AuthorCenterActivity it queues HideRightTitleTask, but only when the binding exists. For
     * WebActivity it hides the title bar's right view directly.
     */
    private void doHideRightTitle() {
        BaseActivity activity = mActivity;
        if (activity != null && activity instanceof AuthorCenterActivity) {
            AuthorCenterActivity authorCenterActivity = (AuthorCenterActivity) activity;
            if (authorCenterActivity.binding != null) {
                ThreadPools.executeOnMain(new HideRightTitleTask(authorCenterActivity));
            }
        } else if (activity != null && activity instanceof WebActivity) {
            ((WebActivity) activity).binding.reViewed.getRightView().setVisibility(View.GONE);
        }
    }

    /**
     * For WebActivity it sets the right icon and makes it visible. For AuthorCenterActivity it
     * queues ShowRightTitleTask when the binding exists.
     */
    private void doShowRightTitle() {
        BaseActivity activity = mActivity;
        if (activity != null && activity instanceof WebActivity) {
            BaseActivity webActivity = (WebActivity) activity;
            ((ActivityWebBinding) webActivity.binding).reViewed.setRightIcon(2131231406);
            ((ActivityWebBinding) webActivity.binding).reViewed.getRightView().setVisibility(View.VISIBLE);
        } else if (activity != null && activity instanceof AuthorCenterActivity) {
            AuthorCenterActivity authorCenterActivity = (AuthorCenterActivity) activity;
            if (authorCenterActivity.binding != null) {
                ThreadPools.executeOnMain(new ShowRightTitleTask(authorCenterActivity));
            }
        }
    }

    /**
     * Static because it only reads the payload. A missing bonus defaults to 0.
     */
    private static void doActivityPageClick(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String act_type = jsonObject.optString("act_type");
            String task_type = jsonObject.optString("task_type");
            String task_name = jsonObject.optString("task_name");
            int bonus = jsonObject.optInt("bonus");
            String button_name = jsonObject.optString("button_name");
            SensorLog.getInstance().activityPageClick(act_type, task_type, task_name, bonus, button_name);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A missing is_success defaults to false and a missing bonus to 0 before the result goes to
     * SensorLog.
     */
    private static void doSignInResult(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            String act_type = jsonObject.optString("act_type");
            String task_type = jsonObject.optString("task_type");
            String task_name = jsonObject.optString("task_name");
            int bonus = jsonObject.optInt("bonus");
            boolean is_success = jsonObject.optBoolean("is_success");
            SensorLog.getInstance().signInResult(act_type, task_type, task_name, bonus, is_success);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets "sp.has_sign" before posting 10020, so listeners that react to the event read the
     * updated preference.
     */
    private static void doSignSuccess() {
        UserPrefs.setBoolean("sp.has_sign", true);
        RxBus.InstanceHolder.instance.post(new EventMessage(10020, Integer.valueOf(0)));
    }

    // Entry points used by the task runnables posted from this class
    public static void invokeCloseDialog(WebManager manager, String data) {
        manager.doCloseDialog(data);
    }

    public static void invokeDialogWebShow(WebManager manager, String data) {
        manager.doDialogWebShow(data);
    }

    /**
     * Lets a runnable read the reward flag shared by the MaxAdmob callbacks.
     */
    public static boolean getAdMobPlaySuccess(WebManager manager) {
        return manager.isAdMobPlaySuccess;
    }

    public static void invokeSetCallback(WebManager manager, String callback) {
        manager.setCallback(callback);
    }

    public static void invokeRestoreSubscribe(WebManager manager) {
        manager.doRestoreSubscribe();
    }

    public static void invokeInitPlayTimeOfferwallAd(WebManager manager, String campaigns) {
        manager.doInitPlayTimeOfferwallAd(campaigns);
    }

    public static void invokeCloseAndIntoCreatePage(WebManager manager) {
        manager.doCloseAndIntoCreatePage();
    }

    public static void invokeActivityPageClick(String data) {
        doActivityPageClick(data);
    }

    public static void invokeToSubscribe(WebManager manager) {
        manager.doToSubscribe();
    }

    public static void invokeSignInResult(String data) {
        doSignInResult(data);
    }

    public static void invokeSignSuccess() {
        doSignSuccess();
    }

    public static void invokeClosePage(WebManager manager) {
        manager.doClosePage();
    }

    /**
     * Returns the current tag, including any value toSubscribe wrote.
     */
    public static String getPageSource(WebManager manager) {
        return manager.pageSource;
    }

    public static void invokeHideRightTitle(WebManager manager) {
        manager.doHideRightTitle();
    }

    public static BaseActivity getActivity(WebManager manager) {
        return manager.mActivity;
    }

    /**
     * Writes the same flag that onAdClose consumes, so a false value here stops a pending deferred
     * reward.
     */
    public static void setAdMobPlaySuccess(WebManager manager, boolean isAdMobPlaySuccess) {
        manager.isAdMobPlaySuccess = isAdMobPlaySuccess;
    }

    public static void invokeClear(WebManager manager) {
        manager.doClear();
    }

    public static void invokeShowRightTitle(WebManager manager) {
        manager.doShowRightTitle();
    }
}
