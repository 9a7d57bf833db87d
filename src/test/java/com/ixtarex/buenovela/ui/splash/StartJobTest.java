package com.ixtarex.buenovela.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ViewGuideBinding;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The first run: the launcher's splash, the guide, then the main screen's store; then a link to a book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class StartJobTest {

    @Test
    public void firstRunReachesTheStoreWithTheCataloguesBooks() {
        MainActivity main = firstRun();
        main.binding.store.performClick();

        View store = main.pagerAdapter.getItem(main.binding.homeViewPage.getCurrentItem()).requireView();
        // The first section's first book: the list lays out only the sections that the screen holds.
        assertTrue("the store shows a book of the catalogue",
                AppRun.until(() -> shows(store, "The Lighthouse Letter"), 10000));
        // The bottom strip's login offer: its close shows a picture.
        assertTrue("the bottom strip's close", AppRun.until(() -> {
            ImageView close = main.binding.mainBottomBanner.findViewById(R.id.banner_close);
            return close != null && close.isShown() && close.getDrawable() != null;
        }, 5000));

        // A link of the app's own scheme with a book id, as a web page or an ad hands it to the
        // system, reaches the splash through the manifest and opens the book.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("buenovela://book?bid=1002&channelCode=web"))
                .addCategory(Intent.CATEGORY_BROWSABLE).setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo found = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertNotNull("the manifest takes the link", found);
        link.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        Robolectric.buildActivity(SplashActivity.class, link).setup();
        ReaderActivity reader = AppRun.nextOf(main, ReaderActivity.class, 10000);
        assertEquals("1002", reader.getIntent().getStringExtra("bid"));
    }

    /** Starts the app from the launcher, as on its first run, through the guide to the main screen. */
    public static MainActivity firstRun() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        assertTrue("the splash opens the guide",
                AppRun.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 10000));
        GuideActivity guide = AppRun.next(splash);
        ViewGuideBinding g = guide.binding.guideView.binding;
        assertTrue("the guide offers both choices", AppRun.until(() -> g.guideSelectGril.getHeight() > 0 && g.guideSelectMan.getTop() >= g.guideSelectGril.getBottom(), 5000));

        guide.binding.guideView.binding.reJump.performClick();
        return AppRun.next(guide);
    }

    private static boolean shows(View view, String text) {
        return AppRun.find(view, TextView.class, t -> t.isShown() && text.contentEquals(t.getText())) != null;
    }
}
