/*
 * Shows a free-book countdown in a data-bound layout, driven by a FreeBookCountDownTimer that
 * receives this view and the milliseconds left. startCountDown stores the end timestamp, hides the
 * view when that time is absent or already past, and otherwise makes it visible and starts a new
 * timer. Detaching from the window cancels the timer, and reattaching calls startCountDown again
 * with the stored end time, so the time left is recomputed from the clock rather than resumed.
 * setLayoutParams(int) and setTextThemeColor only restyle the bound views.
 */
package com.ixtarex.buenovela.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import app.listeners.FreeBookCountDownTimer;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewCountDownTimeFreeBookBinding;

public class CountDownTimeFreeBookView extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    /**
     * Holds the end timestamp for a moment and then, in the visible branch, the milliseconds left
     * when the timer was created; nothing in this class updates it as time passes.
     */
    public long remainingMillis;

    public final ViewCountDownTimeFreeBookBinding binding;
    public FreeBookCountDownTimer countDownTimer;
    /**
     * Kept so onAttachedToWindow can restart against the same end time after a detach.
     */
    private long countDownEndMillis;

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is non-null only if an earlier startCountDown reached the visible branch,
        // because detaching cancels it without clearing it; if the end passed while detached, the
        // restart hides the view instead.
        if (countDownTimer != null) {
            startCountDown(countDownEndMillis);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (countDownTimer != null) {
            // Cancelled but not set to null, so that a later reattach still sees a timer and
            // restarts.
            countDownTimer.cancel();
        }
        super.onDetachedFromWindow();
    }

    public CountDownTimeFreeBookView(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_count_down_time_free_book, this, true);
    }

    public CountDownTimeFreeBookView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_count_down_time_free_book, this, true);
    }

    public final void startCountDown(long endTimeMillis) {
        // Stops any running timer first so that two timers never drive this view at once.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        countDownEndMillis = endTimeMillis;
        remainingMillis = endTimeMillis;
        // Zero or negative marks "no end time"; in that case, or when the time is already past, no
        // timer is created, so countDownTimer stays null and a reattach will not restart anything.
        if (endTimeMillis <= 0 || endTimeMillis <= System.currentTimeMillis()) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            setVisibility(VISIBLE);
            // Turn the end timestamp into the time left
            remainingMillis -= System.currentTimeMillis();
            // Example: an end time of now + 90000 leaves remainingMillis at 90000, which is the
            // length passed to the new timer.
            countDownTimer = new FreeBookCountDownTimer(this, remainingMillis);
            countDownTimer.start();
        }
    }

    /**
     * Theme 1 left-aligns the row and gives the labels and digits a dark colour, the default
     * typeface and a rounded background; any other value only right-aligns, and it leaves colours
     * or fonts that an earlier call to theme 1 set.
     */
    public void setLayoutParams(int themeType) {
        if (themeType == 1) {
            binding.parent.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            binding.limiteTip.setTextColor(getResources().getColor(R.color.bg_black_shadow));
            binding.limiteDayTip.setTextColor(getResources().getColor(R.color.bg_black_shadow));
            binding.limiteHoursTip.setTextColor(getResources().getColor(R.color.bg_black_shadow));
            binding.limiteMilsTip.setTextColor(getResources().getColor(R.color.bg_black_shadow));

            binding.limiteDay.setTextColor(getResources().getColor(R.color.bg_black_shadow));
            binding.limiteHours.setTextColor(getResources().getColor(R.color.bg_black_shadow));
            binding.limiteMin.setTextColor(getResources().getColor(R.color.bg_black_shadow));
            binding.limiteMils.setTextColor(getResources().getColor(R.color.bg_black_shadow));


            binding.limiteDayTip.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteHoursTip.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteMilsTip.getPaint().setTypeface(Typeface.DEFAULT);

            binding.limiteDay.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteHours.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteMin.getPaint().setTypeface(Typeface.DEFAULT);
            binding.limiteMils.getPaint().setTypeface(Typeface.DEFAULT);

            binding.limiteDay.setBackground(getResources().getDrawable(R.drawable.corner_effe8d8_1));
            binding.limiteHours.setBackground(getResources().getDrawable(R.drawable.corner_effe8d8_1));
            binding.limiteMin.setBackground(getResources().getDrawable(R.drawable.corner_effe8d8_1));
            binding.limiteMils.setBackground(getResources().getDrawable(R.drawable.corner_effe8d8_1));
        } else {
            binding.parent.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * Recolours only the label views; the digit views keep their colour.
     */
    public void setTextThemeColor(int color) {
        binding.limiteTip.setTextColor(color);
        binding.limiteDayTip.setTextColor(color);
        binding.limiteHoursTip.setTextColor(color);
        binding.limiteMilsTip.setTextColor(color);
    }
}
