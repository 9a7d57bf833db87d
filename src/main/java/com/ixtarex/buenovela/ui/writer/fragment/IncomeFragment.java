/*
 * Shows a web page inside the fragment using a WebView taken from a shared pool. initData attaches
 * the pooled WebView, or a fallback view when the pool has none, sets up WebManager, and builds
 * the page url from the base url, the API language and the encoded headers. loadData shows the
 * loading state and loads that url, so it depends on initData having set webView and url first.
 * onPause and onResume switch the WebView between software and hardware layers, and onDestroy
 * returns it to the pool.
 */
package com.ixtarex.buenovela.ui.writer.fragment;

import android.view.ViewGroup;
import android.webkit.WebView;

import app.attribution.WebViewPool;
import app.attribution.WebViewSafeHelper;
import w9.HttpConfig;
import app.core.ViewStateModel;
import host.FragmentHost;
import valrivex.LogHelper;
import app.ui.observers.StoreWebViewClient;
import app.ui.observers.TitleWebChromeClient;
import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.LanguageUtils;
import app.util4.TextFormatUtils;
import app.viewmodel.OtherResultViewModel;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentStoreWebBinding;
import com.ixtarex.buenovela.web.WebManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

public class IncomeFragment extends BaseFragment {
    public String url;
    public WebView webView;
    public FragmentHost webProvider;

    @Override
    public final int getBindingVariableId() {
        return 63;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_store_web;
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void onEvent(EventMessage message) {

    }

    @Override
    public final void initListener() {

    }

    @Override
    public final void initData() {
        webView = WebViewPool.getInstance().acquireWebView(getContext());

        // With no pooled WebView only the fallback view is added and initData returns early, so
        // url and the web clients are never set and loadData does nothing beyond showing the
        // loading state.
        if (webView == null) {
            android.view.View fallbackView = WebViewSafeHelper.createFallbackView(getContext());
            ((FragmentStoreWebBinding) binding).contentLayout.addView(fallbackView);
            return;
        } else {
            // The WebView fills contentLayout in both directions.
            webView.setLayoutParams(new android.view.ViewGroup.LayoutParams(
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                    android.view.ViewGroup.LayoutParams.MATCH_PARENT));
            ((FragmentStoreWebBinding) binding).contentLayout.addView(webView);
        }

        new WebManager(
                (BaseActivity) getActivity(),
                webView,
                "srym",
                null
        ).init();

        String encodeHeadersInfo = HttpConfig.getEncodedHeaders();
        // The url is the base url, then the API language, then "/income".
        url = HttpConfig.getBaseUrl() + LanguageUtils.getApiLanguage() +
                "/income";
        // replaceUrlParam sets the encoded header string as the "json" query parameter of that
        // url.
        url = TextFormatUtils.replaceUrlParam(url, "json", encodeHeadersInfo);
        // The full url is logged only when AppLogger.debugEnabled is set.
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("url : ");
            LogHelper.appendAndLog(url, builder);
        }

        // Both clients receive this fragment so they can update it as the page title and loading
        // state change.
        webView.setWebChromeClient(new TitleWebChromeClient(this));
        webView.setWebViewClient(new StoreWebViewClient(this));
    }

    @Override
    public final void loadData() {
        ((FragmentStoreWebBinding) binding).statusView.showLoading();
        if (webView != null) {
            // The analytics hook receives the same url just before the WebView's own loadUrl call.
            JSHookAop.loadUrl(webView, url);
            webView.loadUrl(url);
        }
    }

    @Override
    public final ViewStateModel createViewModel() {
        return (OtherResultViewModel) getFragmentViewModel2(OtherResultViewModel.class);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The WebView goes back to the pool, which can hand it to a later fragment.
        WebViewPool.getInstance().releaseWebView(webView);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (webView != null) {
            // A software layer is used while the fragment is paused, and the hardware layer is
            // restored in onResume.
            webView.setLayerType(android.view.View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null);
        }
    }
}
