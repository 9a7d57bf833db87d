/*
 * Checks that the shelf banner's first page opens a secondary page of two books and that those
 * books end up marked as added in the local database. The test first waits for the splash screen
 * to store a user id, then opens the main screen on the shelf tab and polls until the shelf's
 * operation view exists. The helpers read a bound row's title text and a book's isAddBook flag.
 */
package com.ixtarex.buenovela.ui.secondary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.databinding.ActivityNewSecondaryBinding;
import com.ixtarex.buenovela.db.DBUtils;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.home.HomeShelfFragment;
import com.ixtarex.buenovela.ui.home.HomeTab;
import com.ixtarex.buenovela.ui.home.MainActivity;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.SpData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.adapter.StoreSectionAdapter2;

/** The shelf's banner opens its page of welcome books, which the page puts on the shelf. */
@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class NewSecondaryJobTest {

    @Test
    public void theShelfBannerOpensItsBooks() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls until SpData holds a user id after the splash screen's start-up, failing after 10
        // seconds.
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(HomeTab.SHELF, "");
        HomeShelfFragment shelf = (HomeShelfFragment) main.pagerAdapter.getItem(HomeTab.SHELF.getIndex());
        assertTrue(AppRun.until(() -> shelf.shelfOperationView != null, 10000));
        // The banner's first child is read as a RecyclerView of pages; the click goes to its first
        // laid-out child once any exist.
        RecyclerView pages = (RecyclerView) shelf.shelfOperationView.banner.l.getChildAt(0);
        assertTrue(AppRun.until(() -> pages.getChildCount() > 0, 10000));
        pages.getChildAt(0).performClick();

        NewSecondaryActivity page = AppRun.next(main);
        assertTrue(AppRun.until(() -> page.adapter.getItemCount() == 2, 10000));
        RecyclerView rows = ((ActivityNewSecondaryBinding) page.binding).recyclerView.getRecyclerView();
        // Waiting for position 1's holder ensures both rows are bound, since name() would throw on
        // a position with no holder.
        assertTrue(AppRun.until(() -> rows.findViewHolderForAdapterPosition(1) != null, 10000));
        assertEquals("Salt and Silk", name(rows, 0));
        assertEquals("The Quiet Ledger", name(rows, 1));
        // The page's books are put on the shelf.
        assertTrue(AppRun.until(() -> onShelf("1002") && onShelf("1006"), 10000));
    }

    private static String name(RecyclerView rows, int at) {
        return ((StoreSectionAdapter2.BookHolder) rows.findViewHolderForAdapterPosition(at)).bookView.binding.bookName.getText().toString();
    }

    private static boolean onShelf(String bookId) {
        Book book = DBUtils.getBookInstance().findBookInfo(bookId);
        // A book missing from the database counts as not on the shelf; otherwise isAddBook must
        // equal 1.
        return book != null && book.isAddBook == 1;
    }
}
