/*
 * Checks two uses of the server's home activities list. The first test starts from
 * StartJobTest.firstRun and opens the store tab. It then waits for a showing ActivityPopupDialog
 * whose action is "1003", taps its banner, and expects a BookDetailActivity for book "1003". After
 * that it relaunches SplashActivity from the package's launch intent and expects the open-screen
 * image and the "Skip 1" countdown. The second test pushes a hand-built DialogActivityModel into
 * MainViewModel and expects the cover it names to be saved in the cover directory.
 */
package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.DialogActivityModel;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.ui.splash.StartJobTest;

import app.dialog.ActivityPopupDialog;
import app.util4.FileUtils;
import app.viewmodel.MainViewModel;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import w9.HttpConfig;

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
        // popup() is called again after the wait, because AppRun.until only reports whether the
        // condition came true.
        ActivityPopupDialog popup = popup();
        assertEquals("1003", popup.info.getAction());
        // A non-null drawable shows that the banner's picture was loaded into the view.
        assertNotNull("with its book's picture", popup.bannerImage.getDrawable());
        popup.bannerImage.performClick();
        // The detail page must be started from main within 10000 ms.
        BookDetailActivity detail = AppRun.nextOf(main, BookDetailActivity.class, 10000);
        assertEquals("1003", detail.bookId);

        // The next start, with the user stored: the splash shows the picture that the first run fetched.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Built with the launch intent so the splash runs as an ordinary start, with the user the
        // first run stored.
        SplashActivity again = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue("the open-screen picture shows", AppRun.until(() ->
                again.binding.image.getVisibility() == View.VISIBLE && again.binding.image.getDrawable() != null, 10000));
        // contentEquals compares against the CharSequence as it is, so spanned text still matches
        // "Skip 1".
        assertTrue("the skip label counts down", AppRun.until(() -> "Skip 1".contentEquals(again.binding.logoTurn.getText()), 5000));
    }

    @Test
    public void aNewStyleOpenScreenWithOnlyACoverIsFetched() {
        MainActivity main = StartJobTest.firstRun();
        MainViewModel vm = (MainViewModel) main.viewModel;
        // Waits for the server's own list to arrive first, so the hand-built value set below comes
        // after it.
        assertTrue(AppRun.until(() -> vm.dialogActivities.getValue() != null, 10000));
        // The home activities as a server sends them: an open screen in the new style, a book cover and no picture.
        vm.dialogActivities.setValue(new Gson().fromJson("{\"activities\":[{\"id\":\"805\",\"position\":\"OPEN_SCREEN\","
                + "\"imgStyle\":1,\"bookCover\":\"" + HttpConfig.getBaseUrl() + "cover/1001.png\",\"skipTime\":3,"
                + "\"startTime\":1767225600000,\"endTime\":4102444800000}]}", DialogActivityModel.class));
        // The expected file name is the last path part of bookCover, "1001.png", joined directly
        // to getCoverDir().
        assertTrue("its cover is kept for the next start",
                AppRun.until(() -> new File(FileUtils.getCoverDir() + "1001.png").exists(), 10000));
    }

    private static ActivityPopupDialog popup() {
        Dialog shown = ShadowDialog.getLatestDialog();
        // Null both when the latest dialog is of another type and when it is no longer showing, so
        // a dismissed popup never counts.
        return shown instanceof ActivityPopupDialog && shown.isShowing() ? (ActivityPopupDialog) shown : null;
    }
}
