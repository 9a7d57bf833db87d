/*
 * Exercises the writer's chapter work end to end under Robolectric. It adds a timed chapter with
 * an end note, releases a note-only change, saves a draft from the leave prompt and deletes it,
 * opens the chapter in the reader to like its note, and checks that a completed book refuses a new
 * chapter. The list activity is driven through its ActivityController: it is paused and stopped
 * while an editor is in front and restarted and resumed afterwards, when it reads the chapters
 * again. names, chapterNamed, toastText and likedOnServer turn app and server state into values
 * that the waits compare.
 */
package com.ixtarex.buenovela.ui.writer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.dialog.MainConfirmDialog;
import app.reader2.ChapterCache;
import app.reader2.TextLine;

import com.ixtarex.buenovela.AppRun;
import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.StartAppTest;
import com.ixtarex.buenovela.model.WritingChapterModel;
import com.ixtarex.buenovela.ui.reader.ReaderActivity;
import com.ixtarex.buenovela.ui.writer.fragment.ChapterListFragment;
import com.ixtarex.buenovela.ui.writer.view.ChapterListView;
import com.ixtarex.buenovela.ui.writer.view.WritingReleaseView;
import com.ixtarex.buenovela.ui.writer.view.WritingSettingView;
import com.ixtarex.buenovela.utils.JumpPageUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import reader.xo.model.BlockInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = StartAppTest.OnThisMachine.class)
public class WriterChapterJobTest {

    @Test
    public void addsAChapterThatTheListShows() {
        AuthorCenterActivity centre = WriterCentre.open();
        ActivityController<WriterChapterListActivity> shown = WriterCentre.openChapters(centre, "The Quiet Ledger");
        WriterChapterListActivity list = shown.get();
        ChapterListFragment page = (ChapterListFragment) list.fragmentAdapter.getItem(0);
        // names appends "@time" to timed chapters, so "Chapter 5|" only matches an entry without a
        // publish time.
        assertTrue("the book's chapters", AppRun.until(() -> names(page).contains("Chapter 5|"), 10000));
        assertTrue("the new-chapter button shows", list.binding.createChapter.isShown() && list.binding.createChapter.getDrawable() != null);
        list.binding.createChapter.performClick();
        CreateChapterActivity editor = WriterCentre.opened(list);
        // Stopping the list while the editor is in front means the later restart and resume take
        // it through the reload that shows the new chapter.
        shown.pause().stop();
        // The fields have no height until the editor is laid out, so text is set only once both
        // are measured.
        assertTrue("the name and text fields on screen", AppRun.until(() -> editor.binding.chapterName.getHeight() > 0 && editor.binding.content.getHeight() > 0, 5000));
        editor.binding.chapterName.setText("Chapter 6: The Audit");
        editor.binding.content.setText("The auditors came on a Tuesday and asked for the ledger nobody had opened in ten years.");
        // The note at the chapter's end, written in the note editor that the settings open.
        editor.binding.setting.performClick();
        // The settings sheet has its own window, so its view is searched from that window's decor
        // view rather than from the activity's.
        AppRun.find(editor.settingSheet.getWindow().getDecorView(), WritingSettingView.class, v -> true).binding.createNote.performClick();
        CreateChapterActivity noteEditor = WriterCentre.opened(editor);
        noteEditor.binding.content.setText("Thank you for reading; the ledger opens next week.");
        noteEditor.binding.next.performClick();
        assertTrue("the note editor closes", noteEditor.isFinishing());
        // receiveResult hands the note editor's result code and intent to editor, which is how
        // bottomNote gets its text.
        shadowOf(editor).receiveResult(noteEditor.getIntent(), shadowOf(noteEditor).getResultCode(), shadowOf(noteEditor).getResultIntent());
        assertEquals("Thank you for reading; the ledger opens next week.", editor.bottomNote);
        // Unsaved edits: back asks whether to save first.
        editor.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog() instanceof MainConfirmDialog && ShadowDialog.getLatestDialog().isShowing());
        // The prompt is dismissed without a choice, so the editor stays open for the release
        // below.
        ShadowDialog.getLatestDialog().dismiss();
        // The release sheet: timed, at the time its picker offers (a quarter of an hour from now).
        editor.binding.next.performClick();
        WritingReleaseView release = AppRun.find(editor.releaseSheet.getWindow().getDecorView(), WritingReleaseView.class, v -> true);
        assertEquals("Book: The Quiet Ledger", release.binding.bookName.getText().toString());
        assertEquals("Chapter: Chapter 6: The Audit", release.binding.chapterName.getText().toString());
        assertEquals("Chapter type: Normal chapter", release.binding.chapterType.getText().toString());
        // the text's 17 words, not its characters
        assertEquals("Words: 17", release.binding.wordCount.getText().toString());
        // The switch turns on timed release, the layout opens the picker, and its done button
        // accepts the time it offers, which the editor keeps in publishTime as epoch milliseconds.
        release.binding.autoSwitch.performClick();
        release.binding.publishTimeLayout.performClick();
        release.timePicker.binding.timerDone.performClick();
        // The exact time is kept so the list check can match the whole "name@time|" entry that
        // names builds.
        long at = editor.publishTime;
        assertTrue("a time to publish at", at > System.currentTimeMillis());
        release.binding.confirm.performClick();
        assertTrue("the editor closes once saved", AppRun.until(editor::isFinishing, 10000));
        // back on the list, which reads the book's chapters again
        shown.restart().resume();
        // With at of 5000, for example, the entry sought is "Chapter 6: The Audit@5000|", which
        // proves the chosen time reached the list.
        assertTrue("the new chapter in the list, with its time", AppRun.until(() -> names(page).contains("Chapter 6: The Audit@" + at + "|"), 10000));
        // Scrolling to the last chapter brings the end of the list on screen so that its rows are
        // bound before the search.
        page.binding.recyclerView.recyclerView.scrollToPosition(page.getChapterAdapter().chapters.size() - 1);
        AppRun.settle(200);
        ChapterListView row = AppRun.find(page.getView(), ChapterListView.class,
                v -> "Chapter 6: The Audit".contentEquals(v.draftBinding.chapterName.getText()));
        assertFalse("the row shows when the chapter was written", row.draftBinding.createTime.getText().toString().isEmpty());

        // A note alone, written for the chapter as it stands, can be released.
        row.performClick();
        CreateChapterActivity edit = WriterCentre.opened(list);
        shown.pause().stop();
        // The editor is ready once originalContent has loaded, and next stays disabled while
        // nothing differs from it.
        assertTrue("the chapter's text", AppRun.until(() -> edit.originalContent != null && !edit.binding.next.isEnabled(), 10000));
        // nanoTime makes the note text unique to this run, so the later wait on the saved note
        // cannot pass on a note saved earlier.
        String note = "See you next week (" + System.nanoTime() + ").";
        edit.binding.setting.performClick();
        AppRun.find(edit.settingSheet.getWindow().getDecorView(), WritingSettingView.class, v -> true).binding.createNote.performClick();
        CreateChapterActivity noteOnly = WriterCentre.opened(edit);
        noteOnly.binding.content.setText(note);
        noteOnly.binding.next.performClick();
        shadowOf(edit).receiveResult(noteOnly.getIntent(), shadowOf(noteOnly).getResultCode(), shadowOf(noteOnly).getResultIntent());
        assertTrue("the note alone is a change", edit.binding.next.isEnabled());
        edit.binding.next.performClick();
        AppRun.find(edit.releaseSheet.getWindow().getDecorView(), WritingReleaseView.class, v -> true).binding.confirm.performClick();
        assertTrue("the editor closes once saved", AppRun.until(edit::isFinishing, 10000));
        shown.restart().resume();
        assertTrue("the stand-in keeps the note", AppRun.until(() -> note.equals(chapterNamed(page, "Chapter 6: The Audit").getNote()), 10000));

        // A chapter saved from the leave prompt is a draft: the drafts tab lists it, the published tab does not.
        list.binding.createChapter.performClick();
        CreateChapterActivity draft = WriterCentre.opened(list);
        shown.pause().stop();
        draft.binding.chapterName.setText("Chapter 7: Loose Pages");
        draft.binding.content.setText("Pages that the ledger never held.");
        // Back with unsaved text shows the confirm dialog, and its confirm button saves the
        // chapter.
        draft.onBackPressed();
        ((MainConfirmDialog) ShadowDialog.getLatestDialog()).confirmButton.performClick();
        assertTrue("the editor closes once saved", AppRun.until(draft::isFinishing, 10000));
        shown.restart().resume();
        ((View) AppRun.find(list.binding.tabLayout, TextView.class, v -> "Draft".contentEquals(v.getText()) && v.isShown()).getParent()).performClick();
        assertEquals(1, list.binding.viewpager.getCurrentItem());
        ChapterListFragment drafts = (ChapterListFragment) list.fragmentAdapter.getItem(1);
        // equals rather than contains: the drafts tab must hold this draft alone, which is why its
        // empty state shows once the draft is deleted.
        assertTrue("the draft in the drafts tab", AppRun.until(() -> "Chapter 7: Loose Pages|".equals(names(drafts)), 10000));
        assertFalse("no draft among the published", names(page).contains("Chapter 7"));
        // Deleting the draft from its settings: "Cancel" keeps it, "Confirm" deletes it.
        AppRun.find(drafts.getView(), ChapterListView.class, v -> "Chapter 7: Loose Pages".contentEquals(v.draftBinding.chapterName.getText())).performClick();
        CreateChapterActivity doomed = WriterCentre.opened(list);
        shown.pause().stop();
        assertTrue("the draft's text", AppRun.until(() -> doomed.originalContent != null, 10000));
        doomed.binding.setting.performClick();
        View delete = AppRun.find(doomed.settingSheet.getWindow().getDecorView(), WritingSettingView.class, v -> true).binding.deleteChapter;
        delete.performClick();
        MainConfirmDialog prompt = (MainConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Cancel", prompt.cancelButton.getText().toString());
        prompt.cancelButton.performClick();
        // Waits past the app's 600 ms throttle on repeated taps, so the second tap on delete is
        // not dropped.
        AppRun.settle(700);
        assertFalse("Cancel keeps the chapter", doomed.isFinishing());
        delete.performClick();
        prompt = (MainConfirmDialog) ShadowDialog.getLatestDialog();
        assertEquals("Confirm", prompt.confirmButton.getText().toString());
        prompt.confirmButton.performClick();
        assertTrue("Confirm deletes it", AppRun.until(doomed::isFinishing, 10000));
        shown.restart().resume();
        // the drafts tab, which held only this draft, shows its empty state
        assertTrue("the draft is gone", AppRun.until(() -> drafts.binding.statusView.isShown(), 10000));

        // A reader of the new chapter gets the note at its end.
        String id = chapterNamed(page, "Chapter 6: The Audit").getId();
        // Past the same 600 ms throttle, in case an earlier navigation call is still within the
        // window.
        AppRun.settle(700);
        // Opens the reader straight at the new chapter through the app's navigation helper,
        // started from the list.
        JumpPageUtils.openReader(list, "1006", Long.parseLong(id), false, "");
        ReaderActivity reader = AppRun.nextOf(list, ReaderActivity.class, 10000);
        // docManager holds the chapter being laid out; the wait makes sure its current file is
        // this chapter before its lines are checked.
        ChapterCache chapters = reader.getReaderLayout().docManager;
        assertTrue(AppRun.until(() -> chapters.currentFile != null && id.equals(chapters.currentFile.chapterId), 10000));
        // The chapter's text is laid out with the note's block after it, and the note's view shows in the reader.
        assertTrue("the note's block at the chapter's end", AppRun.until(() -> chapters.current != null
                && chapters.current.lines.stream().anyMatch(l -> l instanceof TextLine)
                && chapters.current.lines.stream().anyMatch(l -> l instanceof BlockInfo && ("END-NOTE_" + id).equals(((BlockInfo) l).id)), 10000));
        assertTrue("the note shows", AppRun.until(() -> reader.endNoteView.isShown(), 10000));
        // A like on the note is kept: the chapter opened again shows it liked, by one reader.
        reader.endNoteView.binding.likeLayout.performClick();
        // The like is sent in the background, so the server's praised sets are polled for the key
        // "note:" plus the chapter id.
        assertTrue("the like reaches the stand-in", AppRun.until(() -> likedOnServer("note:" + id), 10000));
        // past the app's 600 ms guard against a second tap on the same call
        AppRun.settle(700);
        JumpPageUtils.openReader(list, "1006", Long.parseLong(id), false, "");
        // A fresh reader, so the like count below comes from a new load and not from the first
        // reader's state.
        ReaderActivity again = AppRun.nextOf(list, ReaderActivity.class, 20000);
        // Both isPraise and a count of exactly one are needed: the like was kept, and it counted
        // only once.
        assertTrue("the note liked once", AppRun.until(() -> again.viewModel.recommendLiveData.getValue() != null
                && again.viewModel.recommendLiveData.getValue().isPraise() && again.viewModel.recommendLiveData.getValue().getNotePraiseCount() == 1, 20000));
    }

    /**
     * The book named here is expected to be completed, so a new chapter is refused and the
     * statistics entry is checked instead.
     */
    @Test
    public void aCompletedBookTakesNoNewChapter() {
        AuthorCenterActivity centre = WriterCentre.open();
        WriterChapterListActivity list = WriterCentre.openChapters(centre, "Frost on Mill Lane").get();
        ChapterListFragment page = (ChapterListFragment) list.fragmentAdapter.getItem(0);
        // Waits until the fragment holds its book, so the tap below acts on a loaded book.
        assertTrue("the book's chapters", AppRun.until(() -> page.book != null, 10000));
        list.binding.createChapter.performClick();
        // toastText gives null while no toast has shown, and equals(null) is false, so the wait
        // keeps polling.
        assertTrue("the completed book's toast", AppRun.until(() -> list.getString(R.string.write_status_completed).equals(toastText()), 5000));
        // peekNextStartedActivity leaves the queue as it is and returns null when nothing was
        // started.
        assertNull("no editor opens", shadowOf(list).peekNextStartedActivity());
        // The bar's back picture and its statistics entry, which opens the book's statistics.
        View statistics = list.binding.titleCommonView.binding.reRight;
        assertTrue(list.binding.titleCommonView.binding.ivLeft.getDrawable() != null && AppRun.until(() -> statistics.getWidth() > 0 && statistics.getHeight() > 0, 5000));
        statistics.performClick();
        assertTrue(WriterCentre.opened(list) instanceof StatisticsActivity);
    }

    /** The text of the app's latest toast, which shows it in its own view. */
    private static String toastText() {
        // getLatestToast gives null if no toast has shown, and the text is read from the toast_tv
        // view inside the toast's own view.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_tv)).getText().toString();
    }

    static String names(ChapterListFragment page) {
        StringBuilder out = new StringBuilder();
        if (page.getChapterAdapter() != null && page.getChapterAdapter().chapters != null) {
            for (Object c : page.getChapterAdapter().chapters) {
                WritingChapterModel.ChaptersBean.RecordsBean r = (WritingChapterModel.ChaptersBean.RecordsBean) c;
                out.append(r.getChapterName()).append(r.getPublishTime() > 0 ? "@" + r.getPublishTime() : "").append('|');
            }
        }
        return out.toString();
    }

    /** Whether a user of the stand-in server holds the like, which the app sends in the background. */
    private static boolean likedOnServer(String key) {
        try {
            // usersById is read as a static field, hence users.get(null), and each user's praised
            // set is then checked for the key.
            Field users = Class.forName("stubserver.StubServer").getDeclaredField("usersById");
            Field praised = Class.forName("stubserver.StubServer$User").getDeclaredField("praised");
            users.setAccessible(true);
            praised.setAccessible(true);
            // The map is iterated while holding the StubServer class's monitor.
            synchronized (Class.forName("stubserver.StubServer")) {
                for (Object user : ((Map<?, ?>) users.get(null)).values()) {
                    if (((Set<?>) praised.get(user)).contains(key)) return true;
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            // A missing class or field becomes an AssertionError, which fails the test instead of
            // reading as "not liked".
            throw new AssertionError(e);
        }
    }

    /**
     * Returns the first chapter whose name equals name exactly. When none matches it returns a
     * new, empty bean rather than null, so callers can call its getters without a null check.
     */
    static WritingChapterModel.ChaptersBean.RecordsBean chapterNamed(ChapterListFragment page, String name) {
        for (Object c : page.getChapterAdapter().chapters) {
            WritingChapterModel.ChaptersBean.RecordsBean chapter = (WritingChapterModel.ChaptersBean.RecordsBean) c;
            if (name.equals(chapter.getChapterName())) return chapter;
        }
        return new WritingChapterModel.ChaptersBean.RecordsBean();
    }
}
