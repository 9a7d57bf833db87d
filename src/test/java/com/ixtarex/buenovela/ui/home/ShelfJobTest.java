package com.ixtarex.buenovela.ui.home;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.dialog.ListDialog;
import com.ixtarex.buenovela.ui.splash.SplashActivity;
import com.ixtarex.buenovela.utils.ReaderUtils;
import com.ixtarex.buenovela.utils.SpData;

import java.util.List;

import app.dialog.ConfirmDialog2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The shelf tab: a book that the app added to the server's shelf shows there, its menu opens on a card, and the manage bar removes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the banner's text measured as drawn
@Config(application = StartAppTest.OnThisMachine.class)
public class ShelfJobTest {

    @Test
    public void showsTheBookAddedToTheShelfAndRemovesIt() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertTrue(AppRun.until(() -> !TextUtils.isEmpty(SpData.getUserId()), 10000));
        ReaderUtils.addBookToShelf("1003");
        AppRun.settle(500);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.selectTab(HomeTab.SHELF, "");
        HomeShelfFragment shelf = (HomeShelfFragment) main.pagerAdapter.getItem(HomeTab.SHELF.getIndex());
        assertTrue(AppRun.until(() -> shelf.shelfAdapter != null && has(shelf.shelfAdapter.books, "1003"), 10000));

        // The menu's rows stand on an opaque card at the foot of its full-screen window, above the space kept for the bars.
        View menuIcon = shelf.binding.toolbar.binding.ivMenu;
        assertTrue(menuIcon.isShown() && menuIcon.getWidth() > 0);
        menuIcon.performClick();
        ListDialog menu = (ListDialog) ShadowDialog.getLatestDialog();
        AppRun.settle(300);
        assertTrue("the menu's four rows", menu.recyclerView.getChildCount() == 4 && menu.recyclerView.getChildAt(3).getHeight() > 0);
        assertTrue("on a card", menu.layout.getBackground() instanceof ColorDrawable && ((ColorDrawable) menu.layout.getBackground()).getAlpha() == 255);
        assertTrue("at the window's foot", menu.layout.getTop() > 0
                && menu.layout.getBottom() == menu.rootLayout.getHeight() - menu.rootLayout.getPaddingBottom());
        assertFalse(menu.cancelText.getText().toString().isEmpty());
        menu.cancelText.performClick();
        assertFalse(menu.isShowing());

        shelf.shelfAdapter.enterManagerMode();
        shelf.binding.shelfTop.binding.tvAll.performClick();
        View delete = main.binding.shelfManagerBottomView.binding.reDelete;
        assertTrue("the delete bar shows", AppRun.until(() -> delete.isShown() && delete.getHeight() > 0, 5000));
        assertTrue("manage mode's cancel shows a picture", shelf.binding.shelfTop.binding.ivDelete.getDrawable() != null);
        main.binding.shelfManagerBottomView.binding.reDelete.performClick();
        ((ConfirmDialog2) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        // The shelf syncs with the server again and the server no longer holds the book.
        assertTrue(AppRun.until(() -> !has(shelf.shelfAdapter.books, "1003"), 10000));
        shelf.viewModel.requestSync(Boolean.TRUE);
        AppRun.settle(1500);
        assertFalse(has(shelf.shelfAdapter.books, "1003"));
        shelf.binding.shelfTop.binding.ivDelete.performClick();
        AppRun.settle(500);
        // With no books, the empty panel starts below the operation banner, which stays whole to tap.
        int[] banner = new int[2], panel = new int[2];
        shelf.binding.relOperation.getLocationOnScreen(banner);
        shelf.binding.statusView.getLocationOnScreen(panel);
        assertTrue(shelf.binding.relOperation.getHeight() > 0 && banner[1] + shelf.binding.relOperation.getHeight() <= panel[1]);
    }

    private static boolean has(List<Book> books, String bookId) {
        if (books == null) return false;
        for (Book b : books) if (bookId.equals(b.bookId)) return true;
        return false;
    }
}
