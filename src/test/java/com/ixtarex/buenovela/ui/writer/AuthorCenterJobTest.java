package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.view.StoreBookItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class AuthorCenterJobTest {

    @Test
    public void showsTheWritersBooks() {
        AuthorCenterActivity centre = WriterCentre.open();
        assertEquals("the title bar before a tab is chosen", "Author Center", centre.binding.tvTitle.getText().toString());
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
    }

    public static String titles(StoresFragment books) {
        StringBuilder out = new StringBuilder();
        for (Object item : books.adapter.dataList) out.append(((WriterRecordListItem) item).getBookName()).append('|');
        return out.toString();
    }
}
