/*
 * Shows a payment page in a WebView, or hands the pay URL straight to an external app, and reports
 * the outcome by broadcast. launch packs url, payload and payType extras; onCreate binds the views
 * and then loadPayUrl reads them, sending payType "7" out with request code 1001 and loading every
 * other type in the WebView. While browsing, navigations to schemes other than http and https are
 * passed to other apps. Leaving through back, a cancelled or completed external result, or a
 * failed hand-off broadcasts an update without data and finishes, while requestPayStatus
 * broadcasts the server's NotifyInfo. onDestroy nulls webView, which is why deferred callbacks
 * test it.
 */
package com.lib.recharge.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.net.RechargeRequstService;
import app.util2.PayLog;
import recharge.BaseObserver;
import com.lib.recharge.utils.SystemUtils;
import com.lib.recharge.view.CommonLoading;
import com.nr.WebViewInitializer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class WapPayActivity extends Activity {


    public LinearLayout webContainer;
    public LinearLayout titleLayout;
    public TextView titleView;
    public WebView webView;
    public ImageView backButton;
    public CommonLoading loadingView;
    /**
     * Cleared only by disableBack; after that the system back key is ignored, while the title
     * bar's back button still works.
     */
    public boolean backEnabled = true;
    /**
     * Set from the payload extra in loadPayUrl and sent as orderId by requestPayStatus; null
     * before that or when the extra is absent.
     */
    public String payload;
    /**
     * Schemes the WebView loads itself; handleUrl passes any other scheme to another app.
     */
    public List<String> webSchemes = Arrays.asList("http", "https");

    /**
     * payType "7" sends url to an external app, "8" loads it without the title bar, and any other
     * value loads it with the title bar.
     */
    public static void launch(Context context, String url, String payload, String payType) {
        Intent intent = new Intent();
        intent.setClass(context, WapPayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("payType", payType);
        intent.putExtra("payload", payload);
        context.startActivity(intent);
    }

    public final void initViews() {
        webView = findViewById(R.id.common_web);
        webContainer = findViewById(R.id.layout_web);
        titleLayout = findViewById(R.id.title_layout);
        titleView = findViewById(R.id.title);
        loadingView = findViewById(R.id.loading_view);
        backButton = findViewById(R.id.back);
        // Runs after titleView is bound, since it writes into it.
        setTitleByApp();
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView == null) {
                    return;
                }
                // Deferred to the WebView's queue, so webView is tested again in case onDestroy
                // nulled it meanwhile.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        if (webView != null && webView.canGoBack()) {
                            webView.goBack();
                        } else {
                            sendUpdateBroadcast();
                            finish();
                        }
                    }
                });
            }
        });
    }

    public void disableBack() {
        backEnabled = false;
    }

    /**
     * Request code 1001 is what onActivityResult matches; when no app can take the intent,
     * startActivityForResult throws and the activity closes with an update broadcast.
     */
    public final void startIntentUrl(String url) {
        Intent intent = buildIntent(url);
        try {
            startActivityForResult(intent, 1001);
        } catch (Exception e) {
            e.printStackTrace();
            finishWithUpdate();
        }
    }

    /**
     * The notifyInfo extra is null when the status request failed.
     */
    public void sendResult(NotifyInfo info) {
        Intent intent = new Intent("com.lib.recharge.ebanx.update");
        intent.putExtra("notifyInfo", info);
        sendBroadcast(intent);
        finish();
    }

    public final void setTitleByApp() {
        String app = getAppPackage();
        // Package names are matched as lowercase substrings in order and the first hit sets the
        // title; no match, or an empty package, keeps the layout's title. A page title received
        // later replaces it.
        if (isEmpty(app)) {
            return;
        }
        if (app.toLowerCase().contains("goodfm")) {
            titleView.setText("GoodFM");
        } else if (app.toLowerCase().contains("goodnovel")) {
            titleView.setText("GoodNovel");
        } else if (app.toLowerCase().contains("meganovel")) {
            titleView.setText("MegaNovel");
        } else if (app.toLowerCase().contains("buenovela")) {
            titleView.setText("BueNovela");
        } else if (app.toLowerCase().contains("filinovel")) {
            titleView.setText("FiliNovel");
        }
    }

    public final String getAppPackage() {
        // After destruction returns an empty string without asking for the package.
        return isDestroyed() ? "" : SystemUtils.getPkn(WapPayActivity.this);
    }

    // Prefers the Aptoide store, else the AppCoins wallet, when either can open the url
    public final Intent buildIntent(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        try {
            PackageManager packageManager = getApplicationContext().getPackageManager();
            List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            // When neither package is among the handlers, or the query throws, the intent stays
            // implicit and the system picks the handler.
            for (ResolveInfo resolveInfo : activities) {
                if (resolveInfo.activityInfo.packageName.equals("com.appcoins.wallet")) {
                    intent.setPackage(resolveInfo.activityInfo.packageName);
                } else if (resolveInfo.activityInfo.packageName.equals("cm.aptoide.pt")) {
                    intent.setPackage(resolveInfo.activityInfo.packageName);
                    break;
                }
            }
        } catch (Exception e) {
        }
        return intent;
    }

    public final boolean handleUrl(WebView webView, String url) {
        // Returns true when the navigation was taken over here and the WebView must not load it,
        // false to let the WebView continue.
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri uri = Uri.parse(url);
        if (uri != null) {
            if ("intent".equals(uri.getScheme())) {
                try {
                    Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);
                    if (intent != null) {
                        // Adding the browsable category and clearing component and selector leave
                        // resolution to action, data and category alone.
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        PackageManager packageManager = getPackageManager();
                        ResolveInfo info = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (info != null) {
                            startActivity(intent);
                            return true;
                        } else {
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (!TextUtils.isEmpty(fallbackUrl)) {
                                if (fallbackUrl.startsWith("market://")) {
                                    startAppMarketWithUrl(this, fallbackUrl, false);
                                } else {
                                    webView.loadUrl(fallbackUrl);
                                }
                                return true;
                            }
                        }
                    }

                } catch (Exception e) {

                }
            }
            // Any scheme outside webSchemes goes to startUrl and counts as handled, including an
            // intent: URL that neither resolved nor had a fallback. For example tel:123 is handed
            // off and returns true, while an https link returns false and loads in the page.
            if (!webSchemes.contains(uri.getScheme())) {
                startUrl(this, url, true);
                return true;
            }
        }
        return false;
    }

    /**
     * Pins the intent to the com.android.vending package when isNewTask is true or that package
     * can open the url, and always adds FLAG_ACTIVITY_NEW_TASK; if starting fails, the url is
     * retried through startUrl, whose failure is swallowed.
     */
    public static void startAppMarketWithUrl(Context context, String url, boolean isNewTask) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (isNewTask || hasActivity(context, intent, "com.android.vending")) {
                intent.setPackage("com.android.vending");
            }

            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                startUrl(context, url, true);
            } catch (Exception ignored) {
            }
        }

    }

    /**
     * Does nothing for a null context or empty url, and swallows any failure to start; jump adds
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void startUrl(Context context, String url, boolean jump) {
        if (context != null && !TextUtils.isEmpty(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (jump) {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                context.startActivity(intent);
            } catch (Exception e) {

            }
        }

    }

    public static boolean hasActivity(Context context, Intent url, String pkg) {
        PackageManager pm = context.getPackageManager();
        // True only for an exact package name match among activities that handle the intent with
        // the default category.
        List<ResolveInfo> activities = pm.queryIntentActivities(url,
                PackageManager.MATCH_DEFAULT_ONLY);
        for (ResolveInfo info : activities) {
            if (info.activityInfo.packageName.equals(pkg)) {
                return true;
            }
        }
        return false;
    }

    public final void sendUpdateBroadcast() {
        // Carries no extras, so receivers see an update without a NotifyInfo.
        Intent intent = new Intent("com.lib.recharge.ebanx.update");
        sendBroadcast(intent);
    }

    public void finishWithUpdate() {
        sendUpdateBroadcast();
        finish();
    }

    public final void loadPayUrl() {
        // The WebView is configured before the intent is read, so its clients are in place even
        // when no intent arrives or the url goes elsewhere.
        setupWebView();
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        String url = intent.getStringExtra("url");
        payload = intent.getStringExtra("payload");
        String payType = intent.getStringExtra("payType");
        // payType "7" returns before the loading view and web container are shown.
        if (TextUtils.equals(payType, "7")) {
            startIntentUrl(url);
            return;
        } else if (TextUtils.equals(payType, "8")) {
            titleLayout.setVisibility(View.GONE);
        }
        // The loading view stays up until progress passes 70, a title arrives, or loading fails.
        loadingView.setVisibility(View.VISIBLE);
        webContainer.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    public void releaseWebView() {
        if (webView != null) {
            try {
                // Detached from its parent before destroy; nulling the field makes later posted
                // callbacks and back handling skip it.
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

    public void requestPayStatus(String ppPayerId, String ppToken) {
        HashMap<String, Object> params = new HashMap<>();
        // payload is used as orderId, so loadPayUrl must have run first; paywayType is always "1".
        params.put("orderId", payload);
        params.put("paywayType", "1");
        params.put("ppToken", ppToken);
        params.put("ppPayerId", ppPayerId);
        BaseObserver<NotifyInfo> observer = new BaseObserver<NotifyInfo>() {
            // Both outcomes end the activity through sendResult; an error broadcasts a null
            // NotifyInfo.
            @Override
            public void onError(int code, String msg) {
                sendResult(null);
            }

            @Override
            public void onSuccess(NotifyInfo data) {
                sendResult(data);
            }
        };
        String appPackage = getAppPackage();
        RequestApi api = HttpGlobal.getApi().getRequestApi();
        RechargeRequstService service = api.create(RechargeRequstService.class);
        // the pay state is reported on an endpoint chosen by the app package, which answers with the result
        api.schedule(appPackage.toLowerCase().contains("goodfm") ? service.setFmOrderState(params)
                : appPackage.toLowerCase().contains("goodreels") ? service.setReelsOrderState(params)
                : service.setClientOrderState(params)).subscribe(observer);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public final void setupWebView() {
        new WebViewInitializer(this, webView).init();
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Hides at most once per show: at 50 nothing happens, at 80 the view is hidden,
                // and later updates skip because it is already gone.
                if (loadingView.getVisibility() == View.VISIBLE && newProgress > 70) {
                    loadingView.post(new Runnable() {
                        @Override
                        public void run() {
                            loadingView.setVisibility(View.GONE);
                        }
                    });
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (!TextUtils.isEmpty(title)) {
                    titleView.setText(title);
                }
                loadingView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                    }
                });
            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Stops the failing load and hides the loading view.
                view.stopLoading();
                loadingView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.GONE);
                    }
                });
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                PayLog.logDebug("WapPayActivity: weburl=" + url);
                // Returning true keeps the WebView from loading a URL that handleUrl already sent
                // elsewhere.
                if (handleUrl(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Asks the user whether to go on despite the certificate error: retry lets the
                // load proceed, cancel stops it; touches outside the dialog do not close it.
                RetryDialog retryDialog = new RetryDialog(WapPayActivity.this);
                retryDialog.setOnCheckListener(new RetryDialog.OnCheckListener() {

                    @Override
                    public void onRetry() {
                        handler.proceed();
                    }

                    @Override
                    public void onCancel() {
                        handler.cancel();
                    }
                });
                retryDialog.setCanceledOnTouchOutside(false);
                retryDialog.showWithTips(getString(R.string.str_ssl_tips), getString(R.string.str_warm_tips));
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Shown again at each page start, including later navigations in the same WebView.
                loadingView.post(new Runnable() {
                    @Override
                    public void run() {
                        loadingView.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                return super.shouldInterceptRequest(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
    }

    public static boolean isEmpty(String str) {
        // Treats null, blank text and the literal text "null" as empty.
        return str == null || str.trim().length() == 0 || str.equals("null");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before loadPayUrl, which needs webView, the title layout and the loading
        // view.
        setContentView(R.layout.wap_layout);
        initViews();
        loadPayUrl();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful external result waits 5000 ms before finishing with an update; a cancel
        // from any request finishes at once, and other results are ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            PayLog.logDebug("onActivityResult: -1");
            backButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    PayLog.logDebug("onActivityResult: deal");
                    finishWithUpdate();
                }
            }, 5000);
        } else if (resultCode == RESULT_CANCELED) {
            finishWithUpdate();
        }
    }


    @Override
    public void onBackPressed() {
        // With back disabled the key press is swallowed entirely.
        if (!backEnabled) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            // The update goes out before super.onBackPressed finishes the activity.
            sendUpdateBroadcast();
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseWebView();
    }

}
