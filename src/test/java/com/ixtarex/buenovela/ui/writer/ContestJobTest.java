/*
 * Opens the writer centre's second tab and checks the contest page: the header's Rewards entry,
 * readable text on the winners' card, and the entries and winners pages that its View more links
 * open. Contrast is measured by sampling the card's background bitmap, once with the luminance
 * ratio written out and once with ColorUtils. row finds the shown book list of a given column
 * style, 0 for entries and 1 for winners. row is called again at each use rather than kept in a
 * variable.
 */
package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.RecordsBean;
import com.ixtarex.buenovela.ui.writer.view.AwardedBooksItemView;
import com.ixtarex.buenovela.ui.writer.view.ContestBookListView;
import com.ixtarex.buenovela.ui.writer.view.ContestHeadView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class ContestJobTest {

    @Test
    public void showsTheContestsEntriesAndWinners() {
        AuthorCenterActivity centre = WriterCentre.open();
        // Item 1 of the bottom bar is the contest tab, whose page is fragments.get(1).
        centre.bottomBar.setCurrentItem(1);
        View page = centre.fragments.get(1).getView();
        // row returns null until a list of that style is shown, so both rows are awaited before
        // they are read.
        assertTrue("the stand-in's contest", AppRun.until(() -> row(page, 0) != null && row(page, 1) != null, 10000));
        // the header's entry to the author rewards page reads as one
        ContestHeadView head = AppRun.find(page, ContestHeadView.class, v -> v.isShown());
        assertEquals("Rewards", head.binding.checkIn.getText().toString());
        assertTrue(head.binding.checkIn.getHeight() > 0);
        // the winners' card: its dark title and yellow View more both read on the card's ground (3:1 or more)
        float ground = Color.luminance(((BitmapDrawable) row(page, 1).binding.clItem.getBackground()).getBitmap().getPixel(0, 0));
        for (TextView text : new TextView[] {row(page, 1).binding.title.binding.tvTitle, row(page, 1).binding.title.binding.tvMore}) {
            float ink = Color.luminance(text.getCurrentTextColor());
            // The ratio (lighter + 0.05) / (darker + 0.05) must reach 3; black ink (0) on a white
            // ground (1), for example, gives 1.05 / 0.05 = 21.
            assertTrue((Math.max(ink, ground) + 0.05f) / (Math.min(ink, ground) + 0.05f) >= 3f);
        }
        // and a book's name under its cover reads on the card's ground behind it
        TextView name = AppRun.find(row(page, 1).binding.recyclerView, TextView.class, t -> t.isShown() && t.length() > 0);
        Rect at = new Rect();
        // Offsetting an empty rect moves its origin to the name's top-left in the card's
        // coordinates, so at.top is the name's vertical position on the card.
        row(page, 1).binding.clItem.offsetDescendantRectToMyCoords(name, at);
        Bitmap card = ((BitmapDrawable) row(page, 1).binding.clItem.getBackground()).getBitmap();
        // Scales that position to the bitmap's height and reads column 0; a name 300 px down a 600
        // px card, on a 1200 px bitmap, reads row 600.
        int under = card.getPixel(0, at.top * card.getHeight() / row(page, 1).binding.clItem.getHeight());
        // compositeColors lays the text colour over the ground, so a translucent text colour is
        // judged as it appears.
        assertTrue(ColorUtils.calculateContrast(ColorUtils.compositeColors(name.getCurrentTextColor(), under), under) >= 3);

        row(page, 0).binding.title.binding.tvMore.performClick();
        MoreContestActivity entries = WriterCentre.opened(centre);
        assertNotNull(entries);
        // The contest must list three entries, and then its loading status view must be gone.
        assertTrue("the contest's entries", AppRun.until(() -> entries.adapter.items.size() == 3, 10000));
        assertTrue("the loading state gives way to the entries", AppRun.until(() -> entries.binding.statusView.getVisibility() == View.GONE, 10000));
        // the filter menu opens from its icon in the title bar
        View filter = entries.binding.titleCommonView.binding.reRight;
        // reRight is the tappable area in the title bar, and ivRight is its icon; the area needs a
        // nonzero size to be tappable.
        assertTrue("the filter icon can be tapped", entries.binding.titleCommonView.binding.ivRight.isShown() && filter.getWidth() > 0 && filter.getHeight() > 0);
        filter.performClick();
        assertEquals(View.VISIBLE, entries.binding.contestFilterMenu.getVisibility());

        row(page, 1).binding.title.binding.tvMore.performClick();
        MoreAwardedBooksActivity winners = WriterCentre.opened(centre);
        assertTrue("the contest's winners", AppRun.until(() -> winners.adapter.items.size() == 1, 10000));
        assertEquals("The Ninth Gate", ((RecordsBean) winners.adapter.items.get(0)).bookName);
        assertTrue("the loading state gives way to the winners", AppRun.until(() -> winners.binding.statusView.getVisibility() == View.GONE, 10000));
        // The score is out of ten; the five stars show half of it, to the bar's step.
        AwardedBooksItemView[] winner = new AwardedBooksItemView[1];
        assertTrue("the winner's row", AppRun.until(() -> (winner[0] = AppRun.find(winners.binding.getRoot(), AwardedBooksItemView.class,
                v -> v.binding.score.length() > 0)) != null, 10000));
        // The winner's score is shown as text, and the stars below are checked against it.
        assertEquals("9.6", winner[0].binding.score.getText().toString());
        assertEquals(5, winner[0].binding.bookRatingbar.getNumStars());
        // 9.6 out of ten is 4.8 of five stars; a tolerance of half the step lets the bar round to
        // its step, so with a step of 0.5, a bar showing 5.0 is 0.2 off, within 0.25.
        assertEquals(4.8f, winner[0].binding.bookRatingbar.getRating(), winner[0].binding.bookRatingbar.getStepSize() / 2);
        // the book's tags start under its name
        assertTrue(winner[0].binding.tipFlowLayout.getChildCount() > 0);
        // The first tag's left edge must equal the flow layout's left padding, so the tags start
        // at the layout's content edge.
        assertEquals(winner[0].binding.tipFlowLayout.getPaddingLeft(), winner[0].binding.tipFlowLayout.getChildAt(0).getLeft());
    }

    /** The contest's book row of the given style (0 entries, 1 winners) that the page shows. */
    static ContestBookListView row(View view, int style) {
        // Returns the first ContestBookListView under view that is shown and has that column
        // style, or null if there is none yet.
        return AppRun.find(view, ContestBookListView.class, r -> r.isShown() && r.getColumnStyle() == style);
    }
}
