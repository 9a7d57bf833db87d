package app.order;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.ixtarex.buenovela.view.order.UnlockChapterWhiteView;

/**
 * Consumes only a back-key release while the view's ad unlock dialog is showing; the dialog's
 * two-step close (appendSectionTitle, as its close button) decides whether the event counts as
 * handled.
 */
public final class UnlockChapterDialogKeyListener implements DialogInterface.OnKeyListener {
    public final UnlockChapterWhiteView view;

    public UnlockChapterDialogKeyListener(UnlockChapterWhiteView view) {
        this.view = view;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Back key released while the view's dialog is showing
        if (keyCode == 4 && event.getAction() == 1) {
            Dialog shownDialog = view.adDialog;
            if (shownDialog != null && shownDialog.isShowing()) {
                return view.adDialog.appendSectionTitle();
            }
        }
        // Returning false leaves key-down, other keys and a null or hidden dialog to the dialog's
        // default handling.
        return false;
    }
}
