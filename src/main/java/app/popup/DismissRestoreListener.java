/*
 * Restores the activity window alpha to 1 when the duration picker closes, so the screen behind it
 * is shown at full opacity.
 */
package app.popup;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

public final class DismissRestoreListener implements PopupWindow.OnDismissListener {
    public final DurationPickerPopup popup;

    public DismissRestoreListener(DurationPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onDismiss() {
        // Uses the popup's activity, which the DurationPickerPopup constructor takes from its
        // context.
        Activity activity = popup.activity;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 1.0f;
        activity.getWindow().setAttributes(lp);
    }
}
