/*
 * Moves a DurationPickerPopup to its next value on click. Rapid repeat clicks are ignored, and
 * nothing happens past the last value. Every exit reports the click to the Sensors tracking
 * helper.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import app.util4.ClickThrottle;

public final class NextItemClickListener implements View.OnClickListener {

    public final DurationPickerPopup state;

    public NextItemClickListener(DurationPickerPopup state) {
        this.state = state;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (ClickThrottle.isFastClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        DurationPickerPopup p = state;
        // At the last index there is no next value; with three values, index 2 returns here
        // unchanged.
        if (p.index + 1 >= p.values.size()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        p.index++;
        try {
            // Parsing runs before the label is set, so a non-integer entry leaves selectedValue
            // and the label unchanged, and the exception is swallowed.
            p.selectedValue = Integer.parseInt(p.values.get(p.index));
            p.valueView.setText(p.values.get(p.index));
        } catch (Exception e) {
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
