/*
 * Runs the app under OnThisMachine and drives push handling end to end. The first test signs in a
 * reader and delivers a message event to the service the manifest resolves. It waits for the
 * fcm.client.is_push preference, checks the single notification, then follows its tap through
 * SplashActivity to a WebActivity loading the pushed address. The second test turns the main push
 * switch off in the settings screens and checks that a pushed message then shows no notification.
 */
package com.ixtarex.buenovela.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.startup.InitializationProvider;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.base.BaseActivity;
import com.ixtarex.buenovela.databinding.ActivitySettingBinding;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.setting.PushManagerActivity;
import com.ixtarex.buenovela.ui.setting.SettingActivity;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;
import com.ixtarex.buenovela.ui.splash.SplashActivity;

import app.callback3.BusRegistry;
import app.callback3.RxBus;
import app.util4.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import w9.HttpConfig;

/**
 * With the app running, a signed-in user's push token reaches the server; a push shows, and its tap
 * opens the page it names.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class PushJobTest {

    @Test
    public void registersTheTokenAndOpensThePushedPage() {
        // The host starts no manifest providers: start WorkManager's as the device does at launch.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixtarex.buenovela.androidx-startup");
        // The sign-in comes first, because the token check below is made for a signed-in user.
        SettingJobTest.logInAsReader();

        // The app's bus outlives a test's screens: let go of those of earlier tests, as their onDestroy would.
        for (Object old : BusRegistry.Holder.instance.subscriptionsByActivity.keySet().toArray()) {
            RxBus.disposeActivity((BaseActivity) old);
        }
        // MainActivity is built after the bus is released, so only this test's screen answers the
        // bus. The waits below watch its started activities.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pushed page is on the app's own base URL, which OnThisMachine points at this
        // machine. startsWith below lets the loaded URL carry more after this prefix.
        String page = HttpConfig.getBaseUrl() + "other/activity/event.html";
        // The payload's actionType URL and action name the page to open. Its notiTitle becomes the
        // notification title checked below.
        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("payload",
                "{\"actionType\":\"URL\",\"action\":\"" + page + "\",\"notiTitle\":\"New event\","
                        + "\"content\":\"Open it\",\"messageId\":\"7\"}");
        // Messaging delivers the message to the service that the manifest declares for its event.
        ResolveInfo service = RuntimeEnvironment.getApplication().getPackageManager().resolveService(
                new Intent(push).setPackage(RuntimeEnvironment.getApplication().getPackageName()), 0);
        // This fails if the manifest routes the messaging event to a different service.
        assertEquals(FCMService.class.getName(), service.serviceInfo.name);
        // create then startCommand runs the service as the system would for a delivered message.
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);
        // The token upload is background work, so this polls for up to 10 s while the main looper
        // runs.
        assertTrue("the token reached the server", AppRun.until(() ->
                UserPrefs.getBoolean("fcm.client.is_push", false), 10000));

        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected: the pushed message.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification shown = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("New event", shadowOf(shown).getContentTitle().toString());

        // The PendingIntent's saved intent is what a tap on the notification would send.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        // getNextStartedActivity removes each intent it returns, so this loop empties the queue of
        // starts made before the tap.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // only what the tap starts is followed below
        }
        // The tap's intent starts SplashActivity. The WebActivity it leads to is then awaited for
        // up to 10 s.
        Robolectric.buildActivity(SplashActivity.class, tap).setup();
        WebActivity web = AppRun.nextOf(main, WebActivity.class, 10000);
        // The WebView's shadow records the last URL it was asked to load.
        assertTrue(shadowOf(web.webView).getLastLoadedUrl().startsWith(page));
    }

    @Test
    public void pushesStayHiddenOnceTheSwitchIsOff() {
        // WorkManager's startup provider is started again, because each test starts a fresh
        // install.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.ixtarex.buenovela.androidx-startup");
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ((ActivitySettingBinding) setting.binding).notificationLayout.performClick();
        // next builds the PushManagerActivity that the click on the notification row started.
        PushManagerActivity switches = AppRun.next(setting);
        // On a fresh install the main push switch starts checked.
        assertTrue(switches.binding.switchPushAll.isChecked());
        switches.binding.switchPushAll.performClick();
        // Turning the main switch off disables the per-kind switches, switchPushZg among them.
        assertFalse("the kinds follow the main switch", switches.binding.switchPushZg.isEnabled());

        Intent push = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtra("payload",
                "{\"actionType\":\"BOOK\",\"action\":\"1001\",\"notiTitle\":\"New chapter\"}");
        Robolectric.buildService(FCMService.class, push).create().startCommand(0, 1);
        // This gives the service and the main looper half a second, so a notification would have
        // shown by then if one were coming.
        AppRun.settle(500);
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }
}
