/*
 * One click listener class serves two targets, chosen by mode. Mode 0 dismisses a
 * SearchHintDialog, and any other mode forwards the view to ApkConfirmPopupWindow.novelApp.
 */
package app.dialog;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tradplus.crosspro.ui.ApkConfirmPopupWindow;

public final class SwitchClickListener2
        implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public SwitchClickListener2(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // target must match the mode, or the cast throws ClassCastException. Only mode 0
            // records the click for analytics here.
            case 0:
                ((SearchHintDialog) this.target).dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                break;
            default:
                ApkConfirmPopupWindow.novelApp(
                        (ApkConfirmPopupWindow) this.target, view);
                break;
        }
    }
}
