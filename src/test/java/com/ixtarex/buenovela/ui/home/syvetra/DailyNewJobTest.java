/*
 * Opens the short store's channel at index 2 through the shared helper and waits for a shown
 * daily-new row that has a book name. It checks the row's name and its visible date block, which
 * is joined from the year, month, separator and day texts. Tapping the row must start the book
 * detail, and the detail's bookId extra must be 1006.
 */
package com.ixtarex.buenovela.ui.home.syvetra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.ui.detail.BookDetailActivity;
import com.ixtarex.buenovela.ui.home.HomeShortFragment;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.view.bookstore.component.SyveTraDailyNewComponent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The short store's daily-new channel: the newest book first under its day, and a row opens its book. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class DailyNewJobTest {

    @Test
    public void newestBookHeadsItsDayAndOpensItsDetail() {
        HomeShortFragment shortTab = SyveTraSecondListJobTest.openShortChannel(2);
        MainActivity main = (MainActivity) shortTab.requireActivity();
        // The array lets the polled lambda hand back the row it found, since locals captured by a
        // lambda must be effectively final.
        SyveTraDailyNewComponent[] first = new SyveTraDailyNewComponent[1];
        assertTrue("the channel shows its books by day",
                AppRun.until(() -> (first[0] = firstRow(shortTab.requireView())) != null, 10000));

        assertEquals("The Quiet Ledger", first[0].binding.tvBookName.getText().toString());
        assertEquals(View.VISIBLE, first[0].binding.relTime.getVisibility());
        // The expected text is built in the same order as the views: year, a space, month,
        // separator, day.
        assertEquals("2026 06/15", first[0].binding.tvYear.getText() + " " + first[0].binding.tvMonth.getText()
                + first[0].binding.tvMonthLin.getText() + first[0].binding.tvDay.getText());

        first[0].binding.relContentAll.performClick();
        // The main screen also starts the first-run guide; the row's book detail comes among them.
        BookDetailActivity detail = AppRun.nextOf(main, BookDetailActivity.class, 10000);
        // bookId travels as a String extra, so the id is compared as text.
        assertEquals("1006", detail.getIntent().getStringExtra("bookId"));
    }

    private static SyveTraDailyNewComponent firstRow(View view) {
        // Only shown rows with a non-empty name count, which skips rows not yet filled with data.
        return AppRun.find(view, SyveTraDailyNewComponent.class, row -> row.isShown() && row.binding.tvBookName.getText().length() > 0);
    }
}
