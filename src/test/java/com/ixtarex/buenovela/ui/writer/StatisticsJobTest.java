package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.writer.GraphDateResponseItemBean;
import com.ixtarex.buenovela.ui.writer.view.BarStatisticsView;
import com.ixtarex.buenovela.ui.writer.view.NormalStatisticsView;
import com.ixtarex.buenovela.ui.writer.view.PieStatisticsView;
import com.ixtarex.buenovela.ui.writer.view.StatisticsTitle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the headings measured as drawn, beside the tips
@Config(application = StartAppTest.OnThisMachine.class, qualifiers = "w411dp-h891dp") // a phone wide enough for a tip's 320dp line
public class StatisticsJobTest {

    @Test
    public void showsABooksStatisticsAndPromotions() {
        AuthorCenterActivity centre = WriterCentre.open();
        WriterChapterListActivity list = WriterCentre.openChapters(centre, "Frost on Mill Lane").get();
        list.binding.titleCommonView.binding.reRight.performClick();
        StatisticsActivity stats = WriterCentre.opened(list);
        assertTrue("the statistics", AppRun.until(() -> stats.binding.layoutContent.getVisibility() == View.VISIBLE, 10000));
        NormalStatisticsView writing = (NormalStatisticsView) stats.binding.layoutContent.getChildAt(1);
        NormalStatisticsView board = (NormalStatisticsView) stats.binding.layoutContent.getChildAt(4);
        // the words of the book's five chapters in the stand-in's catalogue, and its store placement
        assertEquals("146", writing.binding.tvDetail1.getText().toString());
        assertTrue(board.binding.tvDetailRight.getText().toString().contains("Store - Featured"));
        // no tip stands over the title until an icon asks for one
        assertEquals(View.GONE, stats.binding.showTips.getVisibility());
        PieStatisticsView gender = (PieStatisticsView) stats.binding.layoutContent.getChildAt(5);
        BarStatisticsView readTime = (BarStatisticsView) stats.binding.layoutContent.getChildAt(6);
        // the stand-in's readers have not opened this book: both charts say so below their titles
        assertTrue("the readers' charts", AppRun.until(() -> readTime.binding.statusView.isShown(), 10000));
        AppRun.settle(200);
        assertTrue(gender.binding.statusView.isShown() && gender.binding.statusView.getHeight() > 0 && readTime.binding.statusView.getHeight() > 0);
        assertTrue("room for the gender pie", gender.binding.pieLayout.getHeight() > 0);
        // a "?" shows its tip's words by it: the reading statistics' below it, the reading time's (the page's foot) above it
        NormalStatisticsView reading = (NormalStatisticsView) stats.binding.layoutContent.getChildAt(2);
        showsTip(reading.binding.title, stats.binding.showTips.binding.tvViewsTipsText, true,
                "How many readers added the book to their shelves and how many opened it.");
        stats.binding.showTips.performClick();
        assertTrue("a tap closes the tip", AppRun.until(() -> stats.binding.showTips.getVisibility() == View.GONE, 1000));
        showsTip(readTime.binding.title, stats.binding.showTips.binding.tvViewsTipsText2, false,
                "The hours of the day in which readers opened the book.");

        // "more" on the placements opens the book's promotion records
        board.binding.tvMore.performClick();
        BookPromotionListActivity promotions = WriterCentre.opened(stats);
        assertTrue("the promotion records", AppRun.until(() -> promotions.adapter.items.size() > 0, 10000));
        GraphDateResponseItemBean today = (GraphDateResponseItemBean) promotions.adapter.items.get(0);
        assertEquals("Featured", today.markInfosInfo.get(0).columnName);
        assertEquals("Date", promotions.binding.tvTopleft.getText().toString());
        // back, where a user taps it
        assertTrue(promotions.binding.back.getWidth() > 0 && promotions.binding.back.getDrawable() != null);
        promotions.binding.back.performClick();
        assertTrue(promotions.isFinishing());
    }

    /** Scrolls the "?" into view and taps it: its tip shows on the screen with its words, within 12dp below or above the "?", clear of its heading. */
    static void showsTip(StatisticsTitle title, TextView tip, boolean below, String words) {
        ImageView icon = title.actionIcon;
        icon.requestRectangleOnScreen(new Rect(0, 0, icon.getWidth(), icon.getHeight()), true);
        AppRun.settle(100);
        assertTrue(icon.isShown() && icon.getGlobalVisibleRect(new Rect()));
        icon.performClick();
        AppRun.settle(200);
        assertTrue(tip.isShown() && tip.getHeight() > 0 && tip.getGlobalVisibleRect(new Rect()));
        assertEquals(words, tip.getText().toString());
        Rect box = inWindow(tip), mark = inWindow(icon), heading = inWindow(title.titleText);
        int gap = below ? box.top - mark.bottom : mark.top - box.bottom;
        assertTrue("the tip by its \"?\": " + box + " " + mark, gap >= 0 && gap <= 12 * icon.getResources().getDisplayMetrics().density);
        assertTrue("the tip clear of its heading: " + box + " " + heading, !Rect.intersects(box, heading));
    }

    static Rect inWindow(View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
    }
}
