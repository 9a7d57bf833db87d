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
    public boolean initFailed;
    public boolean pageLoading;

    public String pageTitle;

    public String url;

    public WebView webView;

    public WebPopupDialog(BaseActivity baseActivity, String str, TracksBean tracksBean) {
        super(baseActivity, str, tracksBean);
        this.initFailed = false;
        this.pageTitle = "";
        WebView acquireWebView = WebViewPool.getInstance().acquireWebView(getContext());
        this.webView = acquireWebView;
        if (acquireWebView == null) {
            this.initFailed = true;
            WebViewSafeHelper.reportCreateFailure(null, "DialogWebView");
            return;
        }
        setContentView(2131558579);
        int i = Build.VERSION.SDK_INT;
        if (i >= 35 && (baseActivity instanceof BaseActivity)) {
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
            WebViewPool.getInstance().releaseWebView(webView);
        }
    }

    @Override
    public final void initListeners() {
    }

    @Override
    public final void reportClick(String str, String str2, String str3) {
        reportDialogEvent(str, str2, str3, "2");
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
        if (!TextUtils.isEmpty(action)) {
            this.dialogId = id;
            this.title = linkedActivityId;
            this.popupType = position;
            this.subMessage = actionType;
            this.message = name;
            this.hint = layerId;
            String replaceUrlParam = TextFormatUtils.replaceUrlParam(action, "json",
                    HttpConfig.getEncodedHeaders());
            if (AppLogger.debugEnabled) {
                AppLogger.logError("BasePopupDialog_activityUrl=" + replaceUrlParam);
            }
            this.url = replaceUrlParam;
            ThreadPools.executeOnMain(new WebLoadRunnable(this));
        }
    }

    @Override
    public final boolean isDismissed() {
        return !this.initFailed && !isShowing();
    }

    @Override
    public final void loadData() {
        if (!CommonUtils2.isActivityFinishing(this.activity) && isDismissed()) {
            if (TextUtils.isEmpty(this.url)) {
                return;
            }
            show();
            reportDialogEvent(this.confirmText, this.cancelText, this.source, "1");
            recordDialogShown();
        }
    }

    public final void reportLoadResult(String str) {
        int parseInt;
        if (!TextUtils.isEmpty(str)) {
            parseInt = Integer.parseInt(str);
        } else {
            parseInt = 0;
        }
        EventLogger.logLoadResult2(this.dialogId, parseInt, 0, 0, getPositionTag());
    }

    public final String getPositionTag() {
        boolean empty = TextUtils.isEmpty(this.popupType);
        String tag = "";
        if (empty) {
            return "";
        }
        String popupType = this.popupType;
        popupType.getClass();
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

    public final void reportDialogEvent(String str, String str2, String str3, String str4) {
        String str5;
        String str6 = this.pageTitle;
        String str7 = this.title;
        if (!TextUtils.isEmpty(this.message)) {
            str5 = this.message;
        } else {
            str5 = str6;
        }
        String str8 = str7;
        if (!TextUtils.isEmpty(str)) {
            str8 = str;
        }
        HashMap map = new HashMap();
        TracksBean tracksBean = this.tracks;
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
            AppLogger.logDebug("BasePopupDialog_columnName : " + str3 + ", contentId : " + str8);
        }
        BigDataReporter.getInstance().logItemExposure(getPopupCode(), str4, "dialog",
                "Dialog",
                "0", getPositionTag(), str3, "0", str8, str5, "0", this.subMessage, "",
                TimeUtils.nowTimestamp(), this.hint, str, "", "", "", "", "",
                JsonUtils2.toJson2(map));
        SensorLog.getInstance().actToastOperation(str, str2, this.hint, getPopupCode(), str4,
                "dialog", "Dialog", "0", getPositionTag(), str3,
                "0", str8, str5,
                "0", this.subMessage, TimeUtils.nowTimestamp(),
                new
                        SimpleDateFormat(
                        "yyyy-MM-dd" +
                                " " +
                                "HH" +
                                ":mm:ss").format(
                        new Date()));
        int equals = TextUtils.equals(str3, "NewH5Dialog") ? 1 : 0;
        EventLogger.logLoadResult2(this.dialogId, equals, 1, 1, getPositionTag());
    }

    @Override
    public final void initData() {
        if (this.initFailed) {
            return;
        }
        WebView webView = this.webView;
        String str = this.pageName2;
        TracksBean tracksBean = this.tracks;
        BaseActivity baseActivity = this.activity;
        WebManager webManager = new WebManager(baseActivity, webView, this, str, tracksBean);
        webManager.init();
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView webView2, String str2) {
                super.onReceivedTitle(webView2, str2);
                WebPopupDialog.this.pageTitle = str2;
            }
        });
        this.webView.setWebViewClient(new PopupWebViewClient(this));
        this.webView.setOnLongClickListener(new NoOpLongClickListener());
    }

    public final void setReportParams(String str, String str2, String str3) {
        this.confirmText = str;
        this.cancelText = str2;
        this.source = str3;
    }

    @Override
    public final void initViews() {
        if (this.initFailed) {
            return;
        }
        this.container = (FrameLayout) findViewById(2131362896);
        this.container.addView(this.webView, new FrameLayout.LayoutParams(-1, -1));
        setCanceledOnTouchOutside(false);
    }

    public final String getScheduleType() {
        String name = this.pageName2;
        return TextUtils.isEmpty(name) ? "" : name;
    }

    @Override
    public final void show() {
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
        public final void onPageFinished(WebView webView2, String str2) {
            super.onPageFinished(webView2, str2);
            this.dialog.pageLoading = false;
        }

        @Override // android.webkit.WebViewClient
        public void onPageStarted(WebView webView2, String str2, Bitmap bitmap) {
            super.onPageStarted(webView2, str2, bitmap);
        }

        @Override // android.webkit.WebViewClient
        public final void onReceivedError(WebView webView2, int i, String str2, String str3) {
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
            }
        }

        @Override // android.webkit.WebViewClient
        public final void onReceivedHttpError(
                WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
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
            }
        }

        @Override
        public final void onReceivedSslError(WebView webView2, SslErrorHandler handler,
                SslError error) {
            super.onReceivedSslError(webView2, handler, error);
            new SslCancelListener(this).cancel();
        }

        @Override // android.webkit.WebViewClient
        @TargetApi(26)
        public final boolean onRenderProcessGone(
                WebView webView2, RenderProcessGoneDetail renderProcessGoneDetail) {
            WebPopupDialog webDialog = this.dialog;
            webDialog.pageLoading = false;
            WebViewRenderHelper.handleRenderProcessGone(webView2, renderProcessGoneDetail, "DialogWebView:" + webDialog.pageName2);
            if (webView2 == webDialog.webView) {
                webDialog.webView = null;
            }
            webDialog.dismiss();
            return true;
        }

        @Override // android.webkit.WebViewClient
        @Nullable
        public final WebResourceResponse shouldInterceptRequest(
                WebView webView2, WebResourceRequest request) {
            String str2;
            if (request != null && request.getUrl() != null) {
                str2 = request.getUrl().toString();
            } else {
                str2 = null;
            }
            if (!TextUtils.isEmpty(str2)) {
                WebResourceResponse response = InterceptManager.INSTANCE.interceptRequest(str2);
                return response != null ? response : super.shouldInterceptRequest(webView2, request);
            }
            return super.shouldInterceptRequest(webView2, request);
        }
    }
}
