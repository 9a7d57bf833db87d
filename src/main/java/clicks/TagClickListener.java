package clicks;

import android.view.View;

import tagfilter.TagFilterDialog;

/**
 * The tag filter dialog's back button: closes the dialog without applying the selection.
 */
public final class TagClickListener implements View.OnClickListener {
    public final TagFilterDialog dialog;
    public final int type;

    public TagClickListener(TagFilterDialog dialog, int type) {
        this.dialog = dialog;
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
