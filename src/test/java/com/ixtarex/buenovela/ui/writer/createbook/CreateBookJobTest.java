/*
 * Walks the writer's book creation under Robolectric as a user would: from the author centre
 * through the three creation screens, the cover generator and the genre and tag dialogs, checking
 * what each screen shows before moving on. Each screen is reached from the one before with
 * WriterCentre.opened or AppRun.next, and background loads are waited for with AppRun.settle or
 * AppRun.until, so the steps only work in the order written. A second test leaves the form at once
 * through the title bar's Skip and lands in a new book's chapter list. A third opens a saved
 * book's form and checks that its name, choices and tags come back.
 */
package com.ixtarex.buenovela.ui.writer.createbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.WriterBookInfoData;
import com.ixtarex.buenovela.model.WriterRecordListItem;
import com.ixtarex.buenovela.model.WriterTagItemNew;
import com.ixtarex.buenovela.ui.writer.AuthorCenterActivity;
import com.ixtarex.buenovela.ui.writer.AuthorCenterJobTest;
import com.ixtarex.buenovela.ui.writer.fragment.StoresFragment;
import com.ixtarex.buenovela.ui.writer.NewGenerateCoverActivity;
import com.ixtarex.buenovela.ui.writer.WriterCentre;
import com.ixtarex.buenovela.ui.writer.WriterChapterListActivity;
import com.ixtarex.buenovela.ui.writer.view.ParticipateItemView;

import app.popup.GenreTagDialog;

import java.util.List;
import java.util.stream.Collectors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class CreateBookJobTest {

    /**
     * The full path: name, generated cover, age and protagonist, genre, contest entry, tag and
     * synopsis; then the last screen sends the book and the centre's list must show it.
     */
    @Test
    public void createsABookWithAGeneratedCover() {
        AuthorCenterActivity centre = WriterCentre.open();
        // The centre's right title-bar image starts the form, and WriterCentre.opened hands back
        // the activity that click started.
        centre.binding.imgRight.performClick();
        CreateBookInfoActivity info = WriterCentre.opened(centre);
        assertNotNull(info);
        // Two seconds let the form's first loads finish before it is filled in.
        AppRun.settle(2000);
        info.binding.editText.performClick();
        info.binding.editText.setText("Letters from the Dunes");
        info.binding.editText.clearFocus();

        // the cover: generated from the stand-in's templates
        info.binding.bookCoverClick.performClick();
        // The cover click shows a menu, taken here as the latest dialog.
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView rows = menu.findViewById(R.id.rl_dialog_list);
        // The short settle lets the RecyclerView lay out its rows, so that getChildAt(0) has a row
        // to return.
        AppRun.settle(200);
        assertNotNull("the new badge's picture", ((ImageView) rows.getChildAt(0).findViewById(R.id.iv_new)).getDrawable());
        // The first row, the one with the new badge, opens the cover generator.
        rows.getChildAt(0).performClick();
        NewGenerateCoverActivity cover = AppRun.next(info);
        assertNotNull(cover);
        // Generate is pressed only after the templates have loaded, with up to ten seconds
        // allowed.
        assertTrue("the stand-in's cover templates", AppRun.until(() -> !cover.coverList.isEmpty(), 10000));
        assertEquals("Generate", cover.binding.btnGenerateCover.getText().toString());
        cover.binding.btnGenerateCover.performClick();
        // The result is awaited in the WriterBookInfoData singleton rather than on the form's own
        // views.
        assertTrue("the generated cover", AppRun.until(() -> WriterBookInfoData.getInstance().getOriginalBookImg() != null, 5000));
        // The second age option and the second protagonist chip; after these picks, Next is
        // expected to be clickable.
        info.binding.mWriterAgeLayout.binding.recycleViewAge.getChildAt(1).performClick();
        info.binding.mSexSelectView.binding.mSexFlowLayout.getChildAt(1).performClick();
        // the protagonist chip not chosen reads on its ground (3:1 or more), in another colour than the chosen one
        TextView male = (TextView) info.binding.mSexSelectView.binding.mSexFlowLayout.getChildAt(0);
        // The chip's ground colour is the top-left pixel of its bitmap background, so the cast
        // fails if the background is not a BitmapDrawable.
        int sexGround = ((BitmapDrawable) male.getBackground()).getBitmap().getPixel(0, 0);
        assertTrue(male.getCurrentTextColor() != ((TextView) info.binding.mSexSelectView.binding.mSexFlowLayout.getChildAt(1)).getCurrentTextColor()
                && ColorUtils.calculateContrast(male.getCurrentTextColor(), sexGround) >= 3);
        assertTrue("Next is enabled", info.binding.tvNextBtn.isClickable());
        info.binding.tvNextBtn.performClick();
        CreateBookInfoNextActivity next = WriterCentre.opened(info);
        assertNotNull(next);
        AppRun.settle(2000);
        next.binding.mGenreView.performClick();
        // The second genre row, index 1, is picked and confirmed with Done.
        pick(ShadowDialog.getLatestDialog(), 1);
        AppRun.settle(1000);
        // the genre's contest entry: the stand-in's open contest
        assertTrue("the contest entry list", AppRun.until(() -> next.binding.mParticipateView.titles.size() == 1, 5000));
        assertEquals("Winter Mystery Contest", next.binding.mParticipateView.titles.get(0).getActivityName());
        // the entry's tick box shows, with no empty line above its name
        ParticipateItemView entry = next.binding.mParticipateView.items.get(0);
        assertNotNull(entry.binding.imgSelect.getBackground());
        assertEquals(android.view.View.GONE, entry.binding.tvAgeTips.getVisibility());
        // its tick chosen, then unchosen again: the name reads on the card each time, in two colours
        int ground = ((ColorDrawable) entry.binding.getRoot().getBackground()).getColor();
        // The tick toggles, so the first tap chooses the entry and the second unchooses it; the
        // title colour is read after each tap.
        entry.binding.imgSelect.performClick();
        int chosen = entry.binding.tvTitle.getCurrentTextColor();
        entry.binding.imgSelect.performClick();
        int unchosen = entry.binding.tvTitle.getCurrentTextColor();
        assertTrue(chosen != unchosen && ColorUtils.calculateContrast(chosen, ground) >= 3 && ColorUtils.calculateContrast(unchosen, ground) >= 3);
        next.binding.mTagsView.binding.rlLayout.performClick();
        AppRun.settle(2000);
        // The tag area is expected to open a GenreTagDialog, and the cast fails if the latest
        // dialog is anything else.
        GenreTagDialog tags = (GenreTagDialog) ShadowDialog.getLatestDialog();
        tags.tagFlow.getChildAt(0).performClick();
        assertEquals("Confirm", tags.submitButton.getText().toString());
        tags.submitButton.performClick();
        assertEquals("Synopsis", next.binding.mSynopsisView.binding.tvSynopsisText.getText().toString());
        next.binding.mSynopsisView.binding.editTextSynopsis.setText(
                "A lighthouse keeper's daughter finds a bundle of letters in the dunes and follows them north, "
                + "one harbour at a time, until she learns who wrote them.");
        // Complete leads to CreateBookInfoLastActivity, the step that sends the book.
        next.binding.tvCompleteBtn.performClick();
        CreateBookInfoLastActivity last = WriterCentre.opened(next);
        assertNotNull(last);
        assertEquals("Genre", last.binding.llNovelType.binding.tvGenreText.getText().toString());
        last.binding.tvCompleteBtn.performClick();
        // tracker is the last screen's wait dialog, and it must be showing straight after the
        // click, while the send is under way.
        assertTrue("the wait dialog while the book is sent", last.tracker != null && last.tracker.isShowing());

        // the new book is on the server: the centre's list, read again, shows it
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        // The centre's first fragment is the book list, and its titles are polled through
        // AuthorCenterJobTest.titles for up to ten seconds.
        assertTrue("the new book in the writer's list", AppRun.until(() -> AuthorCenterJobTest.titles(books).contains("Letters from the Dunes"), 10000));
        // Both the last screen and the first form finish once the book is sent.
        assertTrue(last.isFinishing() && info.isFinishing());
    }

    /**
     * Skip leaves the form with nothing filled in and still makes a book, which opens straight
     * into its chapter list.
     */
    @Test
    public void skipsTheFormToANewBooksChapters() {
        AuthorCenterActivity centre = WriterCentre.open();
        centre.binding.imgRight.performClick();
        CreateBookInfoActivity info = WriterCentre.opened(centre);
        // the title bar's right control: its word, shown where a finger reaches it
        TextView skip = info.binding.titleCommonView.binding.tvright;
        // The word must be shown and laid out with a width before the tap.
        assertTrue(AppRun.until(() -> skip.isShown() && skip.getWidth() > 0, 10000));
        assertEquals("Skip", skip.getText().toString());
        // The tap goes to the right-hand layout around the word, not to the TextView itself.
        info.binding.titleCommonView.getllRightLayout().performClick();
        // openedWithLifecycle returns a controller, so the test can end the chapters screen
        // itself.
        ActivityController<WriterChapterListActivity> chapters = WriterCentre.openedWithLifecycle(info);
        String bookId = chapters.get().bookId;
        assertTrue(info.isFinishing() && !TextUtils.isEmpty(bookId));
        // A book made without a name is titled Untitled.
        assertEquals("Untitled", chapters.get().binding.titleCommonView.getCenterView().getText().toString());
        // back in the centre, whose list is read again: it holds the new book
        chapters.get().binding.titleCommonView.binding.reLeft.performClick();
        StoresFragment books = (StoresFragment) centre.fragments.get(0);
        // The new book is found by its id rather than its title, since it has no name of its own;
        // each list entry is cast to WriterRecordListItem.
        assertTrue(AppRun.until(() -> books.adapter.dataList.stream().anyMatch(b -> bookId.equals(((WriterRecordListItem) b).getBookId())), 10000));
        // pause, stop and destroy run in that order to end the screen the controller owns.
        chapters.pause().stop().destroy();
    }

    /**
     * A saved book is opened for editing from its row menu, and the form must load its saved name,
     * content rating, protagonist and tags.
     */
    @Test
    public void editsABookFromItsSavedDetails() {
        AuthorCenterActivity centre = WriterCentre.open();
        // WriterCentre.bookRow finds the centre's row for the title, and the row's control icon
        // opens its menu.
        WriterCentre.bookRow(centre, "The Quiet Ledger").binding.imgBookControl.performClick();
        RecyclerView menu = ShadowDialog.getLatestDialog().findViewById(R.id.rl_dialog_list);
        AppRun.settle(200);
        // The first menu entry opens the same CreateBookInfoActivity that is used for a new book.
        menu.getChildAt(0).performClick();
        CreateBookInfoActivity info = WriterCentre.opened(centre);
        // contentEquals compares with the Editable that the field returns, so the check passes
        // once the saved name has loaded.
        assertTrue("the book's name", AppRun.until(() -> "The Quiet Ledger".contentEquals(info.binding.editText.getText()), 10000));
        // the saved content rating and protagonist: Next needs no new pick
        assertTrue("Next is enabled", AppRun.until(() -> info.binding.tvNextBtn.isClickable(), 5000));
        info.binding.tvNextBtn.performClick();
        CreateBookInfoNextActivity next = WriterCentre.opened(info);
        // Tags are matched by description with containsAll, so extra selected tags or a different
        // order don't fail the check.
        assertTrue("the book's tags", AppRun.until(() -> next.selectedTags.stream().map(WriterTagItemNew::getDesc)
                .collect(Collectors.toList()).containsAll(List.of("Detective", "Revenge")), 10000));
    }

    /**
     * Taps one row of a bottom-sheet list by index and confirms with Done; the settle lets the
     * list lay out its rows first, and the Done label is checked before the click.
     */
    static void pick(Dialog sheet, int row) {
        RecyclerView rows = sheet.findViewById(R.id.rv_data);
        AppRun.settle(200);
        rows.getChildAt(row).performClick();
        assertEquals("Done", ((TextView) sheet.findViewById(R.id.tv_done)).getText().toString());
        sheet.findViewById(R.id.tv_done).performClick();
    }
}
