package com.ixtarex.buenovela.ui.comment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.view.comments.CommentDetailTopItemView;
import com.ixtarex.buenovela.view.comments.CommentDetaliItemView;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A comment's replies: opened from the book's comment list; a reply posted there is read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class CommentDetailJobTest {

    @Test
    public void repliesToACommentAndReadsTheReplyBack() {
        // The app's start request makes this device's user.
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0, 10000));

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentsListActivity.class);
        intent.putExtra("bookId", "1002");
        CommentsListActivity list = Robolectric.buildActivity(CommentsListActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> list.adapter.itemList.size() == 1
                && list.binding.recyclerView.getRecyclerView().getChildCount() == 1, 10000));
        list.binding.recyclerView.getRecyclerView().getChildAt(0).performClick();
        CommentDetailActivity detail = AppRun.next(list);

        // The comment heads the list, its reply from the server follows.
        assertTrue(AppRun.until(() -> detail.adapter.getItems().size() == 2, 10000));
        assertEquals("The fitting-room chapters are the best part.", detail.adapter.getItems().get(0).content);
        assertEquals("Agreed, the seams tell the story.", detail.adapter.getItems().get(1).content);
        // the comment's and the reply's report buttons show a picture; the menu reads Report, and Cancel closes it
        View page = detail.getWindow().getDecorView();
        assertTrue(AppRun.until(() -> AppRun.find(page, CommentDetaliItemView.class, v -> v.isShown()) != null, 5000));
        CommentDetailTopItemView top = AppRun.find(page, CommentDetailTopItemView.class, v -> v.isShown());
        assertNotNull(top.binding.imageViewReport.getDrawable());
        assertNotNull(AppRun.find(page, CommentDetaliItemView.class, v -> v.isShown()).binding.imageViewReport.getDrawable());
        top.binding.imageViewReport.performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        AppRun.settle(100);
        TextView report = menu.findViewById(R.id.tvReport);
        assertTrue(report.isShown() && report.getHeight() > 0 && "Report".contentEquals(report.getText()));
        menu.findViewById(R.id.tvCancel).performClick();
        assertFalse(menu.isShowing());

        // The bar's send picture lies over the bar's text: a tap on it, where a finger lands, opens the input.
        tapOn(detail, detail.binding.commentSendFake);
        assertTrue(AppRun.until(() -> detail.binding.commentLayout.getVisibility() == View.VISIBLE, 5000));
        assertNotNull("send shows a picture", detail.binding.commentSend.getDrawable());
        String text = "The hem scene made me laugh.";
        detail.binding.commentEdit.setText(text);
        detail.binding.commentSend.performClick();
        assertTrue(AppRun.until(() -> {
            for (CommentItemBean c : detail.adapter.getItems()) if (text.equals(c.content)) return true;
            return false;
        }, 10000));
        assertEquals(3, detail.adapter.getItems().size());
    }

    /** A finger's tap on the middle of v, given to the window where the screen gives it. */
    public static void tapOn(Activity activity, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View window = activity.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
