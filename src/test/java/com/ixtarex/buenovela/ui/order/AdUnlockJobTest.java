package com.ixtarex.buenovela.ui.order;

import static com.ixtarex.buenovela.ui.order.UnlockChapterJobTest.coins;
import static com.ixtarex.buenovela.ui.order.UnlockChapterJobTest.readToChapter2;
import static com.ixtarex.buenovela.ui.order.UnlockChapterJobTest.serverUser;
import static com.ixtarex.buenovela.ui.order.UnlockChapterJobTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBinding;
import com.ixtarex.buenovela.databinding.DialogRetainAdUnlockBinding;
import com.ixtarex.buenovela.ui.dialog.RetainAdUnlockDialog;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderJobTest;
import com.ixtarex.buenovela.ui.splash.GuideActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;
import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;
import com.lib.ads.core.InterstitialMob;
import com.lib.ads.core.RewardedMob;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.reader2.ChapterCache;

/** Unlocking a locked chapter by a watched ad, and the interstitial on leaving the reader that follows it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class AdUnlockJobTest {

    /**
     * Book 1003, which the stand-in's data marks for ad unlock, offers a watched ad for a locked chapter: the ad (the
     * MAX stand-in) rewards, the app asks for the chapter with viewAd and it opens without coins. Leaving the reader
     * at that chapter then shows the interstitial that the app keeps for chapters unlocked by ads.
     */
    @Test
    public void aWatchedAdUnlocksALockedChapterWithoutCoins() throws Exception {
        startWithAds("max-inter-exit-reader");
        ActivityController<ReaderActivity> first = unlockNextByAd(readToChapter2("1003"), "Chapter 3", "He kept the key in his left pocket", false);
        // A second locked chapter in a row opens by a watched ad as well, this time from the retain dialog of the page's close.
        ActivityController<ReaderActivity> reading = unlockNextByAd(first.get(), "Chapter 4", "The morning came in grey and slow", true);
        assertEquals("the balance (no coins) is unchanged", 0, coins().getInt(serverUser(user())));

        // The reader leaves (back, then the system destroys it); the main screen shows the exit interstitial, whose
        // revenue the app keeps once it has been seen through.
        assertTrue("no interstitial yet", TextUtils.isEmpty(SpData.getInterRev()));
        reading.get().onBackPressed();
        assertTrue(reading.get().isFinishing());
        reading.pause().stop().destroy();
        assertTrue("the exit interstitial", AppRun.until(() -> !TextUtils.isEmpty(SpData.getInterRev()), 10000));
    }

    /**
     * At the reader's chapter end the unlock page opens; its watched ad (from its row, or from the retain dialog that its
     * close opens) opens the next chapter in a new reader.
     */
    static ActivityController<ReaderActivity> unlockNextByAd(ReaderActivity reader, String chapter, String text, boolean retain) {
        reader.getReaderLayout().docManager.notifyEnd();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        ActivityController<WhiteUnlockChapterActivity> page = AppRun.controllerOf(reader, WhiteUnlockChapterActivity.class, 10000);
        WhiteUnlockChapterActivity unlock = page.get();
        UnlockChapterWhiteView panel = ((ActivityUnlockChapterWhiteBinding) unlock.binding).unlockChapterView;
        assertTrue("the watch-ad row", AppRun.until(() -> panel.binding.unlockAdsLayout.getVisibility() == View.VISIBLE, 10000));
        // The screen preloads the row's ad; the user watches it.
        assertTrue("the ad is cached", AppRun.until(() -> RewardedMob.getInstance().getCachedAd("max-reward-chapter-unlock") != null, 10000));
        // The row names the ads watched of the day's limit in one pair of brackets.
        String tips = panel.binding.unlockAdsTips.getText().toString();
        assertTrue(tips, tips.matches("Watch 1 ad to unlock this chapter \\(\\d+/3\\)"));
        // A user's tap on the next page's row comes later than the app's 600 ms repeat-click window (ClickThrottle, on
        // the real clock): on a fast machine the second page came within it.
        AppRun.settle(700);
        if (retain) {
            View close = panel.binding.chapterUnlockView.binding.close;
            assertTrue(close.isShown() && close.getWidth() > 0);
            close.performClick();
            DialogRetainAdUnlockBinding dialog = ((RetainAdUnlockDialog) ShadowDialog.getLatestDialog()).binding;
            TextView confirm = dialog.confirmText;
            // The dialog's card holds its title and its confirm, a button (its ground under it) with the ad's words.
            assertTrue(AppRun.until(() -> confirm.isShown() && confirm.getHeight() > 0, 10000));
            assertEquals(Color.WHITE, ((ColorDrawable) dialog.dialogView.getBackground()).getColor());
            assertTrue(dialog.dialogTitle.isShown() && dialog.dialogTitle.length() > 0);
            assertTrue(confirm.getText().toString(), confirm.getText().toString().startsWith("Watch 1 ad to unlock"));
            assertTrue(dialog.bg.getDrawable() != null && dialog.bg.getHeight() == confirm.getHeight());
            confirm.performClick();
        } else {
            panel.binding.unlockAdsLayout.performClick();
        }
        ActivityController<ReaderActivity> reading = AppRun.controllerOf(unlock, ReaderActivity.class, 30000);
        ChapterCache unlocked = reading.get().getReaderLayout().docManager;
        // The unlock page has finished: the system ends it (Robolectric runs no onDestroy by itself), and with it its
        // bus subscription, which would otherwise take the next chapter's order from the next unlock page.
        page.pause().stop().destroy();
        assertTrue(AppRun.until(() -> !unlocked.chapters.isEmpty(), 10000));
        assertEquals(chapter, unlocked.currentFile.chapterName);
        assertTrue("its text is drawn", AppRun.until(() -> ReaderJobTest.drawnText(reading.get()).contains(text), 10000));
        return reading;
    }

    /**
     * Starts the app on a device with 4 GB of memory (the splash records it; the app keeps its ad pools only from
     * 2000 MB) and opens the main screen, which sets up the ads: once MAX is up the ad configs load, and the given
     * interstitial is cached.
     */
    public static ActivityController<MainActivity> startWithAds(String interstitial) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 4096L * 1024 * 1024;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(memory);
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        GuideActivity guide = AppRun.nextOf(splash, GuideActivity.class, 10000);
        guide.binding.guideView.binding.reJump.performClick();
        ActivityController<MainActivity> main = AppRun.controllerOf(guide, MainActivity.class, 10000);
        assertTrue("the interstitial is cached", AppRun.until(() -> InterstitialMob.getInstance().isCached(interstitial), 20000));
        return main;
    }
}
