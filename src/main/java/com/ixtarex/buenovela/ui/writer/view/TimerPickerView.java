/*
 * Shows a wheel-based date and time picker and keeps the chosen value as a string. initPickers
 * builds a TimePickerHelper, attaches six numeric wheels from the inflated layout, and positions
 * them at a start time. It hands the helper's wheels to change listeners. It then installs an
 * OnTimeChangedListener on the helper that copies getSelectedDate() into selectedTime. The done
 * button forwards clicks through TimerPickerClickListener, so a caller should run initPickers
 * before reading selectedTime.
 */
package com.ixtarex.buenovela.ui.writer.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.ixtarex.buenovela.R;
import com.ixtarex.buenovela.databinding.ViewTimerPickerBinding;
import com.ixtarex.buenovela.view.wheelview.TimePickerHelper;
import com.ixtarex.buenovela.view.wheelview.WheelView;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import com.ixtarex.buenovela.view.wheelview.adapter.NumericWheelAdapter;
import app.listener.ReleaseOptionListener;
import app.contest.TimerPickerClickListener;
import picker.DayChangedListener;
import picker.HourChangedListener;
import picker.MinuteChangedListener;
import picker.MonthChangedListener;
import picker.SecondChangedListener;
import picker.YearChangedListener;
import app.util4.AppLogger;

public class TimerPickerView extends ConstraintLayout {
    public ViewTimerPickerBinding binding;
    /**
     * Null until initPickers runs. It is then set from the helper once during set-up and again on
     * every time change.
     */
    public String selectedTime;

    public TimerPickerView(Context context) {
        super(context);
        inflateBinding();
    }

    public TimerPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateBinding();
    }

    public TimerPickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateBinding();
    }

    /**
     * All three constructors call this, so binding is never null after construction.
     */
    public final void inflateBinding() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext())
                , R.layout.view_timer_picker, this, true);
    }

    /**
     * Wires only the done button. The chosen value is read separately from selectedTime.
     */
    public void setTimerDoneListenher(ReleaseOptionListener callback) {
        binding.timerDone.setOnClickListener(new TimerPickerClickListener(this, callback));
    }

    /**
     * The helper is local to this call, so each call builds a fresh set of wheel adapters and
     * listeners and replaces the ones on the wheels.
     */
    public final void initPickers(long initTimestamp) {
        View timepickerview = binding.timepicker;
        //时间选择器
        TimePickerHelper timepickerHelper = new TimePickerHelper();
        // 判断月份闰平年分别处理
        String[] months_big = {"1", "3", "5", "7", "8", "10", "12"};
        String[] months_little = {"4", "6", "9", "11"};
        timepickerHelper.dateDesc = new StringBuilder();
        // Starts at 31 so that the caps in the 2100 branch below only ever lower it.
        timepickerHelper.maxDay = 31;
        // Both lists hold month numbers counted from 1, while Calendar counts months from 0, so
        // each lookup below uses month + 1.
        List<String> list_big = Arrays.asList(months_big);
        List<String> list_little = Arrays.asList(months_little);
        //获取初始时间
        Calendar calendar = Calendar.getInstance();
        // A timestamp of zero or less keeps Calendar's current time as the start value.
        if (initTimestamp > 0) {
            calendar.setTimeInMillis(initTimestamp);
        }
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int second = calendar.get(Calendar.SECOND);

        //各列是否显示，秒不显示
        boolean[] type = new boolean[]{true, true, true, true, true, false};
        //年份范围
        int startYear = 1900;
        int endYear = 2100;
        // The year wheel spans 1900 to 2100, so a start year outside that range gives an index
        // outside the adapter.
        timepickerHelper.yearBase = year;
        timepickerHelper.yearWheel = (WheelView) timepickerview.findViewById(R.id.year);
        timepickerHelper.yearWheel.setAdapter(new NumericWheelAdapter(startYear, endYear));
        // The index counts from startYear. For example, 2024 selects item 124.
        timepickerHelper.yearWheel.setCurrentItem(year - startYear);// 初始化时显示的数据
        timepickerHelper.yearWheel.setGravity(Gravity.CENTER);
        timepickerHelper.monthWheel = (WheelView) timepickerview.findViewById(R.id.month);
        // All three branches build the same 1 to 12 month adapter. Calendar's zero-based month is
        // the item index, so month 0 shows "1".
        if (year == 1900) {
            timepickerHelper.monthWheel.setAdapter(new NumericWheelAdapter(1, 12, 1));
            timepickerHelper.monthWheel.setCurrentItem(month);
        } else if (year == 2100) {
            timepickerHelper.monthWheel.setAdapter(new NumericWheelAdapter(1, 12, 1));
            timepickerHelper.monthWheel.setCurrentItem(month);
        } else {
            timepickerHelper.monthWheel.setAdapter(new NumericWheelAdapter(1, 12, 1));
            timepickerHelper.monthWheel.setCurrentItem(month);
        }
        timepickerHelper.monthWheel.setGravity(Gravity.CENTER);
        // 日
        timepickerHelper.dayWheel = (WheelView) timepickerview.findViewById(R.id.day);
        // This is the Gregorian rule. 2024 is a leap year, 1900 is not because it is divisible by
        // 100 but not by 400, and 2000 is because it is divisible by 400.
        boolean isLeapYear = (year % 4 == 0 && year % 100 != 0) || year % 400 == 0;
        // This branch is taken only for January 1900. "1" is in list_big, so the day wheel gets 31
        // days.
        if (year == 1900 && (month + 1) == 1) {
            if (list_big.contains(String.valueOf(month + 1))) {
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));  // 1900大月
            } else if (list_little.contains(String.valueOf(month + 1))) {
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));  // 1900小月
            } else {
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, (isLeapYear ? 29 : 28)));
            }
            timepickerHelper.dayWheel.setCurrentItem(day - 1);
        } else if (year == 2100 && (month + 1) == 12) {  // 2100
            if (list_big.contains(String.valueOf(month + 1))) {
                if (timepickerHelper.maxDay > 31) {
                    timepickerHelper.maxDay = 31;
                }
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, timepickerHelper.maxDay));
            } else if (list_little.contains(String.valueOf(month + 1))) {
                if (timepickerHelper.maxDay > 30) {
                    timepickerHelper.maxDay = 30;
                }
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, timepickerHelper.maxDay));
            } else {
                if (isLeapYear) {
                    if (timepickerHelper.maxDay > 29) {
                        timepickerHelper.maxDay = 29;
                    }
                    timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, timepickerHelper.maxDay));
                } else {
                    if (timepickerHelper.maxDay > 28) {
                        timepickerHelper.maxDay = 28;
                    }
                    timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, timepickerHelper.maxDay));
                }
            }
            timepickerHelper.dayWheel.setCurrentItem(day - 1);
        } else {
            // For example, April ("4") gets 30 days, and February falls through to 29 or 28 by the
            // leap-year result.
            if (list_big.contains(String.valueOf(month + 1))) {
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, 31));  // 大月
            } else if (list_little.contains(String.valueOf(month + 1))) {
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, 30));  // 小月
            } else {
                timepickerHelper.dayWheel.setAdapter(new NumericWheelAdapter(1, (isLeapYear ? 29 : 28)));
            }
            // The day adapter starts at 1, so day 15 becomes index 14.
            timepickerHelper.dayWheel.setCurrentItem(day - 1);
        }
        timepickerHelper.dayWheel.setGravity(Gravity.CENTER);
        timepickerHelper.hourWheel = (WheelView) timepickerview.findViewById(R.id.hour);
        timepickerHelper.hourWheel.setAdapter(new NumericWheelAdapter(0, 23));
        // The hour, minute and second adapters start at 0, so each index equals the value.
        timepickerHelper.hourWheel.setCurrentItem(hour);
        timepickerHelper.hourWheel.setGravity(Gravity.CENTER);
        timepickerHelper.minuteWheel = (WheelView) timepickerview.findViewById(R.id.min);
        timepickerHelper.minuteWheel.setAdapter(new NumericWheelAdapter(0, 59));
        timepickerHelper.minuteWheel.setCurrentItem(minute);
        timepickerHelper.minuteWheel.setGravity(Gravity.CENTER);
        timepickerHelper.secondWheel = (WheelView) timepickerview.findViewById(R.id.second);
        timepickerHelper.secondWheel.setAdapter(new NumericWheelAdapter(0, 59));// 秒
        timepickerHelper.secondWheel.setCurrentItem(second);
        timepickerHelper.secondWheel.setGravity(Gravity.CENTER);
        // The year and month listeners also receive the month lists. The other listeners get only
        // the helper.
        timepickerHelper.yearWheel.setOnItemSelectedListener(new YearChangedListener(timepickerHelper, list_big, list_little));
        timepickerHelper.monthWheel.setOnItemSelectedListener(new MonthChangedListener(timepickerHelper, list_big, list_little));
        timepickerHelper.dayWheel.setOnItemSelectedListener(new DayChangedListener(timepickerHelper));
        timepickerHelper.hourWheel.setOnItemSelectedListener(new HourChangedListener(timepickerHelper));
        timepickerHelper.minuteWheel.setOnItemSelectedListener(new MinuteChangedListener(timepickerHelper));
        timepickerHelper.secondWheel.setOnItemSelectedListener(new SecondChangedListener(timepickerHelper));
        // Reads the initial value before the helper's listener is installed at the end of this
        // method.
        selectedTime = timepickerHelper.getSelectedDate();
        //条目间距倍数
        timepickerHelper.yearWheel.setLineSpacingMultiplier(4F);
        timepickerHelper.monthWheel.setLineSpacingMultiplier(4F);
        timepickerHelper.dayWheel.setLineSpacingMultiplier(4F);
        timepickerHelper.hourWheel.setLineSpacingMultiplier(4F);
        timepickerHelper.minuteWheel.setLineSpacingMultiplier(4F);
        timepickerHelper.secondWheel.setLineSpacingMultiplier(4F);
        //未选中的文字颜色
        timepickerHelper.yearWheel.setTextColorOut(0x2B18050F);
        timepickerHelper.monthWheel.setTextColorOut(0x2B18050F);
        timepickerHelper.dayWheel.setTextColorOut(0x2B18050F);
        timepickerHelper.hourWheel.setTextColorOut(0x2B18050F);
        timepickerHelper.minuteWheel.setTextColorOut(0x2B18050F);
        timepickerHelper.secondWheel.setTextColorOut(0x2B18050F);
        //选中的文字颜色
        timepickerHelper.yearWheel.setTextColorCenter(0xFF18050F);
        timepickerHelper.monthWheel.setTextColorCenter(0xFF18050F);
        timepickerHelper.dayWheel.setTextColorCenter(0xFF18050F);
        timepickerHelper.hourWheel.setTextColorCenter(0xFF18050F);
        timepickerHelper.minuteWheel.setTextColorCenter(0xFF18050F);
        timepickerHelper.secondWheel.setTextColorCenter(0xFF18050F);

        timepickerHelper.yearWheel.setDividerColor(0);
        timepickerHelper.monthWheel.setDividerColor(0);
        timepickerHelper.dayWheel.setDividerColor(0);
        timepickerHelper.hourWheel.setDividerColor(0);
        timepickerHelper.minuteWheel.setDividerColor(0);
        timepickerHelper.secondWheel.setDividerColor(0);

        //设置是否设置透明度渐变
        timepickerHelper.yearWheel.setAlphaGradient(true);
        timepickerHelper.monthWheel.setAlphaGradient(true);
        timepickerHelper.dayWheel.setAlphaGradient(true);
        timepickerHelper.hourWheel.setAlphaGradient(true);
        timepickerHelper.minuteWheel.setAlphaGradient(true);
        timepickerHelper.secondWheel.setAlphaGradient(true);

        // Month and day visibility follow type[0], the year flag. Seconds are hidden because
        // type[5] is false.
        timepickerHelper.yearWheel.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        timepickerHelper.monthWheel.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        timepickerHelper.dayWheel.setVisibility(type[0] ? View.VISIBLE : View.GONE);
        timepickerHelper.hourWheel.setVisibility(type[3] ? View.VISIBLE : View.GONE);
        timepickerHelper.minuteWheel.setVisibility(type[4] ? View.VISIBLE : View.GONE);
        timepickerHelper.secondWheel.setVisibility(type[5] ? View.VISIBLE : View.GONE);
        // Each wheel shows three rows: the selected value with one neighbour above and one below.
        timepickerHelper.yearWheel.setItemsVisibleCount(3);
        timepickerHelper.monthWheel.setItemsVisibleCount(3);
        timepickerHelper.dayWheel.setItemsVisibleCount(3);
        timepickerHelper.hourWheel.setItemsVisibleCount(3);
        timepickerHelper.minuteWheel.setItemsVisibleCount(3);
        timepickerHelper.secondWheel.setItemsVisibleCount(3);

        // The helper calls this when a wheel changes the time. It keeps selectedTime in step with
        // the wheels.
        timepickerHelper.listener = new OnTimeChangedListener() {
            @SuppressLint("SimpleDateFormat")
            @Override
            public final void onTimeChanged() {
                try {
                    // If getSelectedDate throws, the exception is swallowed and selectedTime keeps
                    // its previous value.
                    selectedTime = timepickerHelper.getSelectedDate();
                    if (AppLogger.debugEnabled) {
                        AppLogger.logError(">>>>>>>>>>>>>"+selectedTime);
                    }
                } catch (Exception e) {
                }
            }
        };
    }

    /** Told by the picker wheels whenever the selected time changes. */
    public interface OnTimeChangedListener {
        void onTimeChanged();
    }
}
