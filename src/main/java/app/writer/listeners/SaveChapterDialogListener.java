/*
 * Answers the editor's save dialog. Cancel closes the editor without saving, and confirm logs the
 * book's id and then calls saveChapter(true).
 */
package app.writer.listeners;

import com.ixtarex.buenovela.db.entity.Book;
import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;

import app.analytics.EventLogger;
import app.dialog.MainConfirmDialog;

/**
 * Saves the chapter on confirm and closes the screen on cancel.
 */
public final class SaveChapterDialogListener implements MainConfirmDialog.ConfirmListener {
    
    public final CreateChapterActivity activity;
    
    public SaveChapterDialogListener(CreateChapterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void cancel() {
        activity.finish();
    }

    @Override
    public final void onConfirm() {
        Book book = activity.bookBean;
        // A missing book is logged as "bookId : null" instead of throwing.
        EventLogger.logCrash("saveChapter.pos 3","bookId : " + (book != null ? book.bookId : null));
        activity.saveChapter(true);
    }
}
