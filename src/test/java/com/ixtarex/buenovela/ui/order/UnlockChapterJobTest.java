package com.ixtarex.buenovela.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.graphics.ColorUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityUnlockChapterWhiteBinding;
import com.ixtarex.buenovela.databinding.ViewUnlockChapterStyleBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.lib.http.HttpGlobal;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.reader.ReaderJobTest;
import com.ixtarex.buenovela.ui.recharge.RechargeActivity;

import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import app.callback3.RxBus;
import app.reader2.ChapterCache;
import app.util4.EventMessage;
import app.util4.Navigator;
import app.util4.UserPrefs;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class UnlockChapterJobTest {

    private String storedToken;
    private String storedUserId;

    /**
     * The app's request headers and stored user live in statics that outlast a test in this JVM:
     * the requests start with no user, so the bootstrap makes a new one; the stored user is put
     * back afterwards.
     */
    @Before
    public void noUserYet() {
        storedToken = UserPrefs.getNonEmptyString("sp.user.token");
        storedUserId = UserPrefs.getNonEmptyString("sp.user.id");
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    @After
    public void putBackTheStoredUser() {
        UserPrefs.setUserToken(storedToken.replaceFirst("^Bearer ", ""));
        UserPrefs.setUserId(storedUserId);
    }

    @Test
    public void aLockedChapterUnlocksOnceTheUserHasCoins() throws Exception {
        ReaderActivity reader = readToChapter2("1001");
        ChapterCache chapters = reader.getReaderLayout().docManager;

        // Chapter 3 costs 10 coins: reading on opens the unlock screen with its price and balance.
        chapters.notifyEnd();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        WhiteUnlockChapterActivity unlock = AppRun.next(reader);
        ViewUnlockChapterStyleBinding panel = ((ActivityUnlockChapterWhiteBinding) unlock.binding).unlockChapterView.binding.chapterUnlockView.binding;
        assertTrue(AppRun.until(() -> "10".contentEquals(panel.tvUnlockCoins.getText()), 10000));
        assertEquals("0", panel.tvCoins.getText().toString());
        // "Unlock now" reads on its button (3:1).
        assertTrue(ColorUtils.calculateContrast(panel.tvUnlock.getCurrentTextColor(),
                ((BitmapDrawable) panel.layoutLock.getBackground()).getBitmap().getPixel(0, 0)) >= 3);

        // Without coins, unlocking leads to the recharge screen and the chapter stays locked.
        panel.layoutLock.performClick();
        assertEquals(RechargeActivity.class.getName(), shadowOf(unlock).getNextStartedActivity().getComponent().getClassName());
        AppRun.settle(1000);
        assertEquals("Chapter 2", chapters.currentFile.chapterName);

        // A paid recharge (billing is a stand-in: set here) gives coins; the unlock then pays.
        giveCoins(user(), 30);
        RxBus.getDefault().post(new EventMessage(10034));
        // The reader opens at the unlocked chapter (the unlock screen may start others meanwhile).
        ReaderActivity reading = AppRun.nextOf(unlock, ReaderActivity.class, 10000);
        assertNotNull(reading);
        ChapterCache unlocked = reading.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> !unlocked.chapters.isEmpty(), 10000));
        assertEquals("Chapter 3", unlocked.currentFile.chapterName);
        // Its text is drawn (its last line is in no chapter before it).
        assertTrue(AppRun.until(() -> ReaderJobTest.drawnText(reading).contains("The morning came in grey and slow."), 10000));
        RxBus.disposeActivity(unlock); // the screen's onDestroy, which Robolectric does not run here
    }

    /** The unlock screen showed enough coins, but the server's balance fell short since: it refuses, takes nothing, and the chapter stays locked. */
    @Test
    public void theServerRefusesAnUnlockThatTheBalanceNoLongerCovers() throws Exception {
        ReaderActivity reader = readToChapter2("1001");
        ChapterCache chapters = reader.getReaderLayout().docManager;
        giveCoins(user(), 30);
        chapters.notifyEnd();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        WhiteUnlockChapterActivity unlock = AppRun.next(reader);
        ViewUnlockChapterStyleBinding panel = ((ActivityUnlockChapterWhiteBinding) unlock.binding).unlockChapterView.binding.chapterUnlockView.binding;
        assertTrue(AppRun.until(() -> "30".contentEquals(panel.tvCoins.getText()), 10000));

        giveCoins(user(), 5); // spent elsewhere meanwhile
        panel.layoutLock.performClick();
        assertTrue(AppRun.until(() -> "Insufficient balance: 10 coins needed, 5 left".equals(toastText()), 10000));
        AppRun.settle(1000);
        assertNull(shadowOf(unlock).peekNextStartedActivity());
        assertEquals("Chapter 2", chapters.currentFile.chapterName);
        assertEquals(5, coins().getInt(serverUser(user())));
        RxBus.disposeActivity(unlock); // the screen's onDestroy, which Robolectric does not run here
    }

    /** With auto-pay on and too few coins, reading on shows the unlock page with the chapter's order; its close leaves it. */
    @Test
    public void autoPayWithTooFewCoinsShowsTheUnlockPage() {
        ReaderActivity reader = readToChapter2("1002");
        DBUtils.getBookInstance().setAutoPay("1002", true);
        reader.getReaderLayout().docManager.notifyEnd();
        assertTrue(AppRun.until(() -> shadowOf(reader).peekNextStartedActivity() != null, 10000));
        WhiteUnlockChapterActivity unlock = AppRun.next(reader);
        ViewUnlockChapterStyleBinding panel = ((ActivityUnlockChapterWhiteBinding) unlock.binding).unlockChapterView.binding.chapterUnlockView.binding;
        assertTrue(AppRun.until(() -> "15".contentEquals(panel.tvUnlockCoins.getText()), 10000));
        // The close shows its picture and leaves the page.
        assertTrue(panel.close.isShown() && panel.close.getWidth() > 0 && panel.close.getDrawable() != null);
        panel.close.performClick();
        assertTrue(AppRun.until(unlock::isFinishing, 3000));
        RxBus.disposeActivity(unlock);
    }

    /**
     * Opens a book's detail page, reads from it and on to chapter 2, the last free one. The start's bootstrap makes
     * this device's user (no coins).
     */
    public static ReaderActivity readToChapter2(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        Navigator.loadStartupData(detail);
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(user()) && detail.book != null, 10000));
        detail.findViewById(R.id.read).performClick();
        assertTrue(AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        ReaderActivity reader = AppRun.next(detail);
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> !chapters.chapters.isEmpty(), 10000));
        AppRun.settle(300); // the chapter's blocks are sized on other threads
        chapters.notifyEnd();
        assertTrue(AppRun.until(() -> chapters.chapters.size() == 2, 10000));
        AppRun.settle(300);
        return reader;
    }

    /** The user the app's requests go out as. */
    static String user() {
        return HttpGlobal.getInstance().headers.get("userId");
    }

    /** The stand-in server's balance for a user, as a paid recharge would leave it. */
    private static void giveCoins(String uid, int coins) throws Exception {
        synchronized (Class.forName("stubserver.StubServer")) {
            coins().setInt(serverUser(uid), coins);
        }
    }

    /** The stand-in server's record of a user, and the field of its coins. */
    static Object serverUser(String uid) throws Exception {
        Field users = Class.forName("stubserver.StubServer").getDeclaredField("usersById");
        users.setAccessible(true);
        return ((Map<?, ?>) users.get(null)).get(uid);
    }

    static Field coins() throws Exception {
        Field field = Class.forName("stubserver.StubServer$User").getDeclaredField("coins");
        field.setAccessible(true);
        return field;
    }

    /** The text of the app's latest toast, which shows it in its own view. */
    private static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }
}
