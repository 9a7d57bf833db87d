package com.ixtarex.buenovela.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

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
import app.dialog.ReportDialog;

/** The author page, opened from the book detail page's author: the author and their books; signed in, a follow and the unfollow sheet. */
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
    }

    /** How many of the stand-in server's users follow the author. */
    private static long followersOf(String authorId) {
        try {
            Class<?> server = Class.forName("stubserver.StubServer");
            Field users = server.getDeclaredField("usersById");
            users.setAccessible(true);
            Field following = Class.forName("stubserver.StubServer$User").getDeclaredField("following");
            following.setAccessible(true);
            long n = 0;
            synchronized (server) {
                for (Object u : new ArrayList<>(((Map<?, ?>) users.get(null)).values())) {
                    if (((Set<?>) following.get(u)).contains(authorId)) n++;
                }
            }
            return n;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
