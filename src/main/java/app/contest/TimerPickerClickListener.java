/*
 * Confirms the timer picker. On a tap, it reads the picker's selectedTime string and hands it to
 * the ReleaseOptionListener supplied at construction, then logs the tap.
 */
package app.contest;

import android.view.View;

import com.ixtarex.buenovela.ui.writer.view.TimerPickerView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import app.listener.ReleaseOptionListener;

public final class TimerPickerClickListener implements View.OnClickListener {
    public final TimerPickerView timerPickerView;
    public final ReleaseOptionListener callback;

    public TimerPickerClickListener(TimerPickerView timerPickerView, ReleaseOptionListener callback) {
        this.timerPickerView = timerPickerView;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        // The value is read at tap time, so the callback gets whatever the picker holds when the
        // tap happens.
        String selectedTime = this.timerPickerView.selectedTime;
        this.callback.onTimeSelected(selectedTime);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
