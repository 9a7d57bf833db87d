/*
 * A Robolectric test that opens book "1002"'s detail page, taps Read, and waits for the reader's
 * chapter cache to fill. It then opens the reader's menu and its comments entry. In that
 * chapter-comment screen it checks the single existing comment and a row's report picture. It
 * checks that two taps on the like count raise it by one, then posts a comment through the bottom
 * bar. The taps go through CommentDetailJobTest.tapOn, so they reach whichever view lies on top at
 * that point, as a finger's would.
 */
package com.ixtarex.buenovela.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityReaderBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.view.comments.ReaderCommentItemView;

import app.reader2.ChapterCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The reader's chapter comments, from the reader's menu: the chapter's comments, then a new one. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ReaderCommentJobTest {

    @Test
    public void listsTheChapterCommentsAndPostsOne() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", "1002");
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        detail.findViewById(R.id.read).performClick();
        // peek leaves the started intent in place, so AppRun.next can still take it.
        assertTrue(AppRun.until(() -> shadowOf(detail).peekNextStartedActivity() != null, 10000));
        ReaderActivity reader = AppRun.next(detail);
        ChapterCache chapters = reader.getReaderLayout().docManager;
        // The reader's menu and comments are opened only once chapters exist.
        assertTrue(AppRun.until(() -> !chapters.chapters.isEmpty(), 10000));

        // The menu is shown through the reader's listener directly, rather than by a tap on the
        // page.
        reader.getReaderLayout().getReaderListener().onMenuShow();
        ((ActivityReaderBinding) reader.binding).readerNewPanel.menuMain.findViewById(R.id.relComments).performClick();
        ReaderCommentActivity comments = AppRun.next(reader);
        assertTrue(AppRun.until(() -> comments.commentAdapter.getComments().size() == 1, 10000));
        assertEquals("That closing door sets the whole mood.", comments.commentAdapter.getComments().get(0).content);
        // The row's report button, on another reader's comment, shows its picture.
        assertTrue(AppRun.until(() -> AppRun.find(comments.binding.recyclerView, ReaderCommentItemView.class,
                v -> v.binding.imageViewReport.isShown() && v.binding.imageViewReport.getDrawable() != null) != null, 5000));
        // Two taps on a row's like count like it once: the count goes up by one, not two.
        ReaderCommentItemView row = AppRun.find(comments.binding.recyclerView, ReaderCommentItemView.class, v -> v.binding.commentLikeNum.isShown());
        // The count is read from the row's bound comment before any tap.
        int likes = row.comment.getLikeNum();
        CommentDetailJobTest.tapOn(comments, row.binding.commentLikeNum);
        // Each 700 ms pause puts the next tap past the click throttle, so the second tap is really
        // handled.
        AppRun.settle(700);
        CommentDetailJobTest.tapOn(comments, row.binding.commentLikeNum);
        AppRun.settle(700);
        // For example, starting at 3 the label must read "4": "5" would mean a double like, and
        // "3" would mean the second tap undid it.
        assertEquals(String.valueOf(likes + 1), row.binding.commentLikeNum.getText().toString());

        // The bar's send picture lies over the bar's text: a tap on it, where a finger lands, opens the input.
        CommentDetailJobTest.tapOn(comments, comments.binding.commentSendFake);
        assertTrue(AppRun.until(() -> comments.binding.commentLayout.getVisibility() == View.VISIBLE, 5000));
        assertNotNull("send shows a picture", comments.binding.commentSend.getDrawable());
        String text = "I heard that door too.";
        comments.binding.commentEdit.setText(text);
        comments.binding.commentSend.performClick();
        assertTrue(AppRun.until(() -> {
            for (CommentItemBean c : comments.commentAdapter.getComments()) if (text.equals(c.content)) return true;
            return false;
        }, 10000));
        // The one comment that was already there plus the new one.
        assertEquals(2, comments.commentAdapter.getComments().size());
    }
}
