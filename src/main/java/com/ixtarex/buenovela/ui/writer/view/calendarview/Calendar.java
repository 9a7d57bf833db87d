package com.ixtarex.buenovela.ui.writer.view.calendarview;

import android.graphics.RectF;
import android.text.TextUtils;

/**
 * One day cell of the writer's month calendar: the date, whether it lies in the shown month or is
 * today, and its mark (scheme text and colour, the day's invalid word count and where its tip
 * icon and cell were drawn). Two days are equal when their dates are.
 */
public class Calendar {
    private int year;
    private int month;
    private int day;
    private boolean currentMonth;
    private boolean currentDay;
    private String scheme;
    private int schemeColor;
    private int invalidTotalWords;
    private RectF viewRectF;
    private RectF clickRectF;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    /** The key under which the config keeps a day's mark: the day of the month. */
    public String getDayStr() {
        return String.valueOf(day);
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public boolean hasScheme() {
        return !TextUtils.isEmpty(scheme);
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getInvalidTotalWords() {
        return invalidTotalWords;
    }

    public void setInvalidTotalWords(int invalidTotalWords) {
        this.invalidTotalWords = invalidTotalWords;
    }

    public RectF getViewRectF() {
        return viewRectF;
    }

    public void setViewRectF(RectF viewRectF) {
        this.viewRectF = viewRectF;
    }

    public RectF getClickRectF() {
        return clickRectF;
    }

    public void setClickRectF(RectF clickRectF) {
        this.clickRectF = clickRectF;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Calendar)) return false;
        Calendar other = (Calendar) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** The date as yyyyMMdd, one key per day. */
    @Override
    public String toString() {
        return String.valueOf(hashCode());
    }
}
