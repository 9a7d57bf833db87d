/*
 * Signs in as the reader, opens settings and taps account cancellation, which must load the
 * account-cancellation web page. The test then calls the page bridge's isCancelledAccount
 * directly, as the page's script would. It expects the app to restart at MainActivity signed out,
 * now under a new guest user id that is non-empty and differs from the reader's.
 */
package com.ixtarex.buenovela.ui.h5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivitySettingBinding;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.setting.SettingActivity;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;
import com.ixtarex.buenovela.web.WebManager;

import app.util4.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Account deletion from settings: the page's isCancelledAccount call deletes the account at the
 * server, and the app clears the user and starts again signed out. A class of its own, as it
 * deletes the shipped reader account from the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class AccountDeletionJobTest {

    @Test
    public void deletesTheAccountAndSignsOut() {
        SettingJobTest.logInAsReader();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ActivitySettingBinding) setting.binding).accountCancellationLayout.performClick();
        WebActivity web = AppRun.next(setting);
        assertTrue(shadowOf(web.webView).getLastLoadedUrl(),
                shadowOf(web.webView).getLastLoadedUrl().contains("other/activity/account-cancellation.html"));

        // The bridge is the interface registered on the WebView under the name WebApi, the name
        // the page's script calls.
        WebManager page = (WebManager) shadowOf(web.webView).getJavascriptInterface("WebApi");
        // The reader's id is kept from before the deletion, so the last check can tell a new guest
        // from the old user.
        String reader = UserPrefs.getNonEmptyString("sp.user.id");
        page.isCancelledAccount();
        // On a ten-second timeout restart stays null, and the next line then fails with a
        // NullPointerException rather than an assertion message.
        Intent restart = AppRun.until(() -> shadowOf(web).peekNextStartedActivity() != null, 10000)
                ? shadowOf(web).getNextStartedActivity() : null;
        assertEquals("the app starts again", MainActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse("signed out", UserPrefs.isLoggedIn());
        String guest = UserPrefs.getNonEmptyString("sp.user.id");
        assertFalse("the app now runs as a new guest", guest.isEmpty() || guest.equals(reader));
    }
}
