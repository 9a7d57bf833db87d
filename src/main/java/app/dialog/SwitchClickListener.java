/*
 * A shared click listener whose behavior depends on type. Type 0 treats target as a
 * BottomActionDialog, swaps the colors of its title and cancel views and dismisses it. Any other
 * value casts target to ApkConfirmDialogCNActivity and passes it, with the clicked view, to a
 * static method on that class.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tradplus.crosspro.ui.ApkConfirmDialogCNActivity;

public final class SwitchClickListener implements View.OnClickListener {

    public final int type;
    /**
     * The cast happens at click time, so a target that does not match type throws
     * ClassCastException only when clicked.
     */
    public final Object target;

    public SwitchClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (type) {
            case 0:
                final BottomActionDialog dialog = (BottomActionDialog) target;
                dialog.titleView.setTextColor(dialog.activity.getResources().getColor(2131099788));
                dialog.cancelButton.setTextColor(dialog.activity.getResources().getColor(2131100178));
                dialog.dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                ApkConfirmDialogCNActivity.Buenovela((ApkConfirmDialogCNActivity) target, v);
                break;
        }
    }
}
