/*
 * A countdown display that shows the time left as two-digit hours, minutes and seconds, driven by
 * an Android CountDownTimer. startCountdown stops any running timer, shows the starting value at
 * once, and then updates the fields every second. When the timer finishes it shows zero and
 * notifies the finish listener. The day field and its unit are always hidden, so hours are not
 * wrapped into days. release, which stopCountdown also calls, cancels the timer and clears it.
 */
package com.ixtarex.buenovela.view.recharge;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;

import com.ixtarex.buenovela.R;

import app.util4.TextStyler;

public class RechargeCountDownView extends FrameLayout {
    public TextView dayText, hourText, minuteText, secondText;
    public TextView unitText;
    public CountFinishListener countFinishListener;
    public CountDownTimer countDownTimer;
    /** The recharge row style that shows this countdown (3 for the list row, 5 for the grid item). */
    public int type;

    public RechargeCountDownView(Context context) {
        super(context);
        initView();
    }

    public final void initView() {
        // Passing this as the root attaches the countdown layout to this FrameLayout.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_countdown, this);

        dayText = view.findViewById(R.id.tv_day);
        hourText = view.findViewById(R.id.tv_hour);
        minuteText = view.findViewById(R.id.tv_minute);
        secondText = view.findViewById(R.id.tv_second);
        unitText = view.findViewById(R.id.tv_day_text);
        TextView hourUnit = view.findViewById(R.id.tv_hour_text);
        TextView minuteUnit = view.findViewById(R.id.tv_minute_text);

        TextStyler.setFontOnly(hourText);
        TextStyler.setFontOnly(minuteText);
        TextStyler.setFontOnly(secondText);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setCountFinishListener(CountFinishListener listener) {
        this.countFinishListener = listener;
    }

    /**
     * Shows millis at once and then counts down once a second; at zero the finish listener is
     * told. A running countdown is stopped first.
     */
    public void startCountdown(long millis) {
        // Releasing first stops two timers from writing to the same fields.
        release();
        setValue(millis);
        // A zero or negative start shows 00:00:00 and starts no timer, so the finish listener is
        // not called in that case.
        if (millis <= 0) {
            return;
        }
        // The timer ticks every 1000 ms, and each onTick passes the millis that remain, which are
        // shown at once.
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setValue(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Zero is set directly because the last tick may arrive before the timer reaches
                // exactly zero.
                setValue(0);
                if (countFinishListener != null) {
                    countFinishListener.onCountFinish();
                }
            }
        }.start();
    }

    public void setType(int type) {
        this.type = type;
    }

    /** The names the grid item uses for startCountdown and release. */
    public void setCountdown(long millis) {
        startCountdown(millis);
    }

    public void stopCountdown() {
        release();
    }

    public void release() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // Clearing the field lets later calls tell that no countdown is running.
            countDownTimer = null;
        }
    }

    public void setValue(long remainingMillis) {
        if (remainingMillis < 0) {
            remainingMillis = 0;
        }

        // For example, 3,725,000 ms gives 1 hour; the remaining 125,000 ms gives 2 minutes and
        // then 5 seconds, shown as 01, 02 and 05. Hours are not capped, so 30 hours shows as 30.
        long hours = remainingMillis / (60 * 60 * 1000);
        long minutes = (remainingMillis - hours * (60 * 60 * 1000)) / (60 * 1000);
        long seconds = (remainingMillis - hours * (60 * 60 * 1000) - minutes * 60 * 1000) / 1000;

        // The pattern "00" pads each value to at least two digits, and values above 99 simply show
        // more digits.
        DecimalFormat df = new DecimalFormat("00");

        secondText.setVisibility(VISIBLE);
        dayText.setVisibility(GONE);
        unitText.setVisibility(GONE);

        dayText.setText(df.format(0));
        hourText.setText(df.format(hours));
        minuteText.setText(df.format(minutes));
        secondText.setText(df.format(seconds));
    }

    public interface CountFinishListener {
        void onCountFinish();
    }

}
