package calendar;

import android.content.Context;

import util.DensityUtil;

/**
 * Month arithmetic of the writer's calendar. Months are 1-based (1 to 12); weekStart is the
 * java.util.Calendar day that opens a row (1 Sunday, 2 Monday, 7 Saturday).
 */
public final class CalendarUtils {

    public static int dpToPx(Context context, float dp) {
        return DensityUtil.dpToPx(context, dp);
    }

    public static int getDaysInMonth(int year, int month) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        return calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
    }

    /**
     * Cells of the previous month shown before the 1st in the month's first row.
     */
    public static int getFirstDayOffset(int year, int month, int weekStart) {
        return (dayOfWeek(year, month, 1) - weekStart + 7) % 7;
    }

    /**
     * Cells of the next month shown after the last day to fill the month's last row.
     */
    public static int getMonthStartOffset(int year, int month, int daysInMonth, int weekStart) {
        return (weekStart + 6 - dayOfWeek(year, month, daysInMonth)) % 7;
    }

    /**
     * Mode 0 always shows six rows; the other modes show only the rows the month takes.
     */
    public static int calculateMonthHeight(int year, int month, int itemHeight, int weekStart, int mode) {
        if (mode == 0) {
            return itemHeight * 6;
        }
        int daysInMonth = getDaysInMonth(year, month);
        int cells = getFirstDayOffset(year, month, weekStart) + daysInMonth
                + getMonthStartOffset(year, month, daysInMonth, weekStart);
        return cells / 7 * itemHeight;
    }

    private static int dayOfWeek(int year, int month, int day) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar.get(java.util.Calendar.DAY_OF_WEEK);
    }
}
