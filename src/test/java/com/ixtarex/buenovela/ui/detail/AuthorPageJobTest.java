package com.ixtarex.buenovela.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.ui.setting.SettingJobTest;
import com.lib.http.HttpGlobal;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.adapter.AuthorPageAdapter;
import app.dialog.AuthorConfirmDialog;
import app.dialog.ReportDialog;

/** The author page, opened from the book detail page's author: the author and their books; signed in, a follow and the unfollow sheet, and the menu's block and unblock. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class AuthorPageJobTest {

    @Before
    public void noUserYet() {
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    @Test
    public void showsTheAuthorsBooks() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", "1003");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> detail.book != null && detail.authorId != null, 10000));
        ((ActivityBookDetailBinding) detail.binding).detailPanelView.binding.mBookDetailAuthorInfoView.performClick();
        AuthorPageActivity author = AppRun.next(detail);
        assertTrue(AppRun.until(() -> author.adapter.dataList.size() == 3, 10000));

        ActivityAuthorBinding b = (ActivityAuthorBinding) author.binding;
        assertEquals("Odo Fenn", b.authorName.getText().toString());
        // Not yet followed: the bar's white "Follow" reads on its ground (4.5:1 or more).
        assertTrue(AppRun.until(() -> "Follow".equals(b.followControlText.getText().toString()), 10000));
        float ground = Color.luminance(((BitmapDrawable) b.followControlRl.getBackground()).getBitmap().getPixel(0, 0));
        assertTrue((Color.luminance(b.followControlText.getCurrentTextColor()) + 0.05f) / (ground + 0.05f) >= 4.5f);
        // The rows under the author's header show the author's two books.
        RecyclerView rows = b.recyclerView.getRecyclerView();
        // Below the header and above the follow bar the list may hold one row only: scroll to the second.
        rows.scrollToPosition(2);
        assertTrue(AppRun.until(() -> rows.findViewHolderForAdapterPosition(2) != null, 10000));
        List<String> books = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            books.add(((AuthorPageAdapter.ItemViewHolder) rows.findViewHolderForAdapterPosition(i)).bookItemView.binding.bookName.getText().toString());
        }
        assertTrue(books.toString(), books.contains("The Ninth Gate") && books.contains("Ash Wings"));

        // Signed in, the bar follows the author: it reads "Following" by its mark, a picture.
        SettingJobTest.logInAsReader();
        b.followControlRl.performClick();
        assertTrue("followed", AppRun.until(() -> "Following".equals(b.followControlText.getText().toString()), 10000));
        assertTrue("the mark shows a picture", b.followControlMark.isShown() && b.followControlMark.getWidth() > 0 && b.followControlMark.getDrawable() != null);
        long followers = followersOf("9002");
        // A tap on Following opens the sheet: its "Cancel" keeps the follow.
        AppRun.settle(700);
        b.followControlRl.performClick();
        ReportDialog sheet = (ReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> sheet.confirmButton.isShown() && sheet.confirmButton.getHeight() > 0, 3000));
        assertEquals("Unfollow", sheet.messageText.getText().toString());
        assertEquals("Cancel", sheet.confirmButton.getText().toString());
        assertEquals(View.GONE, sheet.cancelButton.getVisibility());
        sheet.confirmButton.performClick();
        assertFalse(sheet.isShowing());
        AppRun.settle(700);
        assertTrue(author.following);
        assertEquals("Following", b.followControlText.getText().toString());
        assertEquals(followers, followersOf("9002"));
        // Its "Unfollow" unfollows: one follower less on the server, and the bar offers Follow again.
        b.followControlRl.performClick();
        ReportDialog again = (ReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> again.messageText.isShown() && again.messageText.getHeight() > 0, 3000));
        again.messageText.performClick();
        assertTrue("unfollowed", AppRun.until(() -> !author.following && "Follow".equals(b.followControlText.getText().toString()), 10000));
        assertEquals(followers - 1, followersOf("9002"));
        assertFalse(b.followControlMark.isShown());

        // The menu beside the bar, a picture a finger reaches, opens the sheet: Block, Report, Cancel.
        AppRun.settle(700);
        View menu = b.followControlMenu;
        Rect menuAt = new Rect(), barAt = new Rect();
        assertTrue("the menu is reached", menu.isShown() && menu.getWidth() > 0 && menu.getHeight() > 0 && menu.getGlobalVisibleRect(menuAt)
                && b.followControlRl.getGlobalVisibleRect(barAt) && !Rect.intersects(menuAt, barAt));
        assertTrue("the menu shows a picture", ((ImageView) ((ViewGroup) menu).getChildAt(0)).getDrawable() != null);
        menu.performClick();
        ReportDialog report = (ReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> report.cancelButton.isShown() && report.cancelButton.getHeight() > 0, 3000));
        assertEquals("Block Report Cancel", report.messageText.getText() + " " + report.cancelButton.getText() + " " + report.confirmButton.getText());
        // Report opens the report page about the author.
        report.cancelButton.performClick();
        String page = shadowOf(author).getNextStartedActivity().getStringExtra("url");
        assertTrue(page, page.contains("report.html?") && page.endsWith("reportId=9002"));
        // Block asks first; its "Block" blocks the author on the server, and the bar reads Blocked.
        AppRun.settle(700);
        menu.performClick();
        ReportDialog block = (ReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> block.messageText.isShown() && block.messageText.getHeight() > 0, 3000));
        block.messageText.performClick();
        AuthorConfirmDialog question = (AuthorConfirmDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> question.confirmButton.isShown() && question.confirmButton.getHeight() > 0, 3000));
        assertEquals("Block Odo Fenn?", question.titleText.getText().toString());
        assertEquals("Block", question.confirmButton.getText().toString());
        question.confirmButton.performClick();
        assertTrue("blocked", AppRun.until(() -> author.pullBlack && "Blocked".equals(b.followControlText.getText().toString()), 10000));
        assertEquals(1, usersWith("blocked", "9002"));
        // Blocked, the menu's sheet unblocks: Unblock, Report, Cancel; its Unblock unblocks on the server.
        AppRun.settle(700);
        menu.performClick();
        ReportDialog unblock = (ReportDialog) ShadowDialog.getLatestDialog();
        assertTrue(AppRun.until(() -> unblock.messageText.isShown() && unblock.messageText.getHeight() > 0, 3000));
        assertEquals("Unblock Report Cancel", unblock.messageText.getText() + " " + unblock.cancelButton.getText() + " " + unblock.confirmButton.getText());
        unblock.messageText.performClick();
        assertTrue("unblocked", AppRun.until(() -> !author.pullBlack && "Follow".equals(b.followControlText.getText().toString()), 10000));
        assertEquals(0, usersWith("blocked", "9002"));
        author.finish();
        detail.finish();
    }

    /** How many of the stand-in server's users follow the author. */
    private static long followersOf(String authorId) {
        return usersWith("following", authorId);
    }

    /** How many of the stand-in server's users hold the id in the set (following, blocked). */
    private static long usersWith(String set, String authorId) {
        try {
            Class<?> server = Class.forName("stubserver.StubServer");
            Field users = server.getDeclaredField("usersById");
            users.setAccessible(true);
            Field held = Class.forName("stubserver.StubServer$User").getDeclaredField(set);
            held.setAccessible(true);
            long n = 0;
            synchronized (server) {
                for (Object u : new ArrayList<>(((Map<?, ?>) users.get(null)).values())) {
                    if (((Set<?>) held.get(u)).contains(authorId)) n++;
                }
            }
            return n;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
