/*
 * Handles a tap on one month cell of a DurationPickerPopup. It combines the popup's selected year
 * with this cell's month and pushes both into the CalendarFragment reached through the popup's
 * selectionListener. The fragment then shows the month and loads that month's data, and the popup
 * closes. Without a listener only the click is tracked.
 */
package app.popup;

import android.view.View;

import com.ixtarex.buenovela.databinding.FragmentCalendarWriterBinding;
import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.ixtarex.buenovela.ui.writer.fragment.FragmentHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CalendarDateClickListener implements View.OnClickListener {

    public final DurationPickerPopup holder;
    /**
     * Zero-based; onClick adds one, so index 0 is month 1.
     */
    public final int monthIndex;

    public CalendarDateClickListener(DurationPickerPopup holder, int monthIndex) {
        this.holder = holder;
        this.monthIndex = monthIndex;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        DurationPickerPopup p = holder;
        if (p.selectionListener != null) {
            int year = p.selectedValue;
            int month = monthIndex + 1;
            FragmentHolder listener = p.selectionListener;
            CalendarFragment fragment = listener.fragment;
            // Fragment updates are skipped while it has no binding, but the popup is still
            // dismissed.
            if (fragment.binding != null) {
                ((FragmentCalendarWriterBinding) fragment.binding).layoutTip.setVisibility(View.GONE);
                fragment.year = year;
                fragment.month = month;
                ((FragmentCalendarWriterBinding) fragment.binding).tvMonths.setText(String.format("%s-%d", year, fragment.month));
                String bookId = fragment.bookId;
                StringBuilder sb = new StringBuilder();
                sb.append(fragment.year);
                sb.append("-");
                int m = fragment.month;
                // Months 1 to 9 get a leading zero, so the key always has two month digits.
                sb.append(m <= 9 ? "0" + fragment.month : Integer.valueOf(m));
                fragment.loadMonthData(bookId, sb.toString());
                // The tip is closed only after the month load has been started.
                fragment.tipHelper.dismiss();
            }
            p.dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
