package com.ixtarex.buenovela.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityBookDetailBinding;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.lib.http.HttpGlobal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.reader2.ChapterCache;

/** The chapter list, opened from the book detail page's chapter count; a tapped chapter opens the reader there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ChapterListJobTest {

    @Before
    public void noUserYet() {
        HttpGlobal.getInstance().putHeader("Authorization", "");
        HttpGlobal.getInstance().putHeader("userId", "");
    }

    @Test
    public void listsTheChaptersAndOpensTheTappedOne() {
        ChapterCache chapters = openRow("1002", 1);
        assertEquals("Chapter 2", chapters.currentFile.chapterName);
    }

    /** A locked chapter of a book not yet opened: the first tap opens the book (the quick open's answer carries its first chapter's text). */
    @Test
    public void aLockedChapterOfANewBookOpensTheBookAtTheFirstTap() {
        ChapterCache chapters = openRow("1006", 2);
        assertEquals("Chapter 1", chapters.currentFile.chapterName);
    }

    /** Opens the book's chapter list from its detail page, checks the list and taps the row at position; the reader's chapters. */
    private static ChapterCache openRow(String bookId, int position) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class);
        intent.putExtra("bookId", bookId);
        BookDetailActivity detail = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        assertTrue(AppRun.until(() -> detail.book != null, 10000));
        ((ActivityBookDetailBinding) detail.binding).detailPanelView.binding.chaptersLayout.performClick();
        ChapterListActivity list = AppRun.next(detail);
        assertTrue(AppRun.until(() -> list.adapter.chapterList.size() == 5, 10000));
        assertEquals("Chapter 1", list.adapter.chapterList.get(0).chapterName);

        RecyclerView rows = list.binding.recyclerView.recyclerView;
        assertTrue(AppRun.until(() -> rows.findViewHolderForAdapterPosition(position) != null, 10000));
        rows.findViewHolderForAdapterPosition(position).itemView.performClick();
        assertTrue(AppRun.until(() -> shadowOf(list).peekNextStartedActivity() != null, 10000));
        ReaderActivity reader = AppRun.next(list);
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> !chapters.chapters.isEmpty(), 10000));
        return chapters;
    }
}
