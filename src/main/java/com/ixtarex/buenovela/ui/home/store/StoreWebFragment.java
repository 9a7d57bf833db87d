/*
 * Shows a store channel as a web page in a pooled WebView. initData reads the channel arguments
 * and borrows a WebView, adding a fallback view instead when the pool gives none. It then rewrites
 * the url's json parameter with encoded headers. loadData loads that url, onDestroy returns the
 * WebView to the pool, and each resume may log the channel with the h5 source tag.
 */
package com.ixtarex.buenovela.ui.home.store;

import valrivex.LogHelper;
import app.syvetra.StoreWebViewClient;
import app.syvetra.TitleWebChromeClient;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.base.BaseFragment;
import com.ixtarex.buenovela.databinding.FragmentStoreWebBinding;
import com.ixtarex.buenovela.web.WebManager;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import app.core.ViewStateModel;

import exposure.ExposureBuilder;

import w9.HttpConfig;

import app.util4.AppLogger;
import app.util4.EventMessage;
import app.util4.TextFormatUtils;

import app.attribution.WebViewPool;
import app.attribution.WebViewSafeHelper;

import app.viewmodel.OtherResultViewModel;

import app.analytics.EventLogger;

import app.startup.DebugLog;

public class StoreWebFragment extends BaseFragment<FragmentStoreWebBinding, OtherResultViewModel> {

    public String url;
    public WebView webView;
    public String layerId, channelId,channelName,logExt;
    public int channelPos,channelType,recommendType;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_store_web;
    }

    @Override
    public final int getBindingVariableId() {
        return 63;
    }

    @Override
    public final OtherResultViewModel createViewModel() {
        return getFragmentViewModel2(OtherResultViewModel.class);
    }

    @Override
    public final void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // url has no default, so it stays null when missing. The other strings default to an
            // empty string and the numbers to -1, but only when a bundle exists.
            url = bundle.getString("url");
            channelId = bundle.getString("channelId", "");
            channelName = bundle.getString("channelName", "");
            channelPos = bundle.getInt("channelPos", -1);
            layerId = bundle.getString("layerId", "");
            logExt = bundle.getString("logExt", "");
            channelType = bundle.getInt("channelType", -1);
            recommendType=bundle.getInt("recommendType", -1);
        }

        webView = WebViewPool.getInstance().acquireWebView(getContext());
        // With no pooled WebView the fallback view fills the layout and the rest of setup is
        // skipped. webView stays null, so loadData only shows the loading view.
        if (webView == null) {
            View fallbackView = WebViewSafeHelper.createFallbackView(getContext());
            binding.contentLayout.addView(fallbackView);
            return;

        }
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        binding.contentLayout.addView(webView);

        WebManager webManager = new WebManager((BaseActivity) getActivity(), webView, "", null);
        webManager.init();

        String encoded = HttpConfig.getEncodedHeaders();
        // The json query parameter is set to the encoded request headers, and the rewritten url
        // replaces the argument value before loadData uses it.
        url = TextFormatUtils.replaceUrlParam(url, "json", encoded);
        if (AppLogger.debugEnabled) {
            StringBuilder builder = new StringBuilder("url : ");
            LogHelper.appendAndLog(url, builder);
        }

        webView.setWebChromeClient(new TitleWebChromeClient());
        // The client is given this fragment.
        webView.setWebViewClient(new StoreWebViewClient(this));
    }

    @Override
    public final void initView() {
    }

    @Override
    public final void initListener() {
    }

    @Override
    public final void loadData() {
        // Loading is shown before the null check, so the fallback path shows it too.
        binding.statusView.showLoading();
        WebView webView = this.webView;
        if (webView == null) {
            return;
        }
        String url = this.url;
        // The analytics hook is told about the url just before the WebView loads it.
        JSHookAop.loadUrl(webView, url);
        webView.loadUrl(url);
    }

    @Override
    public final void onEvent(EventMessage eventMessage) {
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Hands the WebView back after the fragment's own teardown; on the fallback path webView
        // is null here.
        WebViewPool.getInstance().releaseWebView(webView);
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onPause");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("onResume");
        }
        // Logs the same channel fields as the native store page, tagged h5, and only while the
        // inherited resumed flag is set.
        if (resumed) {
            String exposureEid = ExposureBuilder.build(channelType, "", new StringBuilder());
            String layerId = this.layerId;
            String json = ExposureBuilder.build(recommendType, "", new StringBuilder());
            String channelId = this.channelId;
            EventLogger.logChannelDebug(exposureEid, layerId, json, channelId, channelName, ExposureBuilder.build(channelPos, "", new StringBuilder()), logExt, "h5");

        }
    }
}
