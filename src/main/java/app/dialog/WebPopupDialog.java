/*
 * A popup that shows a web page in a WebView borrowed from WebViewPool. If the pool has none,
 * initFailed is set; initViews, initData and show then do nothing, and isDismissed returns false.
 * bindInfo copies the activity info into fields, builds the URL and posts a WebLoadRunnable to the
 * main thread. loadData later shows the dialog and reports its exposure. pageLoading is shared
 * with WebLoadRunnable and PopupWebViewClient to keep a single load in flight, and the client
 * hands the WebView back to the pool on page errors.
 */
package app.dialog;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import app.analytics.BigDataReporter;
import app.analytics.EventLogger;
import app.attribution.WebViewPool;
import app.attribution.WebViewRenderHelper;
import app.attribution.WebViewSafeHelper;
import app.callback3.RxBus;
import app.chapter.EventReporter;
import w9.HttpConfig;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.JsonUtils2;
import app.util4.TextFormatUtils;
import app.util4.WindowUtils;
import com.ixtarex.buenovela.manager.InterceptManager;

import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.web.WebManager;
import com.lib.admanager.model.TracksBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public final class WebPopupDialog extends BasePopupDialog {
    public static final int DEFAULT_CODE = 0;
    public FrameLayout container;
    /**
     * True when the pool had no WebView. It then blocks view setup, data setup and show.
     */
    public boolean initFailed;
    /**
     * Set by WebLoadRunnable when a load starts. It is cleared on page finish, on error or when
     * the renderer is lost.
     */
    public boolean pageLoading;

    /**
     * The last title reported by the page. Reports use it as the content name when message is
     * empty.
     */
    public String pageTitle;

    /**
     * Built by bindInfo. While it is null or empty, loadData does not show the dialog.
     */
    public String url;

    /**
     * Null when the pool had none, and set to null again after a page error or a lost renderer.
     * releaseResources and WebLoadRunnable check for null before using it.
     */
    public WebView webView;

    public WebPopupDialog(BaseActivity baseActivity, String pageName, TracksBean tracksBean) {
        super(baseActivity, pageName, tracksBean);
        this.initFailed = false;
        this.pageTitle = "";
        WebView acquireWebView = WebViewPool.getInstance().acquireWebView(getContext());
        this.webView = acquireWebView;
        // Returning here skips setContentView, so the dialog never gets a layout. The later setup
        // methods return early on initFailed.
        if (acquireWebView == null) {
            this.initFailed = true;
            WebViewSafeHelper.reportCreateFailure(null, "DialogWebView");
            return;
        }
        setContentView(2131558579);
        // On API 35 and up, the container gets the status bar height as top padding and the
        // navigation bar plus status bar height as bottom padding; 24 and 48 give 24 and 72.
        // container is assigned in initViews, so this takes effect only if that already ran during
        // setContentView.
        if (Build.VERSION.SDK_INT >= 35 && (baseActivity instanceof BaseActivity)) {
            int currentStatusBarHeight = WindowUtils.getCurrentStatusBarHeight();
            int bottomPadding = WindowUtils.getNavigationBarHeight(baseActivity) + currentStatusBarHeight;
            FrameLayout frameLayout = this.container;
            if (frameLayout != null) {
                frameLayout.setPadding(0, currentStatusBarHeight, 0, bottomPadding);
            }
        }
    }

    @Override
    public final void releaseResources() {
        WebView webView = this.webView;
        if (webView != null) {
            // Hands the WebView back to the pool. After a page error it is already released and
            // null, so it is not released twice.
            WebViewPool.getInstance().releaseWebView(webView);
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void reportClick(String itemId, String itemName, String columnName) {
        // Action "2" marks a click, while loadData reports "1" when the dialog is shown.
        reportDialogEvent(itemId, itemName, columnName, "2");
    }

    @Override
    public final void bindInfo(DialogActivityModel.Info info) {
        String action = info.getAction();
        String id = info.getId();
        String actionType = info.getActionType();
        String position = info.getPosition();
        String name = info.getName();
        String layerId = info.getLayerId();
        String linkedActivityId = info.getLinkedActivityId();
        // An empty action leaves every field and the URL unchanged and starts no load.
        if (!TextUtils.isEmpty(action)) {
            // These fields feed reportDialogEvent. title is the default content id, message the
            // content name and popupType the position tag; subMessage and hint are extra report
            // values.
            this.dialogId = id;
            this.title = linkedActivityId;
            this.popupType = position;
            this.subMessage = actionType;
            this.message = name;
            this.hint = layerId;
            // The URL comes from TextFormatUtils.replaceUrlParam, given the action, the key "json"
            // and the encoded HTTP headers from HttpConfig.
            String activityUrl = TextFormatUtils.replaceUrlParam(action, "json",
                    HttpConfig.getEncodedHeaders());
            if (AppLogger.debugEnabled) {
                AppLogger.logError("BasePopupDialog_activityUrl=" + activityUrl);
            }
            this.url = activityUrl;
            // Posted to the main thread because WebView methods must be called on the UI thread.
            // The runnable loads only while the dialog is hidden.
            ThreadPools.executeOnMain(new WebLoadRunnable(this));
        }
    }

    @Override
    public final boolean isDismissed() {
        // Here "dismissed" means usable and not showing, so a failed dialog is never reported as
        // dismissed and nothing loads or shows it.
        return !this.initFailed && !isShowing();
    }

    @Override
    public final void loadData() {
        // Shows only when the activity is still running, the dialog is usable and hidden, and a
        // URL exists. Each show reports exposure with action "1", using the values from
        // setReportParams, and then records the show.
        if (!CommonUtils2.isActivityFinishing(this.activity) && isDismissed()) {
            if (TextUtils.isEmpty(this.url)) {
                return;
            }
            show();
            reportDialogEvent(this.confirmText, this.cancelText, this.source, "1");
            recordDialogShown();
        }
    }

    public final void reportLoadResult(String result) {
        int loadResult;
        // Empty input counts as 0. Text that is not an integer makes Integer.parseInt throw
        // NumberFormatException.
        if (!TextUtils.isEmpty(result)) {
            loadResult = Integer.parseInt(result);
        } else {
            loadResult = 0;
        }
        EventLogger.logLoadResult2(this.dialogId, loadResult, 0, 0, getPositionTag());
    }

    public final String getPositionTag() {
        boolean empty = TextUtils.isEmpty(this.popupType);
        String tag = "";
        if (empty) {
            return "";
        }
        String popupType = this.popupType;
        popupType.getClass();
        // Every branch, including the empty and default cases, yields "", so the tag is always
        // empty.
        switch (popupType) {
            case "POPUP_LIBRARY":
                tag = "";
                break;
            case "POPUP_MEMBER_BOOKS":
                tag = "";
                break;
            case "POPUP_BOOKS":
            default:
                break;
        }
        return tag;
    }

    public final void reportDialogEvent(String itemId, String itemName, String columnName, String action) {
        String contentName;
        // The content name falls back to the page title. The content id is itemId when given and
        // title otherwise, so itemId "" with title "A1" reports "A1".
        if (!TextUtils.isEmpty(this.message)) {
            contentName = this.message;
        } else {
            contentName = this.pageTitle;
        }
        String contentId = this.title;
        if (!TextUtils.isEmpty(itemId)) {
            contentId = itemId;
        }
        HashMap map = new HashMap();
        TracksBean tracksBean = this.tracks;
        // Match fields are added only when tracks and its match both exist. Numeric ids become
        // strings through String.valueOf, and the map is sent as JSON.
        if (tracksBean != null && tracksBean.getMatch() != null) {
            map.put("conf_id", String.valueOf(this.tracks.getMatch().getConfId()));
            map.put("group_id", String.valueOf(this.tracks.getMatch().getGroupId()));
            map.put("group_name", this.tracks.getMatch().getGroupName());
            map.put("user_set_id", String.valueOf(this.tracks.getMatch().getUserSetId()));
            map.put("user_set_name", this.tracks.getMatch().getUserSetName());
            map.put("resource_id", this.tracks.getMatch().getResourceId());
            map.put("resource_name", this.tracks.getMatch().getResourceName());
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("BasePopupDialog_columnName : " + columnName + ", contentId : " + contentId);
        }
        BigDataReporter.getInstance().logItemExposure(getPopupCode(), action, "dialog",
                "Dialog",
                "0", getPositionTag(), columnName, "0", contentId, contentName, "0", this.subMessage, "",
                TimeUtils.nowTimestamp(), this.hint, itemId, "", "", "", "", "",
                JsonUtils2.toJson2(map));
        // The same values go to a second analytics log, which also gets the local time formatted
        // as yyyy-MM-dd HH:mm:ss.
        SensorLog.getInstance().actToastOperation(itemId, itemName, this.hint, getPopupCode(), action,
                "dialog", "Dialog", "0", getPositionTag(), columnName,
                "0", contentId, contentName,
                "0", this.subMessage, TimeUtils.nowTimestamp(),
                new
                        SimpleDateFormat(
                        "yyyy-MM-dd" +
                                " " +
                                "HH" +
                                ":mm:ss").format(
                        new Date()));
        // The load result is 1 only when columnName is "NewH5Dialog". TextUtils.equals also
        // accepts null, which gives 0.
        int loadResult = TextUtils.equals(columnName, "NewH5Dialog") ? 1 : 0;
        EventLogger.logLoadResult2(this.dialogId, loadResult, 1, 1, getPositionTag());
    }

    @Override
    public final void initData() {
        if (this.initFailed) {
            return;
        }
        // WebManager is initialized first. The clients set after it are the ones the WebView
        // keeps, because each setter replaces the previous client.
        new WebManager(this.activity, this.webView, this, this.pageName2, this.tracks).init();
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                WebPopupDialog.this.pageTitle = title;
            }
        });
        this.webView.setWebViewClient(new PopupWebViewClient(this));
        // Long presses are consumed, so the page gets no default long-press handling.
        this.webView.setOnLongClickListener(new NoOpLongClickListener());
    }

    public final void setReportParams(String confirmText, String cancelText, String source) {
        // Must be called before loadData to affect its exposure report, where these values become
        // itemId, itemName and columnName.
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.source = source;
    }

    @Override
    public final void initViews() {
        if (this.initFailed) {
            return;
        }
        this.container = (FrameLayout) findViewById(2131362896);
        // The pooled WebView fills the container (-1 is MATCH_PARENT in both directions), and
        // outside taps will not close the dialog.
        this.container.addView(this.webView, new FrameLayout.LayoutParams(-1, -1));
        setCanceledOnTouchOutside(false);
    }

    public final String getScheduleType() {
        String name = this.pageName2;
        // Never returns null, so callers can switch on the result directly.
        return TextUtils.isEmpty(name) ? "" : name;
    }

    @Override
    public final void show() {
        // A failed dialog never shows, even if show is called directly.
        if (!this.initFailed) {
            super.show();
        }
    }

    // Reports page failures, releases the pooled WebView and cancels loads on SSL errors.
    public static final class PopupWebViewClient
            extends WebViewClient {
        public final WebPopupDialog dialog;

        public PopupWebViewClient(WebPopupDialog webDialog) {
            this.dialog = webDialog;
        }

        @Override // android.webkit.WebViewClient
        public final void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Clearing the flag lets WebLoadRunnable start another load later.
            this.dialog.pageLoading = false;
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override // android.webkit.WebViewClient
        public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            WebPopupDialog webDialog = this.dialog;
            // Event 410019 is reported only on API 33 and up. It is tagged "vipschd" for that
            // schedule type and left empty otherwise.
            if (Build.VERSION.SDK_INT >= 33) {
                String scheduleType = webDialog.getScheduleType();
                scheduleType.getClass();
                switch (scheduleType) {
                    case "schd":
                        EventReporter.report(410019, "", RxBus.getDefault());
                        break;
                    case "sjhd":
                        EventReporter.report(410019, "", RxBus.getDefault());
                        break;
                    case "vipschd":
                        EventReporter.report(410019, "vipschd", RxBus.getDefault());
                        break;
                    default:
                        EventReporter.report(410019, "", RxBus.getDefault());
                        break;
                }
            }
            // The WebView goes back to the pool and the field is set to null, so releaseResources
            // and WebLoadRunnable skip it afterwards.
            webDialog.pageLoading = false;
            if (webDialog.webView != null) {
                WebViewPool.getInstance().releaseWebView(webDialog.webView);
                webDialog.webView = null;
            }
        }

        @Override // android.webkit.WebViewClient
        public final void onReceivedHttpError(
                WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // Errors for sub-resources are ignored, and a null request is handled as a main-frame
            // error.
            if (request != null) {
                if (!request.isForMainFrame()) {
                    return;
                }
            }
            WebPopupDialog webDialog = this.dialog;
            if (Build.VERSION.SDK_INT >= 33) {
                String scheduleType = webDialog.getScheduleType();
                scheduleType.getClass();
                switch (scheduleType) {
                    case "schd":
                        EventReporter.report(410019, "", RxBus.getDefault());
                        break;
                    case "sjhd":
                        EventReporter.report(410019, "", RxBus.getDefault());
                        break;
                    case "vipschd":
                        EventReporter.report(410019, "vipschd", RxBus.getDefault());
                        break;
                    default:
                        EventReporter.report(410019, "", RxBus.getDefault());
                        break;
                }
            }
            webDialog.pageLoading = false;
            if (webDialog.webView != null) {
                WebViewPool.getInstance().releaseWebView(webDialog.webView);
                webDialog.webView = null;
            }
        }

        @Override
        public final void onReceivedSslError(WebView view, SslErrorHandler handler,
                SslError error) {
            // The default WebViewClient handling cancels the load. SslCancelListener then reports
            // it on API 33 and up.
            super.onReceivedSslError(view, handler, error);
            new SslCancelListener(this).cancel();
        }

        @Override // android.webkit.WebViewClient
        @TargetApi(26)
        public final boolean onRenderProcessGone(
                WebView view, RenderProcessGoneDetail detail) {
            WebPopupDialog webDialog = this.dialog;
            webDialog.pageLoading = false;
            WebViewRenderHelper.handleRenderProcessGone(view, detail, "DialogWebView:" + webDialog.pageName2);
            // The reference is cleared only when the dead view is the dialog's own, so the later
            // null checks skip it.
            if (view == webDialog.webView) {
                webDialog.webView = null;
            }
            webDialog.dismiss();
            // Returning true tells the system the app handled the lost renderer, so the app
            // process is not killed.
            return true;
        }

        @Override // android.webkit.WebViewClient
        @Nullable
        public final WebResourceResponse shouldInterceptRequest(
                WebView view, WebResourceRequest request) {
            String url;
            // WebView calls this off the UI thread. A null request or a null URL skips
            // interception.
            if (request != null && request.getUrl() != null) {
                url = request.getUrl().toString();
            } else {
                url = null;
            }
            if (!TextUtils.isEmpty(url)) {
                WebResourceResponse response = InterceptManager.INSTANCE.interceptRequest(url);
                // A null response from InterceptManager falls back to the default handling, which
                // loads the resource normally.
                return response != null ? response : super.shouldInterceptRequest(view, request);
            }
            return super.shouldInterceptRequest(view, request);
        }
    }
}
