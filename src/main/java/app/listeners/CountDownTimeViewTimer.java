/*
 * Drives the countdown display of a CountDownTimeView2. Each tick splits the remaining
 * milliseconds into four strings and writes them into the view's four limite text fields. On
 * finish it first stops the view's own countdown. It then resets the fields to a zero display, but
 * only when the hosting Activity is not finishing.
 */
package app.listeners;

import android.app.Activity;
import android.os.CountDownTimer;

import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.CountDownTimeView2;

/**
 * {@link CountDownTimer} that shows the remaining time on a
 * {@link CountDownTimeView2} and stops the view's timer when finished.
 */
public final class CountDownTimeViewTimer extends CountDownTimer {

    public final CountDownTimeView2 view;

    public CountDownTimeViewTimer(CountDownTimeView2 view, long millisUntilFinished) {
        // The interval of 1000 ms gives one tick per second, so the four fields update once a
        // second until millisUntilFinished runs out.
        super(millisUntilFinished, 1000);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // The array must hold at least four entries, because indices 0 to 3 are read into the day,
        // hours, min and mils fields in that order.
        String[] timeArray = TimeUtils.splitDuration(millisUntilFinished);
        view.binding.limiteDay.setText(timeArray[0]);
        view.binding.limiteHours.setText(timeArray[1]);
        view.binding.limiteMin.setText(timeArray[2]);
        view.binding.limiteMils.setText(timeArray[3]);
    }

    @Override
    public void onFinish() {
        view.cancelCountDown();
        // The view's context is cast to Activity, so the view must live in an Activity or this
        // cast throws ClassCastException.
        if (!((Activity) view.getContext()).isFinishing()) {
            view.binding.limiteDay.setText("0");
            view.binding.limiteHours.setText("00");
            view.binding.limiteMin.setText("00");
            view.binding.limiteMils.setText("00");
        }
    }
}
