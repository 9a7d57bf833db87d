/*
 * Drives the login screens under Robolectric, starting from a recent-read screen and moving from
 * each activity to the next through AppRun.next. Network results arrive asynchronously, so each
 * step polls with AppRun.until for up to ten seconds. The tests read outcomes from UserPrefs, from
 * the latest toast, and from a follow-up BookApi request. UserPrefs and the HttpGlobal headers are
 * static and outlive each test, so the @After method clears them.
 */
package com.ixtarex.buenovela.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.GradientDrawable;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.BasicUserInfo;
import com.ixtarex.buenovela.net.BaseObserver;
import com.ixtarex.buenovela.ui.home.RecentReadActivity;

import com.lib.http.HttpGlobal;

import app.network.BookApi;
import app.util4.Navigator;
import app.util4.UserPrefs;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Login: the notice's words and links read; Google sign-in gets no account here; email login: a wrong password shows the server's message; the right one keeps the user, and later requests are that user's. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class LoginJobTest {

    @Test
    public void emailLoginKeepsTheUserForLaterRequests() {
        RecentReadActivity host = Robolectric.buildActivity(RecentReadActivity.class).setup().get();
        Navigator.openLogin(host);
        LoginActivity login = AppRun.next(host);
        // The notice reads on its ground: its words and its two links (Terms of Service, Privacy Policy).
        TextView notice = login.binding.tvTerms;
        // The notice's background must be a GradientDrawable, or this cast throws; its default
        // color is the ground that every contrast check below is measured against.
        int ground = ((GradientDrawable) notice.getBackground()).getColor().getDefaultColor();
        // A ratio of 3 is the floor applied both to the notice's text and to each link.
        assertTrue(notice.isShown() && ColorUtils.calculateContrast(notice.getCurrentTextColor(), ground) >= 3);
        ClickableSpan[] links = ((Spanned) notice.getText()).getSpans(0, notice.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        for (ClickableSpan link : links) {
            // updateDrawState writes a link's own color into a fresh paint, because a link can
            // draw in a different color from the TextView's text.
            TextPaint ink = new TextPaint();
            link.updateDrawState(ink);
            assertTrue(ColorUtils.calculateContrast(ink.getColor(), ground) >= 3);
        }
        login.binding.loginGoogle.performClick();
        Activity google = AppRun.next(login);
        // Only the started activity-for-result is checked, and nothing answers it, so loginResult
        // stays null.
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
                shadowOf(google).getNextStartedActivityForResult().intent.getComponent().getClassName());
        assertNull("no account answers the Google sign-in here", login.viewModel.loginResult.getValue());

        login.binding.loginEmail.performClick();
        EmailLoginActivity email = AppRun.next(login);
        assertEquals("the form's title", email.getString(R.string.str_login_email), email.binding.title.getText().toString());

        // The first attempt uses a wrong password; the test waits on the toast's text, which comes
        // from the server's reply.
        email.binding.regEditEmail.setText("reader@example.com");
        email.binding.regEditPassword.setText("wrong1");
        email.binding.emailJoinBtn.performClick();
        assertTrue("server's message", AppRun.until(() -> "Wrong email or password".equals(toastText(ShadowToast.getLatestToast())), 10000));
        assertFalse("still signed out", UserPrefs.isLoggedIn());

        email.binding.regEditPassword.setText("read123");
        email.binding.emailJoinBtn.performClick();
        // Success shows as the email screen finishing, which this waits on instead of a fixed
        // delay.
        assertTrue("signed in", AppRun.until(email::isFinishing, 10000));
        assertTrue(UserPrefs.isLoggedIn());

        // The callback runs later on another path, so an AtomicReference hands its result to the
        // polling lambda, which can only capture effectively final locals.
        AtomicReference<BasicUserInfo> me = new AtomicReference<>();
        BookApi.getBasicUserInfo(new BaseObserver<BasicUserInfo>() {
            @Override
            public void onSuccess(BasicUserInfo info) {
                me.set(info);
            }
        });
        assertTrue(AppRun.until(() -> me.get() != null, 10000));
        // A matching email shows that this request went out under the newly signed-in user.
        assertEquals("reader@example.com", me.get().getEmail());
    }

    /** Sign-up by email: a new address gets the sign-up form; after the registration the form signs the user in. */
    @Test
    public void emailSignUpLeadsToSignIn() {
        RecentReadActivity host = Robolectric.buildActivity(RecentReadActivity.class).setup().get();
        Navigator.openLogin(host);
        LoginActivity login = AppRun.next(host);
        login.binding.loginEmail.performClick();
        EmailLoginActivity email = AppRun.next(login);
        // nanoTime gives an address that no earlier run has registered, so the server treats it as
        // new.
        email.binding.regEditEmail.setText("new" + System.nanoTime() + "@example.com");
        email.binding.regEditPassword.requestFocus();
        // Moving focus away from the email field is what precedes the switch to the sign-up form,
        // uiType 2.
        assertTrue("the sign-up form", AppRun.until(() -> email.uiType == 2, 10000));
        email.binding.regEditPassword.setText("new123");
        email.binding.emailTips1.setChecked(true);
        email.binding.emailTips3.setChecked(true);
        email.binding.emailJoinBtn.performClick();
        // After registering, the form returns to uiType 1, and the same button now signs in.
        assertTrue("the sign-in form", AppRun.until(() -> email.uiType == 1, 10000));
        email.binding.emailJoinBtn.performClick();
        assertTrue("signed in", AppRun.until(email::isFinishing, 10000));
        assertTrue(UserPrefs.isLoggedIn());
    }

    /** Signs out as the app's logout does, so that the tests after this one run as a guest again. */
    @After
    public void signOut() {
        // Clears the stored id, the token and the login flag.
        UserPrefs.setUserId("");
        UserPrefs.setUserToken("");
        UserPrefs.setLoginStatus(false);
        // The HttpGlobal singleton keeps its headers across tests, so both are blanked here too.
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    /** The app's toasts show their text in their own view. */
    private static String toastText(Toast toast) {
        // Returns null if there is no toast or it has no custom view; a bare TextView view is read
        // directly, and otherwise its toast_tv child is read.
        if (toast == null || toast.getView() == null) return null;
        TextView text = toast.getView() instanceof TextView ? (TextView) toast.getView()
                : (TextView) toast.getView().findViewById(R.id.toast_tv);
        return text == null ? null : text.getText().toString();
    }
}
