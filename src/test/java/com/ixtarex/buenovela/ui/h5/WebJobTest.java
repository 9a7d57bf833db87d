/*
 * Each test opens a WebActivity, mostly the task centre started from a RecentReadActivity host. It
 * then calls the WebManager registered on its WebView as WebApi, as page script would. It checks
 * what follows: the next started screen, JavaScript evaluated back into the page, RxBus events,
 * UserPrefs, toasts or events recorded by SensorsDataAPI. The opened helper consumes each started
 * intent after checking its type, so screens must be consumed in the order they start.
 * Robolectric's WebView runs no pages, so the terms test fetches the page over HTTP and hands its
 * title to the chrome client itself.
 */
package com.ixtarex.buenovela.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivitySettingSecondaryBinding;
import com.ixtarex.buenovela.ui.order.AdUnlockJobTest;
import com.lib.admanager.utils.SpAdmobUtils;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;
import com.ixtarex.buenovela.ui.login.LoginActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.ui.setting.TermsPolicyActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.web.WebManager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.callback3.RxBus;
import app.dialog.ShareDialog;
import app.util4.EventMessage;
import app.util4.Navigator;
import app.util4.UserPrefs;
import da.MemberManager;
import offerwall.TapjoyOfferwall;
import pay.PayManager;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import w9.HttpConfig;

/**
 * The app's web pages: the terms page from the server's base URL, the calls that pages make
 * into the app on the bridge object that WebActivity hands its WebView, and the task centre's
 * interstitial on leaving that page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class WebJobTest {

    @Test
    public void opensTheTermsPageFromTheServer() throws Exception {
        TermsPolicyActivity terms = Robolectric.buildActivity(TermsPolicyActivity.class).setup().get();
        ((ActivitySettingSecondaryBinding) terms.binding).termsLayout.performClick();
        WebActivity web = AppRun.next(terms);
        assertNotNull("the page has a WebView", web.webView);
        // The ad row stays GONE until a native ad is opened, as the task-centre test shows it
        // turning VISIBLE.
        assertEquals("no ad opened: the ad row and its close stay hidden", View.GONE, web.binding.relAdView.getVisibility());

        ShadowWebView page = shadowOf(web.webView);
        String url = page.getLastLoadedUrl();
        // startsWith rather than equals lets query parameters follow the path after the base URL.
        assertTrue(url, url.startsWith(HttpConfig.getBaseUrl() + "haiwai_other/static_file/term_of_use.html"));

        // The host has no web engine: read the page as the WebView would, and hand its title on.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        // A 200 answer is required before the body is read.
        assertEquals(200, http.getResponseCode());
        String html;
        try (InputStream in = http.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // Without the DOTALL flag the title must sit on one line, and the greedy group runs to the
        // line's last closing title tag.
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(html, title.find());
        // Delivering the title as the WebView would makes the activity show it in the title bar's
        // centre view, which is checked next.
        page.getWebChromeClient().onReceivedTitle(web.webView, title.group(1));
        assertEquals(title.group(1), web.binding.reViewed.getCenterView().getText().toString());
    }

    @Test
    public void pageOpensTheAppsScreens() {
        WebActivity web = taskCentre();
        WebManager page = bridge(web);
        // The type field picks the screen: 2 opens the book detail with that bookId, and 1 opens
        // the reader.
        page.openBook("{\"type\":2,\"bookId\":\"1001\"}");
        assertEquals("1001", opened(web, BookDetailActivity.class).getStringExtra("bookId"));
        page.openBook("{\"type\":1,\"bookId\":\"1001\"}");
        opened(web, ReaderActivity.class);
        page.openSearch("{\"key\":\"salt\"}");
        assertEquals("salt", opened(web, SearchActivity.class).getStringExtra("searchKey"));
        page.openReadRecord("{}");
        opened(web, RecentReadActivity.class);
        page.openLoginPage("{}");
        opened(web, LoginActivity.class);
        // A deep link leaves as an ACTION_VIEW intent carrying the link as data, not as a named
        // component, so it is taken with getNextStartedActivity instead of opened.
        page.openDeepLink("{\"action\":\"buenovela://open?bid=1002\"}");
        Intent link = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(Uri.parse("buenovela://open?bid=1002"), link.getData());
        // A tabNum of 1 gives the tab extra STORE, and opening the main page also finishes the web
        // page.
        page.openMainPage("{\"tabNum\":1}");
        assertEquals("STORE", opened(web, MainActivity.class).getStringExtra("tab"));
        assertTrue("the page closes", web.isFinishing());

        // Each close call gets a fresh task centre, since the first one is already finishing.
        WebActivity second = taskCentre();
        bridge(second).closePage();
        assertTrue("closePage closes the page", AppRun.until(second::isFinishing, 5000));
        WebActivity third = taskCentre();
        bridge(third).closePageNeedRefresh("{\"isRefresh\":false}");
        assertTrue("closePageNeedRefresh closes the page", AppRun.until(third::isFinishing, 5000));
    }

    @Test
    public void pageRechargesThroughTheApp() {
        // The start asks the server for its products, and the home screen's billing checks list them and end by
        // asking for a restore (410013).
        boolean[] restoreAsked = {false};
        // The one-element array lets the lambda record the event, and the or-assignment keeps it
        // true once the restore request has been seen.
        RxBus.getDefault().subject.subscribe(e -> restoreAsked[0] |= e instanceof EventMessage && ((EventMessage) e).code == 410013);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The splash screen's guest sign-in is done once a token is stored, and the product
        // requests below rely on it.
        assertTrue("signed in as a guest", AppRun.until(() -> !UserPrefs.getNonEmptyString("sp.user.token").isEmpty(), 10000));
        Robolectric.buildActivity(MainActivity.class).setup();
        WebActivity web = taskCentre();
        WebManager page = bridge(web);
        String[] products = {"", ""};
        // The bridge returns an empty string until products arrive. Each poll stores the latest
        // answer, so the next check can print it.
        assertTrue("the page gets the coin packs", AppRun.until(() -> !(products[0] = page.initRechargeSkuDetails("{}")).isEmpty(), 10000));
        assertTrue(products[0], products[0].contains("coins_0.99") && products[0].contains("coins_9.99"));
        assertTrue("and the subscriptions", AppRun.until(() -> !(products[1] = page.initSubscribeSkuDetails("{}")).isEmpty(), 10000));
        assertTrue(products[1], products[1].contains("member_week_2.99"));

        page.toAmountRecharge("{}");
        opened(web, RechargeActivity.class);
        // The second recharge screen is opened only after a short settle.
        AppRun.settle(700);
        page.openRechargeList("{}");
        opened(web, RechargeActivity.class);

        assertTrue("start-up checks asked for a restore", AppRun.until(() -> restoreAsked[0], 10000));
        AppRun.settle(1000);
        // The submit waits until PayManager has dropped its payApi, which this test takes as the
        // restore's end.
        assertTrue("the restore ended", AppRun.until(() -> PayManager.getInstance().payApi == null, 10000));
        page.submitSubscribe("{\"id\":\"11\",\"productId\":\"member_week_2.99\",\"money\":\"2.99\",\"orderType\":2}");
        assertTrue("billing answered unpaid: the app tells of the failed payment", AppRun.until(() -> ShadowToast.shownToastCount() > 0, 10000));
        // An unpaid order must leave the member flag false.
        assertFalse("no membership without payment", MemberManager.getInstance().member);
    }

    @Test
    public void taskCentreSignsAndPlaysRewardedAds() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // Shifting 4 left by 30 gives 4,294,967,296 bytes, 4 GiB, reported as total memory through
        // the shadow ActivityManager.
        memory.totalMem = 4L << 30;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        WebActivity web = taskCentre();
        WebManager page = bridge(web);
        AppRun.settle(1000);
        // A countDownTime of 0 asks for the ad with no countdown.
        page.isShowNativeAds("{\"isShow\":true,\"adid\":\"max-native-task\",\"countDownTime\":0}");
        assertTrue("the ad row shows once the page's native ad opens", AppRun.until(() ->
                web.binding.relAdView.getVisibility() == View.VISIBLE && web.binding.layoutAdClose.getHeight() > 0, 5000));
        // The close is clicked only after the wait above found it laid out with a height above
        // zero.
        web.binding.layoutAdClose.performClick();
        assertEquals("its close hides it", View.GONE, web.binding.relAdView.getVisibility());
        // Closing is reported to the page as evaluated JavaScript that contains removeNativeAd.
        assertTrue("and tells the page", AppRun.until(() ->
                String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("removeNativeAd"), 5000));
        page.openToSign("{}");
        // Signing in opens a second WebActivity, whose url extra points at the sign-in page.
        assertTrue(opened(web, WebActivity.class).getStringExtra("url").contains("haiwai_other/sign_in/sign_in.html"));

        Object[] signed = {null};
        // Only events with code 10020 are recorded, and their data stands for the sign-in news the
        // screens receive.
        RxBus.getDefault().subject.subscribe(e -> {
            if (e instanceof EventMessage && ((EventMessage) e).code == 10020) signed[0] = ((EventMessage) e).data;
        });
        page.signSuccess("{}");
        assertTrue("the app tells its screens of the sign-in", AppRun.until(() -> signed[0] != null, 5000));
        assertTrue("and keeps it", UserPrefs.getBoolean("sp.has_sign", false));

        // The callback name in the request is the function the app calls back in the page. The
        // check below expects rewardDone, with type 1 and the signAd mark in its argument.
        page.startPlayRewardedAd("{\"adid\":\"max-reward-sign\",\"location\":\"sign\",\"adMark\":\"signAd\",\"callback\":\"rewardDone\"}");
        assertTrue("the page hears of the reward", AppRun.until(() ->
                String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("rewardDone"), 10000));
        String told = shadowOf(web.webView).getLastEvaluatedJavascript();
        assertTrue(told, told.contains("\"type\":1") && told.contains("signAd"));

        AppRun.settle(1000);
        // This request lists ad units by agent, here one AdMob unit with agentCode 2. With
        // requestIntervalTime 0 it may be asked for straight after the first reward.
        page.startPlayRewardedAdMaxAdmob("{\"requestIntervalTime\":0,\"agentAdUnitIdList\":[{\"agentCode\":2,\"adUnitId\":\"admob-reward-sign\"}],"
                + "\"location\":\"sign\",\"callback\":\"admobRewardDone\"}");
        assertTrue("the page hears of the AdMob reward", AppRun.until(() ->
                String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("admobRewardDone"), 10000));
        assertTrue(shadowOf(web.webView).getLastEvaluatedJavascript().contains("\"type\":1"));
    }

    @Test
    public void pageLogsReachTheAnalytics() {
        WebActivity web = taskCentre();
        WebManager page = bridge(web);
        page.logSensor("{\"eventName\":\"signPageShow\",\"act_type\":\"sign\"}");
        // The page view is recorded as an activityPageView event whose item_id carries the bookId,
        // 1001 here.
        page.logPv("{\"name\":\"signPage\",\"act_type\":\"sign\",\"bookId\":\"1001\",\"bookName\":\"The Lighthouse Letter\"}");
        assertTrue("logSensor's event", AppRun.until(() -> sensors("signPageShow", "act_type", "sign"), 5000));
        assertTrue("logPv's page view", AppRun.until(() -> sensors("activityPageView", "item_id", "1001"), 5000));
    }

    @Test
    public void offerwallsRunThroughTheirSdks() {
        WebActivity web = taskCentre();
        WebManager page = bridge(web);
        page.initTapjoyOfferwallAd("{\"uid\":\"u1\",\"tjKey\":\"tj-key\",\"placement\":\"offerwall\"}");
        // The offerwall click waits until the SDK reports itself connected.
        assertTrue("Tapjoy connected", AppRun.until(() -> TapjoyOfferwall.getInstance().connected, 5000));
        page.tapjoyOfferwallAdClick("{}");
        // Opening the offerwall is seen as an adinfosj event with position AD_DAILY_OFW_TAPJOY and
        // type 2.
        assertTrue("the Tapjoy offerwall opened", AppRun.until(() -> sensors("adinfosj", "position", "AD_DAILY_OFW_TAPJOY", "type", 2), 10000));

        page.initPlayTimeOfferwallAd("{\"uid\":\"u1\",\"ajKey\":\"aj-key\"}");
        // With no campaigns, the app calls the page's playTimeOfferwallList with an empty array.
        assertTrue("the page gets Playtime's campaigns (none here)", AppRun.until(() ->
                String.valueOf(shadowOf(web.webView).getLastEvaluatedJavascript()).contains("playTimeOfferwallList([])"), 5000));
        page.playTimeOfferwallAdClick("{\"type\":1}");
        assertTrue("the Playtime offerwall opened", AppRun.until(() -> sensors("adinfosj", "position", "AD_DAILY_OFW_PRIVONOR", "type", 2), 10000));
    }

    @Test
    public void pageSharesALink() {
        WebActivity web = taskCentre();
        WebManager page = bridge(web);
        // The WHATSAPP target gives an ACTION_SEND intent bound to the com.whatsapp package, with
        // the URL as its text.
        page.ShareByDirect("{\"shareTarget\":\"WHATSAPP\",\"shareUrl\":\"https://example.com/sign\"}");
        Intent direct = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, direct.getAction());
        assertEquals("com.whatsapp", direct.getPackage());
        assertEquals("https://example.com/sign", direct.getStringExtra(Intent.EXTRA_TEXT));

        page.ShareByDialog("{\"shareUrl\":\"https://example.com/task\"}");
        // The share dialog is found as the latest dialog shown, since the bridge returns nothing.
        ShareDialog dialog = (ShareDialog) ShadowDialog.getLatestDialog();
        assertTrue("the share dialog shows", dialog.isShowing());
        // The button is clicked only once it has a height, that is, once the dialog has been laid
        // out.
        assertTrue("the Twitter row shows, where a finger can tap it", AppRun.until(() -> dialog.twitterButton.getHeight() > 0, 5000));
        dialog.twitterButton.performClick();
        Intent shared = shadowOf(web).getNextStartedActivity();
        assertEquals("com.twitter.android", shared.getPackage());
        assertEquals("https://example.com/task", shared.getStringExtra(Intent.EXTRA_TEXT));
    }

    /** Whether the analytics stand-in (Sensors) holds an event of that name with those properties. */
    static boolean sensors(String event, Object... properties) {
        // The events list is iterated under its own monitor.
        synchronized (SensorsDataAPI.sharedInstance().events) {
            for (JSONObject e : SensorsDataAPI.sharedInstance().events) {
                JSONObject p = e.optJSONObject("properties");
                // An event without a properties object never matches.
                boolean all = event.equals(e.optString("event")) && p != null;
                // Properties come in name and value pairs, compared as strings, so the Integer 2
                // matches a stored "2". With ("type", 2) the loop reads index 0 as the name and
                // index 1 as the value. It stops at the first mismatch, and an odd count throws on
                // the last name.
                for (int k = 0; all && k < properties.length; k += 2) all = String.valueOf(properties[k + 1]).equals(p.optString((String) properties[k]));
                if (all) return true;
            }
        }
        return false;
    }

    /** Opens the task centre as the app does, from a screen of the app. */
    static WebActivity taskCentre() {
        // A RecentReadActivity serves only as a real screen to start the task centre from.
        RecentReadActivity host = Robolectric.buildActivity(RecentReadActivity.class).setup().get();
        AppRun.settle(700);
        Navigator.openSignTask(host, "h5hd");
        // nextOf waits up to five seconds for the host to start a WebActivity.
        return AppRun.nextOf(host, WebActivity.class, 5000);
    }

    /** The object that the page's script calls as WebApi. */
    static WebManager bridge(WebActivity web) {
        return (WebManager) shadowOf(web.webView).getJavascriptInterface("WebApi");
    }

    /** The intent of the next screen that from starts, once it is of the given type. */
    static Intent opened(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        // peek leaves the intent queued, and the wait's own result is ignored, so a timeout shows
        // up as the assertNotNull message naming the screen.
        AppRun.until(() -> (found[0] = shadowOf(from).peekNextStartedActivity()) != null, 10000);
        assertNotNull(type.getSimpleName() + " not opened", found[0]);
        assertEquals(type.getName(), found[0].getComponent().getClassName());
        // The intent is taken off the queue here, so the next call sees the screen started after
        // it.
        return shadowOf(from).getNextStartedActivity();
    }

    /** The task centre (the sign-in page that the shelf opens): on coming back from it the main screen shows its interstitial. */
    @Test
    public void leavingTheTaskCentreShowsItsInterstitial() {
        // The main screen is started with the task-centre interstitial unit set up.
        ActivityController<MainActivity> main = AdUnlockJobTest.startWithAds("max-inter-task-center");
        Navigator.openSignTask(main.get(), "sj");
        WebActivity centre = AppRun.next(main.get());
        assertNotNull(centre);
        // Finishing the centre and then pausing and resuming the main screen acts out coming back
        // from it.
        centre.finish();
        main.pause().resume();
        // The interstitial's count must reach exactly 1 after one return.
        assertTrue("the task centre counts the interstitial it showed", AppRun.until(() -> SpAdmobUtils.getTCInterAdTimes() == 1, 10000));
    }
}
