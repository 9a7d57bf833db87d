/*
 * Shows a countdown in a data-bound layout whose timing comes from a CountDownTimeViewTimer given
 * this view and the milliseconds left until an end timestamp. A countdown starts only while the
 * view is already visible, because startCountDown never changes visibility, and restyling by theme
 * happens in that same call. The view does not cancel its timer when it leaves the window, so
 * stopping is up to callers through cancelCountDown or one of its aliases. The alias methods all
 * forward to three operations: starting, cancelling and applying the custom font.
 */
package com.ixtarex.buenovela.view;

import global.AppGlobals;
import app.listeners.CountDownTimeViewTimer;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewCountDownTimeBinding;

public class CountDownTimeView2 extends LinearLayout {

    public static final int DEFAULT_STATE = 0;

    public long remainingMillis;

    public final ViewCountDownTimeBinding binding;
    public CountDownTimeViewTimer countDownTimer;

    public CountDownTimeView2(@NonNull Context context) {
        super(context);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_count_down_time, this, true);
    }

    public CountDownTimeView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.view_count_down_time, this, true);
    }

    /**
     * If the view is not visible, nothing happens, not even the theme change. An end time of zero
     * or below stores that value and starts no timer, and it also leaves any earlier timer
     * running, because the cancel happens only on the path that creates a timer.
     */
    public final void startCountDown(int themeType, final long endTimeMillis) {
        if (getVisibility() == View.VISIBLE) {
            setLayoutParams(themeType);
            remainingMillis = endTimeMillis;
            if (endTimeMillis > 0) {
                // Example: an end of now + 60000 gives 60000. An end already in the past gives a
                // negative value, which is still handed to a new timer.
                remainingMillis = endTimeMillis - System.currentTimeMillis();
                // The old timer is cancelled only after the new length is known and just before
                // the field is replaced, so it is never left running unreferenced.
                cancelCountDown();
                countDownTimer = new CountDownTimeViewTimer(this, remainingMillis);
                countDownTimer.start();
            }
        }
    }

    /**
     * Cancels without clearing the field, so a later start still replaces this same timer.
     */
    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public final void applyCustomTypeface() {
        // The font is loaded through the application-wide context in AppGlobals, not this view's
        // context, and is applied only to the main label.
        Typeface customTypeface = ResourcesCompat.getFont(AppGlobals.context, R.font.spica_count);
        binding.limiteTip.setTypeface(customTypeface);
    }

    // The names the screens call for startCountDown, cancelCountDown and applyCustomTypeface.
    public final void start(int themeType, long endTimeMillis) {
        startCountDown(themeType, endTimeMillis);
    }

    /**
     * Same as start(int, long): it starts a countdown instead of just storing a value.
     */
    public final void setCountDown(int themeType, long endTimeMillis) {
        startCountDown(themeType, endTimeMillis);
    }

    /**
     * Despite the name, this start only applies the custom font and starts no timer.
     */
    public final void start() {
        applyCustomTypeface();
    }

    public final void stop() {
        cancelCountDown();
    }

    public final void stopTimer() {
        cancelCountDown();
    }

    /**
     * Only cancels the timer, leaving the shown digits and remainingMillis as they were.
     */
    public final void reset() {
        cancelCountDown();
    }

    /**
     * Theme 1 left-aligns the row and gives the labels and digits a dark colour, the default
     * typeface and a rounded background; any other value only right-aligns and keeps earlier
     * styling.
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
