/*
 * Turns a past time in epoch milliseconds into localized relative text and answers a few device
 * questions. formatTimeAgo picks the largest time unit with a non-zero count and builds its text
 * from string resources, and the String overloads parse their argument and delegate to it.
 * isProblemDevice checks the model and maker lists on older Android, and isImmersive is its
 * negation. isFastClick and isRepeatedAction pass their caller's stack frame to
 * ClickThrottle.isRepeat, and isMainProcess compares the current process name with the package
 * name.
 */
package app.util4;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;
import com.ixtarex.buenovela.R;

/**
 * 设备工具
 */
public final class DeviceUtils {
    /**
     * isProblemDevice matches these exactly and case-sensitively against Build.MODEL and
     * Build.MANUFACTURER, and only on API 28 and below.
     */
    public static final String[] problemModels = {"vivo Y85A", "MI 8"};
    public static final String[] problemManufacturers = {"vivo"};

    /**
     * long获取对应的时间文本
     */
    public static String formatTimeAgo(Context context, long times) {

        //当前时间
        long currentTime = System.currentTimeMillis();

        //文案时间
        long millisecond = currentTime - times;
        // Every unit below is truncating integer division of this second count, so each value is
        // rounded down: 119 seconds gives minute 1.
        long second = millisecond / 1000;

        long minute = second / 60;
        long hour = (second / 60) / 60;
        long day = ((second / 60) / 60) / 24;
        long week = (((second / 60) / 60) / 24) / 7;
        // A month is taken as 30 days and a year as 12 such months, so 360 days. This makes 365
        // days count as one year and 359 days as 11 months.
        long month = ((((second / 60) / 60) / 24) / 30);
        long year = (((((second / 60) / 60) / 24) / 30) / 12);


        //时间文本
        String timeStr = "justo ahora";
        // Units are tried from largest down, and the first non-zero one wins. Weeks come before
        // days, so 10 days gives week 1 and month 0, and the text counts one week rather than ten
        // days.
        if (year > 0) {
            if (year == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + year
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_an_year);
            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + year
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_years);
            }
        } else if (month > 0) {
            if (month == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + month
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_a_mes);

            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + month
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_mouse);

            }
        } else if (week >= 1) {
            if (week == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + week
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_a_week);
            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + week
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_weeks);
            }
        } else if (day > 0) {
            // Trace: 90,000,000 ms ago is 90,000 s, which gives 1,500 min, 25 h, day 1 and week 0,
            // so this branch runs with day 1. Each text is the leading resource, a space, the
            // count, a space and the unit resource.
            if (day == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + day
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_days);
            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + day
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_day);
            }
        } else if (hour > 0) {
            if (hour == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + hour
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hours);
            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + hour
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hourses);

            }
        } else if (minute > 0) {
            if (minute == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + minute
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_minute);

            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + minute
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_minutes);
            }
        } else if (second > 0) {
            if (second == 1) {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + second
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_second);

            } else {
                timeStr = TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_hace) + " " + second
                        + " " + TextFormatUtils.getStringSafe(context, R.string.fic_bottom_time_seconds);

            }
        }

        // A gap under one second, or a time in the future, makes every count 0 or negative, so no
        // branch runs and the fixed default text is returned.
        return timeStr;
    }


    /** ClickThrottle.isFastClick under the names other callers use, keyed by their own call site. */
    /** formatTimeAgo for a time that comes as a string of epoch milliseconds. */
    public static String formatTimeAgo(Context context, String times) {
        // Long.parseLong throws NumberFormatException for null or non-numeric text, and nothing
        // here catches it.
        return formatTimeAgo(context, Long.parseLong(times));
    }

    public static String formatTime(Context context, String times) {
        return formatTimeAgo(context, times);
    }

    public static boolean isFastClick() {
        // Index 0 of a fresh stack trace is this method and index 1 is the code that called it, so
        // ClickThrottle receives the caller's class, method and line. Calling this through another
        // helper would pass that helper's frame instead.
        return ClickThrottle.isRepeat(new Throwable().getStackTrace()[1]);
    }

    public static boolean isRepeatedAction() {
        return ClickThrottle.isRepeat(new Throwable().getStackTrace()[1]);
    }

    /** The window is drawn behind the status bar on every device but the problem ones. */
    public static boolean isImmersive() {
        return !isProblemDevice();
    }

    public static boolean isProblemDevice() {
        // Anything newer than Android 9 (API 28) is never a problem device, whatever its model or
        // maker.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) return false;
        for (String model : problemModels)
            if (TextUtils.equals(Build.MODEL, model)) return true;
        for (String manufacturer : problemManufacturers)
            if (TextUtils.equals(Build.MANUFACTURER, manufacturer)) return true;
        return false;
    }

    public static boolean isMainProcess(AppContext application) {
        try {
            String packageName = null;
            try {
                // If the package name cannot be read, it stays null and the comparison below runs
                // with null.
                packageName = application.getPackageName();
            } catch (Exception e) {
                e.printStackTrace();
            }

            int pid = Process.myPid();
            ActivityManager mActivityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
            String processName = null;
            for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
                if (appProcess.pid == pid) {
                    processName = appProcess.processName;
                    break;
                }
            }
            // An app's default process carries its package name, so any process found under
            // another name gives false.
            return TextUtils.equals(packageName, processName);
        } catch (Exception e) {
        }
        // Any exception thrown during the lookup is swallowed and reported as false.
        return false;
    }

}
