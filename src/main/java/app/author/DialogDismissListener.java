/*
 * On dismiss, drops the activity's loadingDialog reference and sets enabledFlag back to TRUE. That
 * lets BookDetailDialogCallbacks accept its next request.
 */
package app.author;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {

    public final DetailPanelHolder panelHolder;

    public DialogDismissListener(DetailPanelHolder h) {
        this.panelHolder = h;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        DetailPanelHolder h = panelHolder;
        h.activity.loadingDialog = null;
        h.activity.enabledFlag = Boolean.TRUE;
    }
}
