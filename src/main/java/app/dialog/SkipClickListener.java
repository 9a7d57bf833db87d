/*
 * Skip button handler for EmailBindDialog: logs event 3, submits a null email, then dismisses the
 * dialog.
 */
package app.dialog;

import android.view.View;

public final class SkipClickListener implements View.OnClickListener {
    public final EmailBindDialog owner;

    public SkipClickListener(EmailBindDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        EmailBindDialog.logEmailDialog(3, null);
        owner.submitEmail(null);
        owner.dismiss();
    }
}
