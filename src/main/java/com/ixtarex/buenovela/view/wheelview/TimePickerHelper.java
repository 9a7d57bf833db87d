/*
 * Holds six wheel views for year, month, day, hour, minute and second, and builds a date-time
 * string from their current positions. adjustDayAdapter is static and works on a given helper. It
 * resets the day wheel's range to suit the selected month and year, capped by maxIndex, and then
 * pulls the day selection back inside the new range. getSelectedDate reads every wheel and reuses
 * one StringBuilder between calls.
 */
package com.ixtarex.buenovela.view.wheelview;

import com.ixtarex.buenovela.ui.writer.view.TimerPickerView.OnTimeChangedListener;

import java.util.List;

import com.ixtarex.buenovela.view.wheelview.adapter.NumericWheelAdapter;

public final class TimePickerHelper {

    /**
     * Created on the first getSelectedDate call and cleared on later calls, not allocated again.
     */
    public StringBuilder dateDesc;

    public WheelView yearWheel;  // 年
    public WheelView monthWheel; // 月
    public WheelView dayWheel;   // 日
    public WheelView hourWheel;  // 时
    public WheelView minuteWheel; // 分
    public WheelView secondWheel; // 秒
    public OnTimeChangedListener listener; // 选中时间监听类
    public int maxDay; // 日的上限
    public int startIndex;
    public int yearBase; // 年基准

    /**
     * month is matched against the two lists as a string, so the lists must hold unpadded numbers
     * such as "4". If it is in neither list, the leap-year rule picks 29 or 28 days; for example,
     * 1900 divides by 100 but not by 400, so it gets 28. Each limit is also capped at maxIndex.
     */
    public static void adjustDayAdapter(TimePickerHelper dateTime, int years, int month, int maxIndex, List<String> bigMonthList, List<String> smallMonthList) {
        int currentItem = dateTime.dayWheel.getCurrentItem();
        int itr;
        if (bigMonthList.contains("" + month)) {
            itr = (maxIndex > 31) ? 31 : maxIndex;
            dateTime.dayWheel.setAdapter(new NumericWheelAdapter(1, itr));

        } else if (smallMonthList.contains("" + month)) {
            itr = maxIndex > 30 ? 30 : maxIndex;
            dateTime.dayWheel.setAdapter(new NumericWheelAdapter(1, itr));

        } else {// 闰年
            if ((years % 4 == 0 && years % 100 != 0) || (years % 400 == 0))
                itr = maxIndex > 29 ? 29 : maxIndex;
            else
                itr = maxIndex > 28 ? 28 : maxIndex;
            dateTime.dayWheel.setAdapter(new NumericWheelAdapter(1, itr));
        }
        // Keeps the selection valid when the new range is shorter. For example, index 30 (day 31)
        // on a 30-day adapter has 30 items, so it is set to 29, which is day 30.
        if (currentItem > ((NumericWheelAdapter) dateTime.dayWheel.getAdapter()).getItemsCount() - 1) {
            itr = ((NumericWheelAdapter) dateTime.dayWheel.getAdapter()).getItemsCount() - 1;
            dateTime.dayWheel.setCurrentItem(itr);
        }
    }


    // Builds "year-month-day hour:minute:second" from the wheels' current items
    public final String getSelectedDate() {
        if (dateDesc == null) {
            dateDesc = new StringBuilder();
        } else {
            dateDesc.setLength(0);
        }
        if (yearBase == 1900) {
            if (Integer.valueOf(monthWheel.getCurrentItem() + 1) == 1) {
                dateDesc.append(yearWheel.getCurrentItem() + 1900).append("-")
                        .append((monthWheel.getCurrentItem() + 1)).append("-")
                        .append((dayWheel.getCurrentItem() + 1)).append(" ")
                        .append((hourWheel.getCurrentItem())).append(":")
                        .append((minuteWheel.getCurrentItem())).append(":")
                        .append((secondWheel.getCurrentItem()));
            } else {
                dateDesc.append(yearWheel.getCurrentItem() + 1900).append("-")
                        .append((monthWheel.getCurrentItem() + 1)).append("-")
                        .append((dayWheel.getCurrentItem() + 1)).append(" ")
                        .append((hourWheel.getCurrentItem())).append(":")
                        .append((minuteWheel.getCurrentItem())).append(":")
                        .append((secondWheel.getCurrentItem()));
            }
        } else {
            dateDesc.append(yearWheel.getCurrentItem() + 1900).append("-")
                    .append((monthWheel.getCurrentItem() + 1)).append("-")
                    .append((dayWheel.getCurrentItem() + 1)).append(" ")
                    .append((hourWheel.getCurrentItem())).append(":")
                    .append((minuteWheel.getCurrentItem())).append(":")
                    .append((secondWheel.getCurrentItem()));
        }
        return dateDesc.toString();
    }

}
