package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Runs when BonusAwardDialog is canceled and calls onBack, not onCancel. The dismiss is
 * skipped once the activity is destroyed.
 */
public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final BonusAwardDialog dialog;
    
    public DialogCancelListener(BonusAwardDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (dialog.listener != null) {
            dialog.listener.onBack();
        }
        final Activity activity = dialog.activity;
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();  
        }
    }
}
