/*
 * Shows a remaining time as two-digit hours, minutes and seconds, inflated from
 * recharge_count_down_layout. setValue splits milliseconds into those parts and always hides the
 * day text and label, so hours do not wrap at 24; for example, 90061000 ms shows 25, 01 and 01.
 * setCountFinishListener only stores the callback in the public field.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.text.format.DateUtils;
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

public class RechargeCountDownView extends FrameLayout {

    public TextView dayText;
    public TextView hourText;
    public TextView minuteText;
    public TextView secondText;
    public CountFinishListener countFinishListener;

    public interface CountFinishListener {
        void onCountFinish();
    }

    public void setCountFinishListener(CountFinishListener countFinishListener) {
        this.countFinishListener = countFinishListener;
    }

    public RechargeCountDownView(@NonNull Context context) {
        super(context);

        initView();
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
    }

    public RechargeCountDownView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }



    public TextView dayLabel;
    public TextView hourLabel;
    public TextView minuteLabel;


    public RechargeCountDownTimer countDownTimer;

    /**
     * Each view is looked up once. The layout must contain all seven ids, because setValue uses
     * them without null checks.
     */
    public final void initView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.recharge_count_down_layout, this);
        dayText = view.findViewById(R.id.text_day);
        hourText = view.findViewById(R.id.text_hour);
        minuteText = view.findViewById(R.id.text_minute);
        secondText = view.findViewById(R.id.text_second);
        dayLabel = view.findViewById(R.id.label_day);
        hourLabel = view.findViewById(R.id.label_hour);
        minuteLabel = view.findViewById(R.id.label_minute);

        // Only the hour, minute and second numbers get the alternative font. The day number is
        // hidden by setValue.
        TextStyler.setFontAltTwo(hourText);
        TextStyler.setFontAltTwo(minuteText);
        TextStyler.setFontAltTwo(secondText);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }


    public void setValue(long totalMillis) {

        // Negative input is clamped to 0, so the view shows 00, 00 and 00 instead of negative
        // digits.
        if (totalMillis < 0) {
            totalMillis = 0;
        }

        // Integer division truncates, so leftover milliseconds are dropped; 1999 ms shows 00
        // minutes and 01 second.
        long hour = totalMillis / DateUtils.HOUR_IN_MILLIS;
        totalMillis -= hour * DateUtils.HOUR_IN_MILLIS;
        long minute = totalMillis / DateUtils.MINUTE_IN_MILLIS;
        totalMillis -= minute * DateUtils.MINUTE_IN_MILLIS;
        long second = totalMillis / DateUtils.SECOND_IN_MILLIS;

        // The pattern "00" pads to two digits but never shortens a number, so 100 hours shows as
        // 100.
        DecimalFormat df = new DecimalFormat("00");
        secondText.setVisibility(VISIBLE);
        dayText.setVisibility(GONE);
        dayLabel.setVisibility(GONE);
        // The day number is set to 00 even though it is hidden.
        dayText.setText(df.format(0L));
        hourText.setText(df.format(hour));
        minuteText.setText(df.format(minute));
        secondText.setText(df.format(second));

    }
}
