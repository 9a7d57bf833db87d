/*
 * Shows a payment web page in a WebView and reports the outcome to the rest of the app through the
 * "com.lib.recharge.ex.update" broadcast. start launches it with url, payload and payType extras.
 * onCreate binds the views, sets up the WebView with a JavaScript bridge named WebApi, loads the
 * url only when its scheme is http or https, and lays the page out edge to edge. The payload read
 * in onCreate is later sent as the order id by setPayStatus, which picks a confirmation endpoint
 * from the host package name. The server callbacks, some activity results and a back press with no
 * history left broadcast the update, and onDestroy detaches and destroys the WebView.
 */
package com.lib.recharge.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.view.CommonLoading;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop;

import in.ApiClient;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import recharge.BaseObserver;
import recharge.RechargeConfig;
import recharge.WebPageBridge;

import compat.SystemBarsController;
import compat.WindowDecorViewWrapper;

import recharge.web.BackClickListener;
import recharge.web.WebViewChromeClient;
import recharge.web.WapWebViewClient;

import app.util2.PackageNameCache;
import app.util2.PayLog;


import app.chapter.ApiClientFactory;

import com.lib.recharge.net.RechargeRequstService;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import display.WindowHelper;
import androidx.core.view.WindowCompat;

/**
 * Web page
 */

public class NRWapActivity extends Activity {

    public final static int defaultFlag = 0;

    public WebView webView;

    /**
     * Page Components
     */
    public FrameLayout rootLayout;
    public ImageView backButton;
    public LinearLayout webLayout;
    public LinearLayout titleLayout;
    public TextView titleView;
    public CommonLoading loadingView;


    /**
     * When false, onBackPressed returns at once, so neither WebView history navigation nor the
     * closing broadcast happens.
     */
    public boolean allowBack = true;
    /**
     * Filled from the "payload" extra in onCreate and sent as "orderId" by setPayStatus; it stays
     * null if the extra is absent.
     */
    public String payload;

    public final List<String> allowedSchemes = Arrays.asList("http", "https");

    /**
     * onCreate reads these extras back under the same three keys; a null context makes the call do
     * nothing.
     */
    public static void start(Context context, String url, String payload, String payType) {
        if (context == null) return;
        Intent intent = new Intent();
        intent.setClass(context, NRWapActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("payType", payType);
        intent.putExtra("payload", payload);
        context.startActivity(intent);
    }

    /**
     * Lets any app that handles ACTION_VIEW open the URL, and NEW_TASK allows starting it from a
     * non-Activity context; a null context or empty URL does nothing, and any exception, such as
     * no handler being found, is swallowed.
     */
    public static void openUrl(Context context, String url) {
        if (context != null && !TextUtils.isEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {

            }
        }
    }

    /**
     * If the package "com.android.vending" is among the activities that resolve the view intent,
     * the intent is pinned to it; otherwise the system chooses. Any failure falls back to openUrl,
     * so a null context throws NullPointerException at getPackageManager, is caught, and openUrl
     * then returns without doing anything.
     */
    public static void openStore(Context context, String url) {
        try {
            Uri uri = Uri.parse(url);
            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);

            //添加Uri的包名
            List<ResolveInfo> llResolveInfo = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            for (ResolveInfo resolveInfo : llResolveInfo) {
                if (resolveInfo.activityInfo.packageName.equals("com.android.vending")) {
                    intent.setPackage("com.android.vending");
                    break;
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                openUrl(context, url);
            } catch (Exception e2) {

            }
        }
    }

    /**
     * Sends orderId from payload, paywayType "1" and the two tokens to one of three order-state
     * calls on the shared ApiClient. Both callbacks broadcast the update intent and finish the
     * page: success attaches the NotifyInfo as "notifyInfo", error puts an explicit null under
     * that key.
     */
    public void setPayStatus(String ppPayerId, String ppToken) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("orderId", payload);
        hashMap.put("paywayType", "1");
        hashMap.put("ppToken", ppToken);
        hashMap.put("ppPayerId", ppPayerId);

        RechargeConfig.getInstance();
        BaseObserver<NotifyInfo> observer = new BaseObserver<NotifyInfo>() {
            @Override
            public void onError(int code, String t) {
                Intent intent = new Intent("com.lib.recharge.ex.update");
                // The Serializable cast selects a putExtra overload for the null, so receivers
                // reading "notifyInfo" get null on failure.
                intent.putExtra("notifyInfo", (Serializable) null);
                NRWapActivity.this.sendBroadcast(intent);
                NRWapActivity.this.finish();

            }

            @Override
            public void onSuccess(NotifyInfo response) {
                Intent intent = new Intent("com.lib.recharge.ex.update");
                intent.putExtra("notifyInfo", response);
                NRWapActivity.this.sendBroadcast(intent);
                NRWapActivity.this.finish();

            }
        };

        // The name starts empty, so a destroyed activity skips the lookup and falls through to
        // setClientOrderState.
        String packageName = "";
        if (!isDestroyed()) packageName = PackageNameCache.get(this);
        ApiClient apiClient = ApiClientFactory.get();
        // The package name is lowercased before matching; the first substring that matches wins,
        // and any other name uses setClientOrderState.
        RechargeRequstService payApi = apiClient.retrofit.create(RechargeRequstService.class);
        // each product confirms the payment on its own endpoint
        apiClient.schedule(packageName.toLowerCase().contains("goodfm") ? payApi.setFmOrderState(hashMap)
                : packageName.toLowerCase().contains("goodreels") ? payApi.setReelsOrderState(hashMap) : payApi.setClientOrderState(hashMap)).subscribe(observer);
    }

    /**
     * Request code 1001 with RESULT_OK (-1) broadcasts and finishes after 5000 ms; RESULT_CANCELED
     * (0) with any request code does both at once; every other combination leaves the page open.
     * Neither broadcast carries a notifyInfo extra.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1 && requestCode == 1001) {
            if (PayLog.enabled) {
                PayLog.debug("onActivityResult: -1");
            }
            // Posted on the back button's view queue, so the runnable runs on the UI thread five
            // seconds later.
            backButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (PayLog.enabled) {
                        PayLog.debug("onActivityResult: deal");
                    }
                    NRWapActivity.this.sendBroadcast(new Intent("com.lib.recharge.ex.update"));
                    NRWapActivity.this.finish();

                }
            }, 5000);
        } else if (resultCode == 0) {
            NRWapActivity.this.sendBroadcast(new Intent("com.lib.recharge.ex.update"));
            NRWapActivity.this.finish();
        }
    }

    /**
     * History inside the WebView is walked back first; the page only closes once there is nothing
     * left to go back to.
     */
    @Override
    public void onBackPressed() {
        if (!allowBack) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // The broadcast is sent before super closes the activity, with no notifyInfo attached.
            sendBroadcast(new Intent("com.lib.recharge.ex.update"));
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wap_layout);
        rootLayout = findViewById(R.id.rootLayout);
        webView = (WebView) findViewById(R.id.common_web);
        webLayout = findViewById(R.id.layout_web);
        titleLayout = findViewById(R.id.title_layout);
        titleView = findViewById(R.id.title);
        loadingView = findViewById(R.id.loading_view);
        backButton = findViewById(R.id.back);

        String packageName = "";
        if (!isDestroyed()) packageName = PackageNameCache.get(this);
        // Matching is a case-insensitive substring test; an empty, blank or literal "null" name,
        // or a name with no match, keeps the title text from the layout.
        if (packageName != null && packageName.trim().length() != 0 && !packageName.equals("null")) {
            if (packageName.toLowerCase().contains("goodfm")) {
                titleView.setText("GoodFM");
            } else if (packageName.toLowerCase().contains("goodnovel")) {
                titleView.setText("GoodNovel");
            } else if (packageName.toLowerCase().contains("meganovel")) {
                titleView.setText("MegaNovel");
            } else if (packageName.toLowerCase().contains("buenovela")) {
                titleView.setText("BueNovela");
            } else if (packageName.toLowerCase().contains("filinovel")) {
                titleView.setText("FiliNovel");
            } else if (packageName.toLowerCase().contains("goodreels")) {
                titleView.setText("GoodShort");
            }
        }

        backButton.setOnClickListener(new BackClickListener(this));

        // The bridge wraps this same WebView; its webView field is configured below, and the
        // bridge object itself is exposed to page script as window.WebApi.
        WebPageBridge webPageBridge = new WebPageBridge(NRWapActivity.this,webView);
        //webview设置部分
        android.webkit.WebView webView1 = webPageBridge.webView;
        WebSettings webSettings = webView1.getSettings();
        // JavaScript must be on for the page to reach the WebApi bridge.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setAllowFileAccess(true);
        //禁止填密码
        webSettings.setSavePassword(false);
        webSettings.setTextSize(WebSettings.TextSize.NORMAL);
        webSettings.setUseWideViewPort(true);
        webSettings.setDatabaseEnabled(true);
        //支持本地缓存
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // A transparent background lets the layout behind the WebView show while a page loads.
        webView1.setBackgroundColor(0);
        webView1.setFocusable(true);
        webView1.setScrollBarStyle(android.view.View.SCROLLBARS_INSIDE_OVERLAY);
        webView1.setVerticalScrollBarEnabled(false);

        webView1.addJavascriptInterface(webPageBridge,"WebApi");

        webView.setWebChromeClient(new WebViewChromeClient(this));
        webView.setWebViewClient(new WapWebViewClient(this));

        Intent intent = getIntent();
        if (intent != null) {
            String URL = intent.getStringExtra("url");
            payload = intent.getStringExtra("payload");
            String payType = intent.getStringExtra("payType");

            // payType "8" hides the title bar; any other value, including null, keeps it.
            if (TextUtils.equals(payType, "8")) {
                titleLayout.setVisibility(android.view.View.GONE);
            }

            // The loading view is shown before the load starts; this class never hides it again.
            loadingView.setVisibility(android.view.View.VISIBLE);
            webLayout.setVisibility(android.view.View.VISIBLE);
            // A null, empty or non-web URL loads nothing, leaving an empty WebView under the
            // loading view.
            if (isAllowedUrl(URL)) {
                // The URL goes to the analytics library's hook just before the WebView's own
                // loadUrl call.
                JSHookAop.loadUrl(webView, URL);
                webView.loadUrl(URL);
            }
        }

        if (getWindow() != null) {
            // With decor fitting off, content draws behind the system bars, and the insets
            // listener below gives that space back as padding.
            WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
            //Edge2Edge
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) WindowHelper.setupWindow(this.getWindow());

            Window window = getWindow();
            View decorView = getWindow().getDecorView();
            WindowDecorViewWrapper decorViewWrapper = new WindowDecorViewWrapper(decorView);
            // API 30 and up uses the window's insets controller, 26 to 29 use Api26Impl and older
            // releases Api20Impl; a device on API 28 therefore gets Api26Impl. Api30Impl receives
            // its window field after construction.
            int sdkInt = Build.VERSION.SDK_INT;
            SystemBarsController.Impl insetsController;
            if (sdkInt >= 30) {
                SystemBarsController.Api30Impl api30Controller = new SystemBarsController.Api30Impl(window.getInsetsController(), decorViewWrapper);
                insetsController = api30Controller;
                api30Controller.window = window;
            } else if (sdkInt >= 26) {
                insetsController = new SystemBarsController.Api26Impl(window, decorViewWrapper);
            } else {
                insetsController = new SystemBarsController.Api20Impl(window, decorViewWrapper);
            }
            //设置系统状态栏图标深色
            insetsController.setAppearanceLightStatusBars(true);
            //设置底部导航栏图标深色
            insetsController.setAppearanceLightNavigationBars(true);

        }

        if (getWindow() != null && getWindow().getDecorView() != null) {
            ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), (v, insets) -> {
                // The window draws behind the bars, so the page is kept clear of them.
                Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                if (rootLayout != null) {
                    // Padding is reapplied on every insets dispatch; for example a 63 px status
                    // bar and a 126 px navigation bar give top padding 63 and bottom padding 126.
                    rootLayout.setPadding(bars.left, bars.top, bars.right, bars.bottom);
                }
                // Returning the insets unconsumed lets child views still receive them.
                return insets;
            });
        }
    }

    private boolean isAllowedUrl(String url) {
        if (TextUtils.isEmpty(url)) return false;
        String scheme = Uri.parse(url).getScheme();
        return scheme != null && allowedSchemes.contains(scheme.toLowerCase(Locale.ROOT));
    }

    /**
     * The WebView is removed from its parent before destroy, and the field is then nulled so the
     * null checks here and in onBackPressed skip the destroyed view; System.gc is only a request
     * to the runtime.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            try {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
            } catch (Exception e) {
            }

            webView.removeAllViews();
            webView.destroy();
            webView = null;
            System.gc();
        }
    }

    /**
     * The new intent goes to the push tracking helper only; it is not stored with setIntent, so
     * getIntent keeps returning the original and the page is not reloaded.
     */
    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }
}
