package app.dialog;

import android.app.Activity;
import android.view.View;

import callback.DialogCallback;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ConfirmWithDismissListener implements View.OnClickListener {

    public final AuthorizationStyle1Dialog owner;

    public ConfirmWithDismissListener(AuthorizationStyle1Dialog dialog) {
        owner = dialog;
    }

    @Override
    public void onClick(View view) {
        AuthorizationStyle1Dialog dialog = owner;
        DialogCallback callback = dialog.callback;
        if (callback != null) {
            callback.onConfirm();
        }
        Activity activity = dialog.activity;
        // The callback's onConfirm always runs. The animation stop and dismiss run only while the
        // activity is alive, in that order.
        if (activity != null && !activity.isDestroyed()) {
            dialog.stopPointTipsAnimation();
            dialog.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
