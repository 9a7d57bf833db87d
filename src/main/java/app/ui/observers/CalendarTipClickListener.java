/*
 * On a click on the calendar tip, toasts the fragment's selectedMonth text, then reports the click
 * to Sensors Data auto-tracking.
 */
package app.ui.observers;

import android.text.TextUtils;
import android.view.View;

import com.ixtarex.buenovela.ui.writer.fragment.CalendarFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import toast.ToastUtils;

public final class CalendarTipClickListener implements View.OnClickListener {
    public final CalendarFragment fragment;

    public CalendarTipClickListener(CalendarFragment calendarFragment) {
        this.fragment = calendarFragment;
    }

    @Override
    public final void onClick(View view) {
        CalendarFragment calendarFragment = this.fragment;
        // An empty or null tip shows no toast, yet the click is still tracked.
        if (!TextUtils.isEmpty(calendarFragment.selectedMonth)) {
            // Both position arguments passed to showAt are 0.
            ToastUtils.showAt(0, 0, calendarFragment.selectedMonth);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
