package com.ixtarex.buenovela.ui.splash;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.home.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first run: the launcher's splash, the guide, then the main screen's store. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class StartJobTest {

    @Test
    public void firstRunReachesTheStoreWithTheCataloguesBooks() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue("the splash opens the guide",
                AppRun.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
        GuideActivity guide = AppRun.next(splash);

        guide.binding.guideView.binding.reJump.performClick();
        MainActivity main = AppRun.next(guide);
        main.binding.store.performClick();

        View store = main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem()).requireView();
        assertTrue("the store shows a book of the catalogue",
                AppRun.until(() -> shows(store, "The Ninth Gate"), 10000));
    }

    private static boolean shows(View view, String text) {
        return AppRun.find(view, TextView.class, t -> t.isShown() && text.contentEquals(t.getText())) != null;
    }
}
