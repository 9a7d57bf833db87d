package com.ixtarex.buenovela.ui.splash;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A link to a book as the very first start of a fresh install (its own class: StartJobTest's run leaves a user and an opened link behind). */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class FirstStartLinkJobTest {

    @Test
    public void theBookOpensOnceTheGuideIsPassed() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("buenovela://book?bid=1002&channelCode=web"))
                .setClass(RuntimeEnvironment.getApplication(), SplashActivity.class);
        SplashActivity splash;
        // The splash takes the link in before the bootstrap answers (as on a slow network), which answers while the guide shows.
        synchronized (Class.forName("stubserver.StubServer")) {
            splash = Robolectric.buildActivity(SplashActivity.class, link).setup().get();
            AppRun.settle(1000);
        }
        GuideActivity guide = AppRun.next(splash);
        AppRun.settle(2000);
        guide.binding.guideView.binding.reJump.performClick();
        ReaderActivity reader = AppRun.nextOf(AppRun.next(guide), ReaderActivity.class, 10000);
        assertEquals("1002", reader.getIntent().getStringExtra("bid"));
    }
}
