/*
 * Drives the countdown display of a CountDownTimeFreeBookView. Once a second it writes the four
 * split parts of the remaining time into the view's limite text fields. On finish it cancels the
 * timer the view holds in countDownTimer, if there is one. Then, while the hosting Activity is not
 * finishing, it hides the view and resets the fields to zero.
 */
package app.listeners;

import android.app.Activity;
import android.os.CountDownTimer;
import android.view.View;

import com.ixtarex.buenovela.utils.TimeUtils;
import com.ixtarex.buenovela.view.CountDownTimeFreeBookView;

/**
 * {@link CountDownTimer} that shows the remaining time on a
 * {@link CountDownTimeFreeBookView} and hides the view when finished.
 */
public final class FreeBookCountDownTimer extends CountDownTimer {

    public final CountDownTimeFreeBookView view;

    public FreeBookCountDownTimer(CountDownTimeFreeBookView view, long millisUntilFinished) {
        // A 1000 ms interval means onTick runs about once per second with the time still left.
        super(millisUntilFinished, 1000L);
        this.view = view;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        String[] timeArray = TimeUtils.splitDuration(millisUntilFinished);
        view.binding.limiteDay.setText(timeArray[0]);
        view.binding.limiteHours.setText(timeArray[1]);
        view.binding.limiteMin.setText(timeArray[2]);
        view.binding.limiteMils.setText(timeArray[3]);
    }

    @Override
    public void onFinish() {
        // countDownTimer can be null, so the check keeps cancel from throwing; when it is set, it
        // is cancelled before the view is reset.
        if (view.countDownTimer != null) {
            view.countDownTimer.cancel();
        }
        if (!((Activity) view.getContext()).isFinishing()) {
            // GONE removes the view from layout, so the finished countdown takes no space; the
            // zero texts below are only seen if the view is shown again.
            view.setVisibility(View.GONE);
            view.binding.limiteDay.setText("0");
            view.binding.limiteHours.setText("00");
            view.binding.limiteMin.setText("00");
            view.binding.limiteMils.setText("00");
        }
    }
}
