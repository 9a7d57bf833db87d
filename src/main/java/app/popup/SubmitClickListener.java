/*
 * Confirm handler for TagPickerSheet. It closes the sheet, then passes the sheet's selectedIndex
 * and selectedValue to its listener when one is set.
 */
package app.popup;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class SubmitClickListener implements View.OnClickListener {
    public final TagPickerSheet sheet;

    public SubmitClickListener(TagPickerSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        TagPickerSheet tagPickerSheet = this.sheet;
        tagPickerSheet.dismiss();
        // The listener and values are read after dismiss, so the listener gets them as they stand
        // once the sheet is closed; without a listener, the sheet is only closed.
        TagPickerSheet.ItemSelectListener listener = tagPickerSheet.listener;
        if (listener != null) {
            String selectedValue = tagPickerSheet.selectedValue;
            listener.onSelected(tagPickerSheet.selectedIndex, selectedValue);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
