package bookstore;

import android.view.View;

import tagfilter.TagFilterDialog;

/**
 * The tag filter dialog's confirm button: hands the chosen genre and labels to its listener, then
 * closes the dialog.
 */
public final class BookClickListener implements View.OnClickListener {
    public final TagFilterDialog dialog;
    public final int type;

    public BookClickListener(TagFilterDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onTagSelected(dialog.genreId, dialog.selectedMap);
        }
        dialog.dismiss();
    }
}
