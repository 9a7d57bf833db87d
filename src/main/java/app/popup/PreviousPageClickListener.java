/*
 * Moves the duration picker one step back through its values list, parses the new entry as the
 * selected number, and shows that entry in valueView.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ClickThrottle;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final DurationPickerPopup popup;

    public PreviousPageClickListener(DurationPickerPopup popup) {
        this.popup = popup;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // Rapid repeat clicks, as judged by ClickThrottle, are ignored and leave index unchanged.
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        DurationPickerPopup popup = this.popup;
        int index = popup.index;
        // At index 0 or below there is no earlier value, so nothing changes.
        if (index <= 0) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        popup.index = index - 1;
        if (index >= popup.values.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        try {
            // If parsing fails, selectedValue and the label keep their old values, even though
            // index has already moved back.
            popup.selectedValue = Integer.parseInt((String) popup.values.get(popup.index));
            popup.valueView.setText((CharSequence) popup.values.get(popup.index));
        } catch (Exception e) {
            // values that are not numbers are ignored
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
