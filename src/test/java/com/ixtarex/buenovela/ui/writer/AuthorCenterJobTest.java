/*
 * Checks the writer centre's book list: the titles the backend returns, each card's words and
 * buttons, and the tip bubble of a book still being written. The bubble's text contrast is checked
 * on a bitmap rendered in native graphics mode. The second test stops the stub server, triggers a
 * reload and waits until paging stops and the wait dialog is closed. It then restarts the server
 * on the same port in a finally block. titles joins the list's book names with '|' so that a
 * contains check can find any title.
 */
package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.home.StoreJobTest;
import app.viewmodel.WriterBookViewModel;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;

import java.net.URI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.StubServer;
import w9.HttpConfig;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the status tip drawn on its bubble
@Config(application = StartAppTest.OnThisMachine.class)
public class AuthorCenterJobTest {

    @Test
    public void showsTheWritersBooks() {
        AuthorCenterActivity centre = WriterCentre.open();
        assertEquals("the title bar before a tab is chosen", "Author Center", centre.binding.tvTitle.getText().toString());
        // find with v -> true takes the first ImageView under each tab; the two drawables must not
        // share a constant state, so the chosen tab draws a different picture.
        Drawable chosen = AppRun.find(centre.binding.writerStores, ImageView.class, v -> true).getDrawable();
        Drawable other = AppRun.find(centre.binding.writerDiscover, ImageView.class, v -> true).getDrawable();
        assertTrue("the tabs' pictures, the chosen one apart", chosen != null && other != null && chosen.getConstantState() != other.getConstantState());
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        assertTrue("the writer's books", AppRun.until(() -> titles(books).contains("Frost on Mill Lane"), 10000));
        assertTrue(titles(books).contains("The Quiet Ledger"));
        StoreBookItemView card = WriterCentre.bookRow(centre, "Frost on Mill Lane");
        assertFalse("the book's words on its card", card.binding.rlBookInfoLayout.binding.tvWordsValue.getText().toString().isEmpty());
        assertFalse("the card's contract button has words", card.binding.tvSignBtn.getText().toString().isEmpty());
        assertTrue("the card's menu button shows a picture", card.binding.imgBookControl.getDrawable() != null);

        // The status's ? of a book still being written opens a bubble whose words read on its ground, clear of its edges.
        View query = WriterCentre.bookRow(centre, "The Quiet Ledger").binding.rlBookInfoLayout.binding.imgBookTypeTipsClick;
        assertTrue(query.isShown() && query.getWidth() > 0);
        query.performClick();
        AppRun.settle(200);
        PopupWindow bubble = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TextView tip = bubble.getContentView().findViewById(R.id.tv_tip);
        assertEquals("This book is still being updated", tip.getText().toString());
        // The bitmap is erased to white before drawing, so any transparent part of the bubble
        // shows the white page beneath it.
        Bitmap drawn = Bitmap.createBitmap(tip.getWidth(), tip.getHeight(), Bitmap.Config.ARGB_8888);
        drawn.eraseColor(Color.WHITE); // the page under the bubble
        tip.draw(new Canvas(drawn));
        // Samples the middle of the left padding, where the bubble's ground shows and no text
        // does; the check padding > 0 keeps this sample off the text.
        int ground = drawn.getPixel(tip.getPaddingLeft() / 2, tip.getHeight() / 2);
        assertTrue("the words read on the bubble", tip.getPaddingLeft() > 0
                && Math.abs(Color.luminance(tip.getCurrentTextColor()) - Color.luminance(ground)) > 0.5f);
        bubble.dismiss();
    }

    /** With the backend out, reloading the writer's books ends with the wait dialog closed. */
    @Test
    public void aFailedReloadClosesTheWaitDialog() throws Exception {
        AuthorCenterActivity centre = WriterCentre.open();
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        assertTrue(AppRun.until(() -> titles(books).contains("Frost on Mill Lane"), 10000));
        // The port is read before the stop so that the server can come back on the same base URL.
        int port = URI.create(HttpConfig.getBaseUrl()).getPort();
        StubServer.stop();
        try {
            books.refreshPage(true); // what the list's pull to refresh does
            // The wait ends when the view model reports no more pages and the activity's wait
            // dialog exists and is no longer showing; a null tracker keeps it waiting.
            assertTrue(AppRun.until(() -> Boolean.FALSE.equals(((WriterBookViewModel) books.viewModel).hasMoreLiveData.getValue())
                    && centre.tracker != null && !centre.tracker.isShowing(), 10000));
        } finally {
            // The restart sits in finally, so the server comes back even when the assertion fails.
            StoreJobTest.serveAgainOn(port);
        }
        centre.finish();
    }

    public static String titles(StoresFragment books) {
        StringBuilder out = new StringBuilder();
        // Each name is followed by '|', so two books give a string of the form "A|B|".
        for (Object item : books.adapter.dataList) out.append(((WriterRecordListItem) item).getBookName()).append('|');
        return out.toString();
    }
}
