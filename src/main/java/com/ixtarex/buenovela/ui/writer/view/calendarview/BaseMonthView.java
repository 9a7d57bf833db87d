/*
 * Builds the 42-cell day grid for one month and sizes the view to fit it. setYearAndMonth fills
 * items with trailing days of the previous month, every day of the month itself and leading days
 * of the next month. It then flags today, copies scheme data from config.schemes by day string,
 * picks the row count from config.mode and asks for a new layout. updateSizes and setYearAndMonth
 * both store monthHeight, which onMeasure then uses as the fixed view height. config must be set
 * through setup before either method runs, since both read it.
 */
package com.ixtarex.buenovela.ui.writer.view.calendarview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;

import calendar.CalendarUtils;

import app.util4.AppLogger;

public abstract class BaseMonthView extends BaseView {

    /**
     * Months are 1-based here: month 1 wraps back to December of the previous year and month 12
     * forward to January of the next.
     */
    public int year;
    public int month;
    /**
     * Number of 7-cell rows to draw; while it is 0, onMeasure falls back to the default measure.
     */
    public int rowCount;
    public int startOffset;
    public int monthHeight;

    public BaseMonthView(Context context) {
        super(context);
    }

    public BaseMonthView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final void updateSizes() {
        super.updateSizes();
        // Recomputed here because super.updateSizes has just reloaded itemHeight from config.
        monthHeight = CalendarUtils.calculateMonthHeight(year, month, itemHeight, config.weekStart, config.mode);
    }

    public int getMonthHeight() {
        return monthHeight;
    }

    public final void setYearAndMonth(int year, int month) {
        // init data
        this.year = year;
        this.month = month;

        int daysInMonth = CalendarUtils.getDaysInMonth(year, month);

        // start offset day
        startOffset = CalendarUtils.getMonthStartOffset(year, month, daysInMonth, config.weekStart);

        int firstDayOfWeek = CalendarUtils.getFirstDayOffset(this.year, this.month, config.weekStart);
        int currentMonthDaysCount = CalendarUtils.getDaysInMonth(this.year, this.month);
        // init item data
        int currentYear = this.year;
        int currentMonth = this.month;
        // Each built cell is compared with this date so today's cell can be flagged.
        Calendar currentDate = config.currentDate;

        Calendar currentCalendar = currentDate;

        java.util.Calendar calendarOfLastMonth = java.util.Calendar.getInstance();
        calendarOfLastMonth.set(currentYear, currentMonth - 1, 1);

        int firstWeekOffset = CalendarUtils.getFirstDayOffset(currentYear, currentMonth, config.weekStart);

        int lastMonthDaysCount;
        int lastMonthWillShowCount;
        int lastMonthCalendarYear;
        int lastMonthCalendarMonth;
        int nextMonthCalendarYear;
        int nextMonthCalendarDay;
        int nextMonthCalendarMonth;

        ArrayList<Calendar> items = new ArrayList<>();
        if (currentMonth == 1) {
            lastMonthCalendarYear = currentYear - 1;
            nextMonthCalendarYear = currentYear;
            lastMonthCalendarMonth = 12;
            // When the month starts in the first column no previous-month cells are shown, so that
            // month's length is not looked up and stays 0.
            lastMonthDaysCount = firstWeekOffset == 0 ? 0 :
                    CalendarUtils.getDaysInMonth(lastMonthCalendarYear, lastMonthCalendarMonth);
            nextMonthCalendarMonth = currentMonth + 1;
        } else if (currentMonth == 12) {
            lastMonthCalendarYear = currentYear;
            nextMonthCalendarYear = currentYear + 1;
            lastMonthCalendarMonth = 11;
            lastMonthDaysCount = firstWeekOffset == 0 ? 0 :
                    CalendarUtils.getDaysInMonth(lastMonthCalendarYear, lastMonthCalendarMonth);
            nextMonthCalendarMonth = 1;
        } else {
            lastMonthCalendarYear = currentYear;
            nextMonthCalendarYear = currentYear;
            lastMonthCalendarMonth = currentMonth - 1;
            lastMonthDaysCount = firstWeekOffset == 0 ? 0 :
                    CalendarUtils.getDaysInMonth(lastMonthCalendarYear, lastMonthCalendarMonth);
            nextMonthCalendarMonth = currentMonth + 1;
        }

        // Example: firstWeekOffset 3 and a 30-day previous month give lastMonthWillShowCount 27,
        // so cells 0 to 2 show days 28, 29 and 30.
        lastMonthWillShowCount = lastMonthDaysCount - firstWeekOffset;
        nextMonthCalendarDay = 1;
        // The list always holds 42 cells (six weeks), whatever the mode; a 31-day month at offset
        // 3 fills cells 3 to 33, and cells 34 to 41 become next-month days 1 to 8.
        for (int i = 0; i < 42; i++) {
            Calendar calendar = new Calendar();
            if (i < firstWeekOffset) {
                calendar.setYear(lastMonthCalendarYear);
                calendar.setMonth(lastMonthCalendarMonth);
                calendar.setDay(lastMonthWillShowCount + i + 1);
            } else if (i >= currentMonthDaysCount + firstWeekOffset) {
                calendar.setYear(nextMonthCalendarYear);
                calendar.setMonth(nextMonthCalendarMonth);
                calendar.setDay(nextMonthCalendarDay++);
            } else {
                calendar.setYear(currentYear);
                calendar.setMonth(currentMonth);
                calendar.setCurrentMonth(true);//define day is current month's day
                calendar.setDay(i - firstWeekOffset + 1);
            }

            if (calendar.equals(currentCalendar)) {
                calendar.setCurrentDay(true);
            }
            items.add(calendar);
        }

        this.items = items;
        // Mode 0 always reserves six rows; other modes fit the rows to the month, for example 3 +
        // 31 + 1 = 35 gives 5 rows.
        if (config.mode == 0) {
            rowCount = 6;
        } else {
            rowCount = (firstDayOfWeek + currentMonthDaysCount + startOffset) / 7;
        }

        // Scheme data is applied only when config.schemes has entries; otherwise no scheme fields
        // are set here.
        if (config.schemes != null && config.schemes.size() != 0) {
            for (Calendar data : items) {
                if (config.schemes.containsKey(data.getDayStr())) {
                    Calendar scheme = (Calendar) config.schemes.get(data.getDayStr());
                    // A key mapped to null leaves that cell unchanged.
                    if (scheme == null) continue;
                    // An empty scheme text falls back to the shared config.schemeText.
                    data.setScheme(TextUtils.isEmpty(scheme.getScheme()) ? config.schemeText : scheme.getScheme());
                    data.setInvalidTotalWords(scheme.getInvalidTotalWords());
                    data.setSchemeColor(scheme.getSchemeColor());
                } else {
                    // Cells without an entry have their scheme, colour and word count reset.
                    data.setScheme("");
                    data.setSchemeColor(0);
                    data.setInvalidTotalWords(0);
                }
            }
        }
        if (AppLogger.debugEnabled){AppLogger.logError(">>>>>>>>"+monthHeight);}
        requestLayout();
        monthHeight = CalendarUtils.calculateMonthHeight(year, month, itemHeight, config.weekStart, config.mode);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the default measure until a month is set and a positive height is known; after that
        // the height is fixed to monthHeight and the width is taken from the spec.
        if (rowCount == 0 || monthHeight <= 0) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), monthHeight);
        }
    }
}
