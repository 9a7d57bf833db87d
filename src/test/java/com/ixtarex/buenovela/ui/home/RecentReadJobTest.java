package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.network.BookApi;

/** Recent reading: the read records that the app reported show in RecentReadActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class RecentReadJobTest {

    @Test
    public void showsTheBooksReadOnTheServer() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        boolean[] reported = {false};
        BookApi.reportReadProgress("1003", "100301", 0, 5, new BaseObserver<Object>() {
            @Override
            protected void onNetSuccess(Object o) {
                reported[0] = true;
            }
        });
        assertTrue(AppRun.until(() -> reported[0], 10000));
        // A read under a second old reads "justo ahora" (the first commit's own text); the row below
        // is to say a time ago.
        AppRun.settle(1500);

        JumpPageUtils.openReadRecord(splash);
        RecentReadActivity recent = AppRun.next(splash);
        assertTrue(AppRun.until(() -> !recent.adapter.items.isEmpty(), 10000));
        assertEquals("The Ninth Gate", recent.adapter.items.get(0).bookName);
        // The row says how long ago the book was read.
        TextView[] when = {null};
        assertTrue("the row shows when the book was read", AppRun.until(() -> (when[0] = AppRun.find(recent.getWindow().getDecorView(),
                TextView.class, t -> t.isShown() && t.getText().toString().endsWith(" ago"))) != null, 5000));
        assertTrue(when[0].getText().toString(), when[0].getText().toString().matches("About \\d+ \\w+ ago"));
    }
}
