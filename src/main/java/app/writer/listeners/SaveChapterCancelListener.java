/*
 * Answers the editor's confirm dialog by closing the chapter editor when the user confirms, while
 * cancel does nothing and leaves the editor open.
 */
package app.writer.listeners;

import com.ixtarex.buenovela.ui.writer.CreateChapterActivity;

import app.dialog.MainConfirmDialog;

/**
 * Closes the chapter editor on confirm; cancel does nothing.
 */
public final class SaveChapterCancelListener implements MainConfirmDialog.ConfirmListener {
    
    public final CreateChapterActivity activity;
    
    public SaveChapterCancelListener(CreateChapterActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void cancel() {
    }

    @Override
    public final void onConfirm() {
        activity.finish();
    }
}
