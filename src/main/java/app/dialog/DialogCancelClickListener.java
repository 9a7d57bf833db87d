/*
 * Click listener for BonusAwardDialog's cancel control. It calls the listener's onCancel,
 * dismisses the dialog only while its activity is not destroyed, and then passes the view to the
 * analytics auto-track helper.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class DialogCancelClickListener implements View.OnClickListener {
    public final BonusAwardDialog dialog;
    
    public DialogCancelClickListener(BonusAwardDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public void onClick(View view) {
        if (dialog.listener != null) {
            dialog.listener.onCancel();
        }
        final Activity activity = dialog.activity;
        if (activity != null && !activity.isDestroyed()) {
            dialog.dismiss();  
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
