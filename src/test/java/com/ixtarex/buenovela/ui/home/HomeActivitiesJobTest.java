package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.splash.StartJobTest;

import app.dialog.ActivityPopupDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The home activities of the server (hwycclient/app/activity): the store's popup shows its book and
 * opens it; the open-screen picture, fetched on the first run, shows at the next start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class HomeActivitiesJobTest {

    @Test
    public void theStorePopupOpensItsBookAndThePictureShowsAtTheNextStart() {
        MainActivity main = StartJobTest.firstRun();
        main.binding.store.performClick();

        assertTrue("the store's popup shows", AppRun.until(() -> popup() != null, 10000));
        ActivityPopupDialog popup = popup();
        assertEquals("1003", popup.info.getAction());
        assertNotNull("with its book's picture", popup.bannerImage.getDrawable());
        popup.bannerImage.performClick();
        BookDetailActivity detail = AppRun.nextOf(main, BookDetailActivity.class, 10000);
        assertEquals("1003", detail.bookId);

        // The next start, with the user stored: the splash shows the picture that the first run fetched.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue("the open-screen picture shows", AppRun.until(() ->
                again.binding.image.getVisibility() == View.VISIBLE && again.binding.image.getDrawable() != null, 10000));
        assertTrue("the skip label counts down", AppRun.until(() -> "Skip 1".contentEquals(again.binding.logoTurn.getText()), 5000));
    }

    private static ActivityPopupDialog popup() {
        Dialog shown = ShadowDialog.getLatestDialog();
        return shown instanceof ActivityPopupDialog && shown.isShowing() ? (ActivityPopupDialog) shown : null;
    }
}
