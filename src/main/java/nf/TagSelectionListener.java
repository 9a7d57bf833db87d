package nf;

import android.content.Context;

import app.popup.GenreTagDialog;

/**
 * The tag listener a GenreTagDialog keeps: the screen that set it, whose selection the submit
 * button replaces, and that screen's callbacks.
 */
public final class TagSelectionListener {
    public final Context context;
    public final GenreTagDialog.OnTagDialogListener callbacks;

    public TagSelectionListener(Context context, GenreTagDialog.OnTagDialogListener callbacks) {
        this.context = context;
        this.callbacks = callbacks;
    }
}
