package com.ixtarex.buenovela.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivitySettingSecondaryBinding;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.order.AdUnlockJobTest;
import com.ixtarex.buenovela.ui.setting.TermsPolicyActivity;
import com.lib.admanager.utils.SpAdmobUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import app.util4.Navigator;
import w9.HttpConfig;

/**
 * The terms page: the terms screen opens it in the app's WebView from the server's base URL; and the task centre's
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

        ShadowWebView page = shadowOf(web.webView);
        String url = page.getLastLoadedUrl();
        assertTrue(url, url.startsWith(HttpConfig.getBaseUrl() + "haiwai_other/static_file/term_of_use.html"));

        // The host has no web engine: read the page as the WebView would, and hand its title on.
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, http.getResponseCode());
        String html;
        try (InputStream in = http.getInputStream()) {
            html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher title = Pattern.compile("<title>(.*)</title>").matcher(html);
        assertTrue(html, title.find());
        page.getWebChromeClient().onReceivedTitle(web.webView, title.group(1));
        assertEquals(title.group(1), web.binding.reViewed.getCenterView().getText().toString());
    }

    /** The task centre (the sign-in page that the shelf opens): on coming back from it the main screen shows its interstitial. */
    @Test
    public void leavingTheTaskCentreShowsItsInterstitial() {
        ActivityController<MainActivity> main = AdUnlockJobTest.startWithAds("max-inter-task-center");
        Navigator.openSignTask(main.get(), "sj");
        WebActivity centre = AppRun.next(main.get());
        assertNotNull(centre);
        centre.finish();
        main.pause().resume();
        assertTrue("the task centre counts the interstitial it showed", AppRun.until(() -> SpAdmobUtils.getTCInterAdTimes() == 1, 10000));
    }
}
