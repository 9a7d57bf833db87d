/*
 * Robolectric tests that follow the app's own path from a search page through book "1002"'s detail
 * page to its comments list, signing in first. The shared opening leaves a signed-in user and the
 * list activity, whose adapter, dialogs and binding the tests drive directly. One test posts a
 * rated comment, then opens the filter sheet and a row's report menu. One puts a comment holding
 * "&" into the server through reflection and checks that the report page receives it whole. One
 * checks that blank and short drafts are refused with toasts. AppRun.until polls for the
 * asynchronous results.
 */
package com.ixtarex.buenovela.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.h5.WebActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.view.comments.CommentsView;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;

import app.clicks.CommentMenuDialog;
import app.util4.UserPrefs;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** Comments: the book detail opens the book's comments; a comment posted there is read back, a blank or short one is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class CommentsJobTest {

    @Test
    public void postsACommentThatTheListReadsBack() {
        // openComments signs in, because posting needs a signed-in user.
        CommentsListActivity list = openComments();
        assertNotNull("back shows a picture", list.binding.back.getDrawable());
        assertNotNull("the filter shows a picture", list.binding.commentFilter.getDrawable());
        list.binding.commentFilter.performClick();
        AppRun.settle(100);
        // The filter sheet is compared against the string resource rather than a literal, so the
        // check holds in any locale.
        assertEquals("the filter's options have words", list.getString(R.string.str_all_comments_hot), list.bottomActionDialog.titleView.getText().toString());
        list.bottomActionDialog.backgroundView.performClick();
        list.binding.commentFakeLayout.performClick();
        String text = "The lamp scenes stayed with me for days.";
        list.filterDialog.ratingBar.setRating(4);
        list.filterDialog.commentInput.setText(text);
        // A height above zero means the dialog's submit button has been laid out, so a click can
        // land on it.
        assertTrue("the submit shows", AppRun.until(() -> list.filterDialog.submitButton.getHeight() > 0, 3000));
        list.filterDialog.submitButton.performClick();
        // Posting and reloading are asynchronous, so the list is scanned again until an entry
        // holds the posted text, for up to 10 seconds.
        assertTrue(AppRun.until(() -> {
            for (Object c : list.adapter.itemList) if (text.equals(((CommentItemBean) c).content)) return true;
            return false;
        }, 10000));

        // another reader's comment, scrolled to: its report button opens the menu, whose Cancel closes it and Report opens the report
        CommentsView[] row = new CommentsView[1];
        // This scrolls to every row that does not hold this test's comment, and the last one wins,
        // so the list ends near another reader's comment.
        for (int i = 0; i < list.adapter.itemList.size(); i++)
            if (!text.equals(((CommentItemBean) list.adapter.itemList.get(i)).content)) list.binding.recyclerView.getRecyclerView().scrollToPosition(i);
        // The single-slot array lets the lambda hand out the row it found, since a lambda can only
        // capture effectively final locals.
        assertTrue(AppRun.until(() -> (row[0] = AppRun.find(list.binding.recyclerView, CommentsView.class, v -> v.binding.imageViewReport.isShown())) != null, 5000));
        ImageView report = row[0].binding.imageViewReport;
        assertNotNull(report.getDrawable());
        report.performClick();
        CommentMenuDialog menu = list.commentMenuDialog;
        AppRun.settle(100);
        // Both menu texts must be laid out, not only present, before their words are checked.
        assertTrue(menu.isShowing() && menu.reportText.getHeight() > 0 && menu.cancelText.getHeight() > 0);
        assertEquals("Report", menu.reportText.getText().toString());
        assertEquals("Cancel", menu.cancelText.getText().toString());
        menu.cancelText.performClick();
        assertFalse(menu.isShowing());
        AppRun.settle(700); // past the click throttle
        report.performClick();
        // The dialog field is read again after the second click because it may now hold a
        // different dialog.
        CommentMenuDialog again = list.commentMenuDialog;
        again.reportText.performClick();
        assertTrue(AppRun.next(list) instanceof WebActivity);
        assertFalse(again.isShowing());
    }

    /** Reporting another reader's comment hands the report page the comment's text whole, an "&" in it too. */
    @Test
    public void reportsACommentWithItsWholeText() throws Exception {
        // The "&" would split a query string if it were not encoded: unencoded, "content" would
        // read back as only "Rain ".
        String text = "Rain & lamps: the best chapters yet.";
        Class<?> server = Class.forName("stubserver.StubServer");
        Field accounts = server.getDeclaredField("accounts");
        accounts.setAccessible(true);
        Method add = server.getDeclaredMethod("addComment", Class.forName("stubserver.StubServer$User"),
                String.class, String.class, String.class, String.class, String.class, int.class, String.class);
        add.setAccessible(true);
        // The server class's monitor is held while adding, the same lock these tests take when
        // reading its static collections.
        synchronized (server) {
            add.invoke(null, ((Map<?, ?>) accounts.get(null)).get("reader@example.com"), "1002", "0", "", "0", "", 8, text);
        }
        CommentsListActivity list = openComments();
        CommentsView[] row = new CommentsView[1];
        // The matching row is found by the comment bound to it, not by its position, because the
        // comment's place in the list is not fixed.
        assertTrue("the comment's row", AppRun.until(() -> (row[0] = AppRun.find(list.binding.recyclerView, CommentsView.class,
                v -> v.comment != null && text.equals(v.comment.content) && v.binding.imageViewReport.isShown())) != null, 10000));
        AppRun.settle(700); // past the click throttle
        row[0].binding.imageViewReport.performClick();
        AppRun.settle(100);
        list.commentMenuDialog.reportText.performClick();
        // getNextStartedActivity takes the recorded intent without launching it, so its url extra
        // can be read directly.
        Intent web = shadowOf(list).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(text, Uri.parse(web.getStringExtra("url")).getQueryParameter("content"));
    }

    /** A blank or short comment (under 10 letters once trimmed) is refused in the dialog: nothing is posted. */
    @Test
    public void refusesABlankOrShortCommentBeforeTheServer() {
        CommentsListActivity list = openComments();
        // The count before the refusals, compared at the end to show that nothing was added.
        int shown = list.adapter.itemList.size();
        list.binding.commentFakeLayout.performClick();
        // Only spaces, which trim to an empty draft, are expected to give the blank-comment toast.
        list.filterDialog.commentInput.setText("   ");
        list.filterDialog.submitButton.performClick();
        assertTrue(AppRun.until(() -> "Please write a comment".equals(toastText()), 3000));

        AppRun.settle(700); // past the click throttle
        // This trims to "Too short", which is 9 characters, one under the minimum of 10.
        list.filterDialog.commentInput.setText("  Too short  ");
        list.filterDialog.submitButton.performClick();
        assertTrue(AppRun.until(() -> "Your comment must have at least 10 characters".equals(toastText()), 3000));
        // A pause so that any post that got through would have reached the list before the count
        // is compared.
        AppRun.settle(1000);
        assertTrue("the dialog keeps the draft", list.filterDialog.isShowing());
        assertEquals(shown, list.adapter.itemList.size());
    }

    /** The app's way from a book's detail page to its comments, as a signed-in user. */
    private static CommentsListActivity openComments() {
        // The app's start request makes this device's user; posting asks for a signed-in user.
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0, 10000));
        // The login flag is set directly instead of going through a login screen.
        UserPrefs.setLoginStatus(true);

        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        JumpPageUtils.openBookDetail(search, "1002");
        AppRun.settle(100);
        BookDetailActivity detail = AppRun.next(search);
        // The book must have loaded before the comment panel's "more" is clicked.
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        ((ActivityBookDetailBinding) detail.binding).detailPanelView.binding.detailComment.binding.more.performClick();
        CommentsListActivity list = AppRun.next(detail);
        assertNotNull(list);
        return list;
    }

    /** The text of the app's latest toast, which shows it in its own view. */
    private static String toastText() {
        // If no toast has been shown yet, this returns null, so the polling equals check fails and
        // keeps waiting.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }
}
