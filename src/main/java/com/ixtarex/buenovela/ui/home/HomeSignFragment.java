/*
 * Hosts a sign-in web page in a WebView taken from a shared pool, and forwards app events and
 * lifecycle calls to that page. loadData adds the WebView to the layout the first time, sets up
 * its clients, builds the URL with encoded headers and loads it. If the pool gives no WebView, a
 * fallback view is shown and later loads stop early. Deep-link events are passed to the page
 * through JavaScript and then cleared, and a domain-switch event reloads the page with a rebuilt
 * URL. File-chooser results go back to the stored callbacks, and the WebView is returned to the
 * pool in onDestroy.
 */
package com.ixtarex.buenovela.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.analytics.EventLogger;

import com.ixtarex.buenovela.BR;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentHomeWebBinding;
import com.ixtarex.buenovela.log.SensorLog;
import com.ixtarex.buenovela.web.WebManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import w9.HttpConfig;

import app.core.ViewStateModel;


import app.home.HomeSignWebChromeClient;

import java.util.HashMap;

import valrivex.LogHelper;

import app.network.ThreadPools;

import app.startup.StartupState;

import app.mediation.ads.SignRewardRunnable;
import app.mediation.ads.SignTabRunnable;

import app.util4.AppLogger;
import app.util4.CommonUtils2;
import app.util4.EventMessage;
import app.util4.TextFormatUtils;
import app.util4.UserPrefs;
import app.util4.WebJsCaller;

import app.viewmodel.OtherResultViewModel;

import app.attribution.WebViewPool;
import app.attribution.WebViewSafeHelper;

public class HomeSignFragment extends BaseFragment {

    public WebView webView;
    public String webUrl;

    /**
     * Set once the pool yields no WebView; from then on loadData returns at once and the fallback
     * view stays in place.
     */
    public boolean webUnavailable;
    public boolean pageLoaded;
    /**
     * Reset to false on each load. If it is still false when the fragment is destroyed, a page
     * commit event is logged for the current URL.
     */
    public boolean pageViewSent = false;
    /**
     * Callbacks for a pending file chooser, held until onActivityResult answers them once and sets
     * them to null.
     */
    public ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> filePathCallbacks;

    /**
     * Does nothing once the activity is finishing. The chooser is started from this fragment, so
     * its onActivityResult receives the result for request code 36865.
     */
    public static void openImagePicker(HomeSignFragment fragment) {
        if (!CommonUtils2.isActivityFinished(fragment.getActivity())) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            fragment.startActivityForResult(Intent.createChooser(intent, "Choose"), 36865);
        }
    }

    public static void reportWebError(HomeSignFragment fragment, String description, String type, String url) {
        // 上报前去掉 url 的查询参数
        if (!TextUtils.isEmpty(url) && url.contains("?")) {
            url = url.substring(0, url.indexOf("?"));
        }
        SensorLog.getInstance().webError(description, type, url);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_home_web;
    }

    @Override
    public final int getBindingVariableId() {
        return BR.webViewModel;
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (ViewStateModel) getFragmentViewModel2(OtherResultViewModel.class);
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void loadData() {
        if (AppLogger.debugEnabled) AppLogger.logDebug("WEB POOL lazyLoad");
        if (webUnavailable) return;

        // The WebView is acquired and added to contentLayout only on the first successful call, so
        // later loads reuse it instead of adding it again.
        if (webView == null && getActivity() != null) {
            // The layout params -1 and -1 mean MATCH_PARENT for both width and height, so the page
            // fills the content area.
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(-1, -1);
            webView = WebViewPool.getInstance().acquireWebView(getContext());
            if (webView == null) {
                webUnavailable = true;
                ((FragmentHomeWebBinding) this.binding).contentLayout.addView(WebViewSafeHelper.createFallbackView(getContext()));
                return;
            }
            webView.setLayoutParams(layoutParams);
            ((FragmentHomeWebBinding) this.binding).contentLayout.addView(webView);
        }

        new WebManager((BaseActivity) getActivity(), webView, "qdtab", null, "homeSign").init();
        String encodedHeaders = HttpConfig.getEncodedHeaders();
        // The sign-in URL's "json" parameter is replaced with the current encoded headers, so
        // every load carries fresh header data.
        webUrl = TextFormatUtils.replaceUrlParam(HttpConfig.getSignInUrl(), "json", encodedHeaders);
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("url : ");
            LogHelper.appendAndLog(webUrl, builder);
        }
        webView.setWebChromeClient(new HomeSignWebChromeClient(this));
        webView.setWebViewClient(new HomeSignWebViewClient(this));
        // Cleared before each load so that the onDestroy check refers to this load only.
        pageViewSent = false;
        ((FragmentHomeWebBinding) this.binding).statusView.showLoadingState();
        // A local copy is read once and null-checked, and the same URL goes to both load calls.
        WebView webView = this.webView;
        if (webView != null) {
            String url = webUrl;
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
        String url = webUrl;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "HomeRewardsFragment");
        params.put("url", url);
        // A "webpv" event is logged on every load attempt, whether or not the WebView was able to
        // load.
        EventLogger.logEvent("webpv", params);
        ThreadPools.executeDelayed(new SignRewardRunnable(this, 1), 10000L);
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
        if (eventMessage == null) {
            return;
        }
        int code = eventMessage.code;
        if (code == 10002) {
            // The deep link is run as a JavaScript call only when one is pending, and it is then
            // always cleared, so the same link is never replayed by a later event.
            if (!TextUtils.isEmpty(StartupState.deepLinkUrl)) {
                WebJsCaller.callJs(getActivity(), webView, StartupState.deepLinkUrl);
            }
            StartupState.deepLinkUrl = "";
        } else if (code == 10403) {
            ThreadPools.executeOnMain(new SignTabRunnable(this, 1));
        } else if (code == 10052) {
            if (!TextUtils.isEmpty(StartupState.deepLinkUrl)) {
                // Same as the 10002 branch, but the event's data and the user's price currency
                // code are passed to the page as well.
                WebJsCaller.callJs(getActivity(), webView, StartupState.deepLinkUrl, String.valueOf(eventMessage.data), UserPrefs.getPriceCurrencyCode());
            }
            StartupState.deepLinkUrl = "";
        } else if (code == 410027) {
            // Rebuilds the URL from HttpConfig's current sign-in URL and headers, then reloads the
            // existing WebView. Unlike loadData, it does not reconfigure the clients or log a page
            // view.
            String encodedHeaders = HttpConfig.getEncodedHeaders();
            webUrl = TextFormatUtils.replaceUrlParam(HttpConfig.getSignInUrl(), "json", encodedHeaders);
            if (AppLogger.debugEnabled) {
                AppLogger.logError("域名切换签到Reload地址：" + webUrl);
            }
            WebView webView = this.webView;
            if (webView != null) {
                String url = webUrl;
                JSHookAop.loadUrl(webView, url);
                webView.loadUrl(url);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppLogger.debugEnabled) AppLogger.logDebug("onResume");
        WebView webView = this.webView;
        if (webView != null) {
            // The WebView's resume and pause follow the fragment's, so the page's timers and
            // JavaScript run only while the fragment is visible.
            webView.onResume();
        }
        showActivityLoading();
    }

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
        ((FragmentHomeWebBinding) this.binding).ivHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public final void onClick(View view) {
                HomeSignFragment fragment = HomeSignFragment.this;
                // The help button does not navigate; it asks the page to show its sign-rule
                // content through a JavaScript callback.
                WebJsCaller.callJs(fragment.getActivity(), fragment.webView, "handleSignRuleCallback");
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (AppLogger.debugEnabled) AppLogger.logDebug("onPause");
        WebView webView = this.webView;
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public final boolean isLazyLoad() {
        WebView webView = this.webView;
        // Returns true when it has handled the request by stepping back in the web history. That
        // happens only if there is history, the URL is known, and the page is not the sign-in URL
        // itself; on the sign-in page it returns false.
        if (webView != null && webView.canGoBack() && this.webView.getUrl() != null && !this.webView.getUrl().contains(HttpConfig.getSignInUrl())) {
            this.webView.goBack();
            return true;
        }
        return false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This matches the request code used by openImagePicker; results for other requests are
        // left to the superclass.
        if (requestCode != 36865) return;
        // Each callback gets one answer, null on cancel, so the page can ask again.
        Uri result = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(result);
            filePathCallback = null;
        }
        if (filePathCallbacks != null) {
            // The multi-file callback receives the single picked URI wrapped in a one-element
            // array, or null on cancel.
            filePathCallbacks.onReceiveValue(result == null ? null : new Uri[]{result});
            filePathCallbacks = null;
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (!pageViewSent) {
            EventLogger.logH5PageCommit("onDestroy", pageViewSent, "HomeRewardsFragment", webUrl);
        }
        // The WebView is handed back to the pool rather than destroyed here, so another screen can
        // reuse it.
        WebViewPool.getInstance().releaseWebView(webView);
    }

    @Override
    public final void onSystemBarsChanged(int pxSize, int dpSize) {
        // Pads the root by the status bar's pixel height. The null check skips the call when the
        // view is not bound.
        if (this.binding != null) {
            ((FragmentHomeWebBinding) this.binding).rootLayout
                    .setPadding(0, pxSize, 0, 0);
        }
    }

}
