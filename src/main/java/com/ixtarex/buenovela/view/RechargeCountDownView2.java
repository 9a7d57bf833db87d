/*
 * Shows a countdown as two-digit hours, minutes and seconds in text views inflated from a layout,
 * with the day and label views kept hidden. setCountDownTime cancels any running timer and shows
 * the starting value at once. For a positive time it then starts an Android CountDownTimer that
 * redraws the time on each one-second tick. When the timer ends it shows zero and notifies the
 * finish listener. Only one timer is held, in countDownTimer, so stopCountDown must run before a
 * new timer replaces it.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtarex.buenovela.R;

import java.text.DecimalFormat;

import app.util4.TextStyler;

public class RechargeCountDownView2 extends FrameLayout {

    public TextView days;
    public TextView hours;
    public TextView minutes;
    public TextView seconds;
    public TextView hiddenLabel;

    /**
     * Optional; when null the countdown still ends but nobody is told.
     */
    public OnCountFinishListener countFinishListener;
    public CountDownTimer countDownTimer;

    public void setCountFinishListener(OnCountFinishListener countFinishListener) {
        this.countFinishListener = countFinishListener;
    }

    public interface OnCountFinishListener {
        void onCountFinish();
    }

    /**
     * Shows millis at once and then counts down once a second; at zero the finish listener is
     * told. A running countdown is stopped first.
     */
    public void setCountDownTime(long millis) {
        // Cancelling first keeps an older timer from writing into the same text views after the
        // new time is shown.
        stopCountDown();
        setValue(millis);
        // A zero or negative time shows 00:00:00 and starts no timer, so the finish listener is
        // not called in that case.
        if (millis <= 0) {
            return;
        }
        // Ticks every 1000 ms; onTick receives the remaining millis, which setValue truncates down
        // to whole seconds.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Zero is written here so the display ends on 00:00:00 whatever the last tick
                // showed.
                setValue(0);
                if (countFinishListener != null) {
                    countFinishListener.onCountFinish();
                }
            }
        }.start();
    }

    public void stopCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public RechargeCountDownView2(Context context) {
        super(context);
        initViews();
    }

    public RechargeCountDownView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();

    }

    public RechargeCountDownView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Inflates the layout into this frame and caches the text views that setValue writes, so
     * setValue only works after construction; TextStyler.setFontAltTwo is applied to hours,
     * minutes and seconds but not to days.
     */
    public final void initViews() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_count_down2, this);
        days = rootView.findViewById(R.id.tv_days);
        hours = rootView.findViewById(R.id.tv_hours);
        minutes = rootView.findViewById(R.id.tv_minutes);
        seconds = rootView.findViewById(R.id.tv_seconds);
        hiddenLabel = rootView.findViewById(R.id.tv_count_down);
        TextView hMdot = rootView.findViewById(R.id.tv_h_m);
        TextView mSdot = rootView.findViewById(R.id.tv_m_s);
        TextStyler.setFontAltTwo(hours);
        TextStyler.setFontAltTwo(minutes);
        TextStyler.setFontAltTwo(seconds);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setValue(long millisUntilFinished) {
        // Negative input is clamped to zero. Hours are not wrapped into days, so 90061000 ms gives
        // hour 25 (90000000 ms), minute 1 (60000 ms) and second 1 (1000 ms). The "00" pattern pads
        // to at least two digits, so 5 becomes "05" and 125 stays "125".
        millisUntilFinished = millisUntilFinished < 0 ? 0 : millisUntilFinished;
        long hour = millisUntilFinished / 3600000L;
        long minute = (millisUntilFinished - hour * 3600000L) / 60000;
        long second = (millisUntilFinished - hour * 3600000L - minute * 60000L) / 1000L;
        DecimalFormat formatting = new DecimalFormat("00");
        seconds.setVisibility(VISIBLE);
        days.setVisibility(GONE);
        hiddenLabel.setVisibility(GONE);
        days.setText(formatting.format(0));
        hours.setText(formatting.format(hour));
        minutes.setText(formatting.format(minute));
        seconds.setText(formatting.format(second));
    }

}
