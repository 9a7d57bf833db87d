package com.ixtarex.buenovela.ui.comment;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixtarex.buenovela.AppConst;
import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.model.CommentItemBean;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.search.SearchActivity;
import com.ixtarex.buenovela.utils.JumpPageUtils;
import com.ixtarex.buenovela.viewmodels.CommonViewModel;

import app.util4.UserPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Comments: the book detail opens the book's comments; a comment posted there is read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class CommentsJobTest {

    @Test
    public void postsACommentThatTheListReadsBack() {
        // The app's start request makes this device's user; posting asks for a signed-in user.
        new CommonViewModel(RuntimeEnvironment.getApplication()).refreshUser();
        assertTrue(AppRun.until(() -> AppConst.getRefreshStatus() == 0, 10000));
        UserPrefs.setLoginStatus(true);

        Activity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        JumpPageUtils.openBookDetail(search, "1002");
        AppRun.settle(100);
        BookDetailActivity detail = AppRun.next(search);
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        ((ActivityBookDetailBinding) detail.binding).detailPanelView.binding.detailComment.binding.more.performClick();
        CommentsListActivity list = AppRun.next(detail);
        assertNotNull(list);

        list.binding.commentFakeLayout.performClick();
        String text = "The lamp scenes stayed with me for days.";
        list.filterDialog.ratingBar.setRating(4);
        list.filterDialog.commentInput.setText(text);
        list.filterDialog.submitButton.performClick();
        assertTrue(AppRun.until(() -> {
            for (Object c : list.adapter.itemList) if (text.equals(((CommentItemBean) c).content)) return true;
            return false;
        }, 10000));
    }
}
