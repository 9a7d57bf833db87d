/*
 * Drives the forced-update path end to end. The splash first registers a user, then the stub
 * server is told to demand a version one above this app's, so the main screen, once set up, starts
 * the update screen. The test captures that start intent, builds the update screen from it, and
 * confirms the dialog to check that it opens the store's details link for this package. The helper
 * started drains the main screen's queue of started activities, so each call consumes the intents
 * it passes over.
 */
package com.ixtarex.buenovela.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.AppUtils;
import com.ixtarex.buenovela.utils.SpData;

import app.dialog.VibrateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

/** A server that no longer serves this version (status 999): the main screen opens the forced update. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class UpdateJobTest {

    @Test
    public void anOutdatedAppIsSentToTheStore() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to 10000 ms for a non-empty user id, so the splash's start-up has registered a
        // user before the version rule changes.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        // The test's own call: from now on the server asks for a newer version than this app's.
        StubServer.setMinAppVersion(AppUtils.getAppVersionCode() + 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the lambda below store the intent it finds, since a lambda can
        // capture only effectively final locals.
        Intent[] opened = new Intent[1];
        assertTrue("the main screen opens the update screen",
                AppRun.until(() -> (opened[0] = started(main, UpdateActivity.class)) != null, 10000));

        // Building from the captured intent gives the update screen the same extras that the main
        // screen sent.
        UpdateActivity update = Robolectric.buildActivity(UpdateActivity.class, opened[0]).setup().get();
        VibrateDialog dialog = (VibrateDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.confirmView.performClick();
        assertEquals("market://details?id=" + update.getPackageName(),
                shadowOf(update).getNextStartedActivity().getDataString());
    }

    /**
     * Pops started intents off the activity's shadow queue until one targets type's class name,
     * and returns null once the queue is empty. Intents for other screens, and intents with no
     * component, are discarded. Because the queue is consumed, each retry by AppRun.until sees
     * only intents started since the last call.
     */
    private static Intent started(Activity from, Class<?> type) {
        for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
            if (i.getComponent() != null && type.getName().equals(i.getComponent().getClassName())) return i;
        }
        return null;
    }
}
