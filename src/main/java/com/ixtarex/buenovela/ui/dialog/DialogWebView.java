/*
 * Shows a remote HTML page inside a popup dialog, using a WebView borrowed from a shared pool and
 * handed back on release or on a load failure. Setup runs in a fixed order: initData takes the
 * pooled WebView and attaches it to the content frame, then initView wires a WebManager and the
 * page clients. Then bindInfo passes the model to setupDialog, which stores the tracking fields,
 * builds the URL and schedules loadUrl on the main thread. The urlLoaded flag stops a second load
 * and is cleared when a page finishes or fails. refreshContent shows the dialog once a URL exists
 * and logs an exposure through trackDialogEvent, which onEvent also uses for clicks.
 */
package com.ixtarex.buenovela.ui.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.config.Global;
import com.ixtarex.buenovela.helper.NRWebPoolHelper;
import com.ixtarex.buenovela.log.BnLog;
import com.ixtarex.buenovela.log.NRTrackLog;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.manager.InterceptManager;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.lib.admanager.model.TracksBean;
import com.ixtarex.buenovela.net.BnSchedulers;
import com.ixtarex.buenovela.utils.BusEvent;
import com.ixtarex.buenovela.utils.CheckUtils;
import com.ixtarex.buenovela.utils.JsonUtils;
import com.ixtarex.buenovela.utils.LogUtils;
import com.ixtarex.buenovela.utils.ScreenUtils;
import com.ixtarex.buenovela.utils.StringUtil;
import com.ixtarex.buenovela.utils.TimeUtils;
import app.callback3.RxBus;
import com.ixtarex.buenovela.web.WebManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import java.util.HashMap;

public class DialogWebView extends BasePopupDialog {

    /**
     * Null until setupDialog builds it; refreshContent refuses to show the dialog while it is
     * empty.
     */
    public String url;
    public WebView webView;
    public WebManager webManager;
    /**
     * Set by loadUrl just before loading, and cleared by onPageFinished or resetWebView.
     */
    public boolean urlLoaded;

    // 用于动态调整内容区域的布局
    public FrameLayout contentLayout;

    /**
     * Filled from the page's own title by the chrome client; trackDialogEvent uses it as the page
     * name only when popupSource is empty.
     */
    public String pageTitle = "";

    /**
     * applyWindowInsets pads contentLayout only if that field is already assigned when this
     * constructor body runs; otherwise it does nothing.
     */
    public DialogWebView(BaseActivity activity, String from, TracksBean tracksBean) {
        super(activity, from, tracksBean);
        setContentView(R.layout.dialog_web_view);
        applyWindowInsets(activity);
    }

    /**
     * Hands the WebView back to the pool; the field is not cleared and still points at that
     * instance.
     */
    @Override
    public void onRelease() {
        if (webView != null) {
            NRWebPoolHelper.getInstance().releaseWebView(webView);
        }
    }

    /**
     * Loads only while the dialog is hidden and no load is pending, so the page is fetched before
     * refreshContent shows it. Setting urlLoaded first makes a second scheduled call return early.
     * initData must already have assigned webView. JSHookAop.loadUrl gives the Sensors Analytics
     * JS bridge the same view and URL before the WebView loads it.
     */
    public final void loadUrl() {
        if (urlLoaded || !isNotShowing()) {
            return;
        }
        urlLoaded = true;
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public void initData() {
        // The WebView comes from the pool, not from a constructor, so onRelease and resetWebView
        // must return it there; MATCH_PARENT makes it fill the content frame.
        webView = NRWebPoolHelper.getInstance().obtainWebView(getContext());
        contentLayout = findViewById(R.id.layout_content);
        FrameLayout.LayoutParams layoutParams =new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        contentLayout.addView(webView, layoutParams);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Used as a guard by loadUrl and refreshContent: the first loads only while hidden, the second
     * shows only while hidden.
     */
    @Override
    public boolean isNotShowing() {
        return !isShowing();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void bindInfo(DialogActivityModel.Info info) {
        // Argument order maps action to the URL, id to dialogIds, actionType to sourceTag,
        // position to popupType, name to popupSource, layerId to sourceType and linkedActivityId
        // to sourceName.
        setupDialog(info.getAction(), info.getId(), info.getActionType(), info.getPosition(), info.getName(),  info.getLayerId(), info.getLinkedActivityId());
    }

    @Override
    public void onEvent(String mdlId, String showType, String name) {
        // Reports with action type "2"; refreshContent reports the exposure with "1".
        trackDialogEvent(mdlId, showType, name, "2");
    }

    @Override
    public void onClose(String other) {

        // An empty value logs 0, and any other value is parsed as an integer, so a non-numeric
        // string throws NumberFormatException. The two zero arguments differ from the 1, 1 that
        // trackDialogEvent passes.
        int isOther = 0;
        if (!TextUtils.isEmpty(other)) {
            isOther = Integer.parseInt(other);
        }
        NRTrackLog.logLoadResult(dialogIds, isOther, 0, 0, getPopupCode());
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void initView() {
        // Needs webView from initData, so initView must run after it; the dialog and its tag go to
        // WebManager.
        webManager = new WebManager(activity, webView, this, this.tag, tracksBean);
        webManager.init();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                super.onReceivedTitle(webView, title);
                // Keeps the latest title for trackDialogEvent.
                setPageTitle(DialogWebView.this, title);
            }

        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView,s,bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // Clears the flag after every finished page, so loadUrl may load again, though
                // still only while the dialog is hidden.
                setUrlLoaded(DialogWebView.this, false);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On API 33 and up, posts bus event 410019 carrying the tag when it is "sjhd",
                // "schd" or "vipschd", and an empty string otherwise; for example tag "abc" posts
                // "". Below API 33 nothing is posted, but the WebView is still reset.
                if (Build.VERSION.SDK_INT >= 33) {
                    switch (getSourceType()) {
                        case "sjhd":
                            RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                            break;
                        case "schd":
                            RxBus.getDefault().post(new BusEvent(410019, "schd"));
                            break;
                        case "vipschd":
                            RxBus.getDefault().post(new BusEvent(410019, "vipschd"));
                            break;
                        default:
                            RxBus.getDefault().post(new BusEvent(410019, ""));
                            break;
                    }
                }
                resetWebView();
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // Only a failure of the main document counts; an HTTP error on a sub-resource such
                // as an image is ignored.
                if (!request.isForMainFrame()) {
                    return;
                }
                if (Build.VERSION.SDK_INT >= 33) {
                    switch (getSourceType()) {
                        case "sjhd":
                            RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                            break;
                        case "schd":
                            RxBus.getDefault().post(new BusEvent(410019, "schd"));
                            break;
                        case "vipschd":
                            RxBus.getDefault().post(new BusEvent(410019, "vipschd"));
                            break;
                        default:
                            RxBus.getDefault().post(new BusEvent(410019, ""));
                            break;
                    }
                }
                resetWebView();
            }

            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
                // The default WebViewClient cancels the load on a certificate error. Unlike the
                // two error handlers above, this one does not call resetWebView, so urlLoaded
                // stays set.
                super.onReceivedSslError(webView, handler, error);
                // 证书校验失败时按来源发送事件
                if (Build.VERSION.SDK_INT >= 33) {
                    switch (getSourceType()) {
                        case "sjhd":
                            RxBus.getDefault().post(new BusEvent(410019, "sjhd"));
                            break;
                        case "schd":
                            RxBus.getDefault().post(new BusEvent(410019, "schd"));
                            break;
                        case "vipschd":
                            RxBus.getDefault().post(new BusEvent(410019, "vipschd"));
                            break;
                        default:
                            RxBus.getDefault().post(new BusEvent(410019, ""));
                            break;
                    }
                }
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Runs off the UI thread for each request. InterceptManager may return a ready
                // response for the URL; a null result, or a missing URL, falls back to a normal
                // network load through super.
                String url = null;
                if (request != null && request.getUrl() != null) {
                    url = request.getUrl().toString();
                }
                if (!TextUtils.isEmpty(url)) {
                    WebResourceResponse response = InterceptManager.INSTANCE.interceptRequest(url);
                    if (response != null) {
                        return response;
                    }
                }

                return super.shouldInterceptRequest(view, request);
            }
        });
        // Consumes long presses so the WebView shows no text-selection or context menu.
        webView.setOnLongClickListener(v -> true);
    }

    /**
     * An empty popupType, "POPUP_BOOKS" and any unknown value give "sjh5tc"; "POPUP_MEMBER_BOOKS"
     * gives "vsch5tc" and "POPUP_LIBRARY" gives "sch5tc".
     */
    public String getPopupCode(){
        if (TextUtils.isEmpty(popupType)) {
            return "sjh5tc";
        }
        switch (popupType) {
            case "POPUP_BOOKS":
            default:
                return "sjh5tc";
            case "POPUP_MEMBER_BOOKS":
                return "vsch5tc";
            case "POPUP_LIBRARY":
                return "sch5tc";
        }
    }

    /**
     * Lets loadUrl run again and returns the view to the pool; the webView field keeps its
     * reference.
     */
    public void resetWebView() {
        urlLoaded = false;
        if (webView != null) {
            NRWebPoolHelper.getInstance().releaseWebView(webView);
        }
    }

    /**
     * Turns a null or empty tag into "", so the switch statements above never receive null.
     */
    public String getSourceType(){
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return tag;
    }

    /**
     * The page name is popupSource when set and pageTitle otherwise; the event id is mdlId when
     * set and sourceName otherwise. For example, mdlId "" with sourceName "A12" gives "A12".
     * Targeting ids from tracksBean's match are turned into strings and sent as JSON extras. The
     * event is then sent to BnLog and SensorLog, and NRTrackLog gets isOther 1 only when the name
     * is "NewH5Dialog".
     */
    public final void trackDialogEvent(String mdlId, String showType, String name, String actType) {
        String pageName = pageTitle;
        String eventId = sourceName;
        if (!TextUtils.isEmpty(popupSource)) {
            pageName = popupSource;
        }
        if (!TextUtils.isEmpty(mdlId)) {
            eventId = mdlId;
        }
        HashMap<String, Object> extrads = new HashMap<>();
        if (tracksBean != null&&tracksBean.getMatch() != null) {
            extrads.put("conf_id", String.valueOf(tracksBean.getMatch().getConfId()));
            extrads.put("group_id", String.valueOf(tracksBean.getMatch().getGroupId()));
            extrads.put("group_name", tracksBean.getMatch().getGroupName());
            extrads.put("user_set_id", String.valueOf(tracksBean.getMatch().getUserSetId()));
            extrads.put("user_set_name", tracksBean.getMatch().getUserSetName());
            extrads.put("resource_id", tracksBean.getMatch().getResourceId());
            extrads.put("resource_name", tracksBean.getMatch().getResourceName());
        }
        if (LogUtils.isDebuggable()) {
            LogUtils.d("BasePopupDialog_columnName : " + name + ", contentId : " + eventId);
        }
        BnLog.getInstance().logPopupEvent(getPopupTrackType(), actType, "dialog", "Dialog", "0", getPopupCode(), name, "0", eventId, pageName, "0", sourceTag, "", TimeUtils.getFormatDate(), sourceType, mdlId, "", "", "", "", "", JsonUtils.toString(extrads));
        SensorLog.getInstance().actToastOperation(mdlId, showType, sourceType,  getPopupTrackType(), actType, "dialog", "Dialog", "0", getPopupCode(), name, "0", eventId, pageName, "0", sourceTag, TimeUtils.getFormatDate(), TimeUtils.getTriggerDate());
        int isOther = 0;
        if (TextUtils.equals(name, "NewH5Dialog")) {
            isOther = 1;
        }
        NRTrackLog.logLoadResult(dialogIds, isOther, 1, 1, getPopupCode());
    }

    /**
     * Static setters let the anonymous chrome and page clients write this dialog's fields.
     */
    public static void setPageTitle(DialogWebView dialog, String value) {
        dialog.pageTitle = value;
    }

    public static void setUrlLoaded(DialogWebView dialog, boolean value) {
        dialog.urlLoaded = value;
    }

    /**
     * 应用 Window Insets 以适配 Android 15+ 的全面屏显示
     */
    public void applyWindowInsets(Activity activity) {
        // Applies only on API 35 and up with a BaseActivity. The top padding is the status bar
        // height, and the bottom padding adds the navigation bar to it; for example, status 24 and
        // navigation 48 give top 24 and bottom 72.
        if (Build.VERSION.SDK_INT >= 35 && activity instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) activity;

            int top = ScreenUtils.getStatusBarHeight();
            int bottom = top + ScreenUtils.getNavigationBarHeight(baseActivity);
            // 动态添加 padding 给状态栏和导航栏留空间
            if (contentLayout != null) {
                contentLayout.setPadding(0, top, 0, bottom);
            }
        }
    }

    /**
     * An empty mdlUrl returns before any field is set, so url stays empty and refreshContent will
     * not show the dialog. Otherwise StringUtil.putUrlValue adds the encoded common header under
     * the key "json", and loadUrl is scheduled through BnSchedulers.main.
     */
    public void setupDialog(String mdlUrl, String mdlId, String mdlTag, String showPosition, String showType, String pageName, String eventId) {
        if (TextUtils.isEmpty(mdlUrl)) {
            return;
        }
        this.dialogIds = mdlId;
        this.sourceName = eventId;
        this.popupType = showPosition;
        this.sourceTag = mdlTag;
        this.popupSource = showType;
        this.sourceType = pageName;
        String newUrl = StringUtil.putUrlValue(mdlUrl, "json", Global.getEncodedCommonHeader());
        if (LogUtils.isDebuggable()) {
            LogUtils.e("BasePopupDialog_" + "activityUrl=" + newUrl);
        }
        this.url = newUrl;

        BnSchedulers.main(this::loadUrl);
    }

    @Override
    public void refreshContent() {
        // Skips the call when the activity is destroyed, the dialog is already showing, or no URL
        // was built. The exposure uses the sourceId, popupTitle and sourcePath last stored by
        // onError2, and recordShown runs after the event is logged.
        if (CheckUtils.activityIsDestroy(activity) || !isNotShowing()) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        this.show();
        trackDialogEvent(sourceId, popupTitle, sourcePath, "1");
        recordShown();
    }

    @Override
    public void onError2(String sourceId, String popupTitle, String sourcePath) {
        // Only stores these values; the next refreshContent reads them, so any earlier values
        // remain until this is called again.
        this.sourceId = sourceId;
        this.popupTitle = popupTitle;
        this.sourcePath = sourcePath;
    }
}
