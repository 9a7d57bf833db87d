package com.ixtarex.buenovela.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityAuthorBinding;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.lib.http.HttpGlobal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.adapter.AuthorPageAdapter;

/** The author page, opened from the book detail page's author: the author and their books. */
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
    }
}
