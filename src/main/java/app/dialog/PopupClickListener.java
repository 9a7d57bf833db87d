/*
 * Handles the cancel choice of the author confirm dialog. Type 0 reports the dialog's name to
 * onCancelUpdate and dismisses it. Any other type passes the target and view to a static method of
 * the popup window class. The target's class must match the type, because it is cast on each
 * click.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tradplus.crosspro.ui.ApkConfirmCNPopupWindow;

import app.util4.ClickThrottle;

public final class PopupClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    public PopupClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public
    void onClick(View v) {
        switch (type) {
            case 0:
                // A throttled tap is still tracked, but it leaves the dialog open and the listener
                // uncalled.
                if (ClickThrottle.isFastClick()) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                AuthorConfirmDialog confirmDialog = (AuthorConfirmDialog) target;
                if (confirmDialog.confirmListener != null) {
                    confirmDialog.confirmListener.onCancelUpdate(confirmDialog.name);
                }
                // This checks isFinishing, so dismissal is skipped as soon as the activity starts
                // finishing.
                if (confirmDialog.activity != null && !confirmDialog.activity.isFinishing()) {
                    confirmDialog.dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                break;
            default:
                ApkConfirmCNPopupWindow.Buenovela((ApkConfirmCNPopupWindow) target, v);
                break;
        }
    }
}
