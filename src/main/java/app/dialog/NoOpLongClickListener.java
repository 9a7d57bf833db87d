/*
 * Returns true for every long click, so the event is consumed and goes no further.
 */
package app.dialog;

import android.view.View;

public final class NoOpLongClickListener
        implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        int i = WebPopupDialog.DEFAULT_CODE;
        return true;
    }
}
