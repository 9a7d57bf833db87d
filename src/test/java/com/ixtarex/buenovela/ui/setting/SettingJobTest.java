/*
 * Four tests of the settings reached from the mine tab. Each builds a fresh main screen and opens
 * the tab through mineTab, which selects it and polls for a resumed HomeMineFragment. The language
 * test checks the current label, picks a new language, waits until LanguageUtils reports it and
 * expects MainActivity to be restarted. The nickname test logs in through logInAsReader, which
 * AvatarJobTest also calls, then saves a name that is too short and then a valid one. The rating
 * test drives RatingDialog by touch, and the cache test writes a file into the image cache folder
 * and checks the unit shown.
 */
package com.ixtarex.buenovela.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivitySettingBinding;
import com.ixtarex.buenovela.ui.home.HomeMineFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.login.EmailLoginActivity;

import app.dialog.RatingDialog;
import app.util4.LanguageUtils;
import app.util4.UserPrefs;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings from the mine tab: the language goes through the server, the profile is saved there, Rate us takes a rating. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class SettingJobTest {

    @Test
    public void switchesTheLanguageThroughTheServer() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMineFragment mine = mineTab(main);
        mine.binding.mMineTopView.binding.setting.performClick();
        SettingActivity setting = AppRun.next(main);
        // The label starts at Español, so choosing English below is a real change.
        assertEquals("Español", ((ActivitySettingBinding) setting.binding).currentLan.getText().toString());

        ((ActivitySettingBinding) setting.binding).languageLayout.performClick();
        LanguageActivity language = AppRun.next(setting);
        // Confirm stays unclickable until a language other than the one in use is chosen.
        assertFalse("the language in use is not confirmed", language.binding.confirm.isClickable());
        // Picking pt and then en checks that the choices act as one group: the second click must
        // uncheck the first.
        language.binding.btnPt.performClick();
        language.binding.btnEn.performClick();
        assertFalse("one choice: pt is unchecked", language.binding.btnPt.isChecked());
        language.binding.confirm.performClick();
        // The switch goes through the server, so this polls until the current language reads "en".
        assertTrue("the server took the language",
                AppRun.until(() -> "en".equals(LanguageUtils.getCurrentLanguage()), 10000));
        // The restart intent must be there, or getComponent below fails on null.
        Intent restart = shadowOf(language).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
    }

    @Test
    public void savesTheNicknameOnTheServer() {
        // Logging in first gives the mine tab user info to load and the edit screen an email to
        // show.
        logInAsReader();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeMineFragment mine = mineTab(main);
        assertTrue("user info loaded", AppRun.until(() -> mine.userInfo != null, 10000));
        mine.binding.mMineTopView.binding.setting.performClick();
        SettingActivity setting = AppRun.next(main);
        assertEquals("the server offers account deletion", View.VISIBLE,
                ((ActivitySettingBinding) setting.binding).accountCancellationLayout.getVisibility());
        // The close shows where a finger finds it and leaves the settings.
        ImageView close = ((ActivitySettingBinding) setting.binding).close;
        // A width and height above zero mean the close button was laid out, not just created.
        assertTrue("the close has a size", close.getWidth() > 0 && close.getHeight() > 0 && close.getDrawable() != null);
        close.performClick();
        assertTrue(setting.isFinishing());
        mine.binding.mMineTopView.binding.imgArrow.performClick();
        EditProfileActivity edit = AppRun.next(main);
        assertEquals("reader@example.com", edit.binding.emailAddress.getText().toString());

        edit.binding.editName.setText("Yo");
        edit.binding.done.performClick();
        // Compares the exact toast text, polling for up to 3 seconds because the check may post
        // the toast later.
        assertTrue("a name of one or two letters is refused", AppRun.until(() ->
                "Your name must have at least 3 characters".equals(toastText()), 3000));
        AppRun.settle(700); // past the click throttle
        edit.binding.editName.setText("Nova Reader");
        edit.binding.done.performClick();
        assertTrue("saved", AppRun.until(edit::isFinishing, 10000));
        // Calling onResume by hand makes the fragment read the profile again, as a return to the
        // tab would.
        mine.onResume();
        assertTrue("the mine tab shows the server's name", AppRun.until(() ->
                "Nova Reader".equals(mine.binding.mMineTopView.binding.tvAvatarName.getText().toString()), 10000));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the stars measured as drawn
    public void rateUsPicksThreeOfFiveStars() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).binding.mMineTopView.binding.setting.performClick();
        SettingActivity setting = AppRun.next(main);
        ((ActivitySettingBinding) setting.binding).rateUsLayout.performClick();
        // The click shows the dialog, so the latest dialog is taken to be it; the cast fails for
        // any other kind.
        RatingDialog rate = (RatingDialog) ShadowDialog.getLatestDialog();
        // Lets the dialog lay out for 200 ms before its views are measured.
        AppRun.settle(200);
        // Child 0 of the content frame is the dialog's root view; its background must be a colour
        // with alpha 255, that is fully opaque.
        View card = ((ViewGroup) rate.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue("on a card", card.getBackground() instanceof ColorDrawable && ((ColorDrawable) card.getBackground()).getAlpha() == 255);
        assertFalse("a title", ((TextView) rate.findViewById(R.id.feedback_title_text)).getText().toString().isEmpty());
        assertFalse("Cancel has words", rate.closeText.getText().toString().isEmpty());
        assertEquals("no field before a rating", View.GONE, rate.feedbackInput.getVisibility());
        RatingBar bar = rate.ratingBar;
        int width = bar.getWidth();
        // Measuring with no limit gives the bar's natural width; if it equals the laid-out width,
        // tap positions computed from that width fall on the stars as drawn.
        bar.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        assertTrue("five stars, as wide as they are drawn", bar.getNumStars() == 5 && bar.getMeasuredWidth() == width);
        // A tap on the third star's right half.
        float x = bar.getPaddingLeft() + (width - bar.getPaddingLeft() - bar.getPaddingRight()) * 2.9f / 5, y = bar.getHeight() / 2f;
        // A DOWN and an UP at the same point 50 ms apart make one tap.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        assertEquals(3f, bar.getRating(), 0f);
        AppRun.settle(200);
        // After the rating, the feedback field that was GONE must be visible.
        assertEquals("the field shows on a rating", View.VISIBLE, rate.feedbackInput.getVisibility());
        assertTrue("Submit feedback", rate.submitText.isShown() && rate.submitText.getWidth() > 0
                && "Submit feedback".equals(rate.submitText.getText().toString()));
        // Cancel must dismiss the dialog.
        rate.closeText.performClick();
        assertFalse(rate.isShowing());
    }

    @Test
    public void showsTheCacheSizeWithItsUnit() throws Exception {
        // A folder with this name in the cache dir holds the image cache; a file written into it
        // makes the cache size non-zero.
        File images = new File(RuntimeEnvironment.getApplication().getCacheDir(), "image_manager_disk_cache");
        images.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(images, "cover"))) {
            // 3 × 1024 = 3072 zero bytes, a size that should read in kilobytes.
            out.write(new byte[3 * 1024]);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        mineTab(main).binding.mMineTopView.binding.setting.performClick();
        SettingActivity setting = AppRun.next(main);
        TextView size = ((ActivitySettingBinding) setting.binding).cacheSize;
        assertTrue("the cache size is shown", AppRun.until(() -> size.getText().length() > 0, 10000));
        assertTrue("a few kilobytes read as KB: " + size.getText(), size.getText().toString().endsWith("KB"));
        // Both activities are finished after the check.
        setting.finish();
        main.finish();
    }

    /** The text of the app's latest toast, which shows it in its own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads the text from the toast's own toast_tv view; with no toast yet it returns null, so
        // a polling assertion keeps waiting.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    private static HomeMineFragment mineTab(MainActivity main) {
        main.selectTab(HomeTab.MINE, "");
        // The result of the wait is ignored here; assertNotNull below reports the failure if no
        // fragment showed up.
        AppRun.until(() -> find(main) != null, 10000);
        HomeMineFragment mine = find(main);
        assertNotNull("the mine tab is shown", mine);
        return mine;
    }

    private static HomeMineFragment find(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeMineFragment && f.isResumed()) return (HomeMineFragment) f;
        }
        return null;
    }

    /** Logs the shipped reader account in through the email login screen. */
    public static void logInAsReader() {
        // Opens the email login screen with the UIType extra set to 1.
        EmailLoginActivity login = Robolectric.buildActivity(EmailLoginActivity.class,
                new Intent().putExtra("UIType", 1)).setup().get();
        login.binding.regEditEmail.setText("reader@example.com");
        login.binding.regEditPassword.setText("read123");
        // Calls join directly with a null view instead of clicking the button.
        login.join(null);
        // Logging in is asynchronous, so this polls UserPrefs for up to 10 seconds.
        assertTrue("logged in", AppRun.until(UserPrefs::isLoggedIn, 10000));
    }
}
