package bookstore;

import android.view.View;

import tagfilter.TagFilterDialog;

/**
 * The tag filter dialog's close button: closes the dialog without applying the selection.
 */
public final class BookCloseClickListener implements View.OnClickListener {
    public final TagFilterDialog dialog;
    public final int type;

    public BookCloseClickListener(TagFilterDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
