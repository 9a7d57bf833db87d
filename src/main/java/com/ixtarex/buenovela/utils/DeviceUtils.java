/*
 * Groups small device and app helpers: process identity checks, package and intent queries through
 * PackageManager, fixed-pattern and relative date strings, and a model or manufacturer test for
 * immersive display. The methods keep no state and work on their own, except that isMainProcess
 * compares getPackName with getCurProcessName. The relative-time text takes its words from string
 * resources through StringUtil.
 */
package com.ixtarex.buenovela.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.ixtarex.buenovela.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DeviceUtils {

    /**
     * Returns null instead of propagating if the Context throws.
     */
    public static String getPackName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Finds this process by matching its pid in the running-process list and returns that entry's
     * name, or null when no entry matches.
     */
    private static String getCurProcessName(Context context) {

        int pid = Process.myPid();
        String processName = "";
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> info = mActivityManager.getRunningAppProcesses();
        for (ActivityManager.RunningAppProcessInfo appProcess : info) {
            if (appProcess.pid == pid) {
                processName = appProcess.processName;
                return processName;
            }
        }
        return null;
    }

    /**
     * Formats in the default locale and time zone as year-month-day; 0 is treated as no time and
     * yields an empty string.
     */
    public static String getRealTime(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Same rules as getRealTime, with the day first and hyphens between fields.
     */
    public static String getRealTime3(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        return format.format(date);
    }

    /**
     * Same rules as getRealTime, with the day first and slashes between fields.
     */
    public static String getRealTime2(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
        return format.format(date);
    }

    /**
     * Locale.US fixes English month abbreviations; %< reuses the same date for each field, giving
     * abbreviated month, two-digit day, four-digit year and 24-hour HH:MM:SS.
     */
    public static String getUSFormatTime(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        Locale local = Locale.US;
        return String.format(local, "%tb %<td, %<tY %<tT", date);
    }

    /**
     * 相对时间描述：x年前、x个月前、x周前、x天前、x小时前、x分钟前、x秒前、刚刚
     *
     * @param beginTime 开始时间
     */
    public static String getTimeBeforeAccurate(Context context, long beginTime) {

        // Picks the largest unit whose count is at least 1, checking from years down to seconds.
        // It joins a resource prefix, the count and a singular or plural unit word with spaces.
        long endTime = System.currentTimeMillis();

        long between = (endTime - beginTime);// 得到两者的毫秒数
        // Months count as 30 days and years as 12 of those, 360 days, so the text is approximate.
        long month = between / (30L * 24 * 60 * 60 * 1000);
        long year = between / (12L * 30 * 24 * 60 * 60 * 1000);
        // These divisors are int products; the largest, 86,400,000, fits in int before the
        // division widens to long.
        long day = between / (24 * 60 * 60 * 1000);
        long hour = between / (60 * 60 * 1000);
        long min = between / (60 * 1000);
        long sec = between / 1000;

        if (year > 0) {//过间大于超一年
            return year == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + year + " " + StringUtil.getStrWithResId(context, R.string.str_year) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + year + " " + StringUtil.getStrWithResId(context, R.string.str_years);
        } else if (month > 0) {//过间大于一个月
            return month == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + month + " " + StringUtil.getStrWithResId(context, R.string.str_month) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + month + " " + StringUtil.getStrWithResId(context, R.string.str_months);
        } else if (day >= 7) {//不少于7天
            long week = day / 7;
            return week == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + week + " " + StringUtil.getStrWithResId(context, R.string.str_week) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + week + " " + StringUtil.getStrWithResId(context, R.string.str_weeks);
        } else if (day > 0) {//过间大于一天
            return day == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + day + " " + StringUtil.getStrWithResId(context, R.string.str_day) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + day + " " + StringUtil.getStrWithResId(context, R.string.str_days);
        } else if (hour > 0) {//过间大于一个小时
            return hour == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + hour + " " + StringUtil.getStrWithResId(context, R.string.str_hour) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + hour + " " + StringUtil.getStrWithResId(context, R.string.str_hours);
        } else if (min > 0) {//过间大于一分钟
            return min == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + min + " " + StringUtil.getStrWithResId(context, R.string.str_min) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + min + " " + StringUtil.getStrWithResId(context, R.string.str_mins);
        } else if (sec > 0) {//过间大于一秒
            return sec == 1 ? StringUtil.getStrWithResId(context, R.string.str_hace) + " " + sec + " " + StringUtil.getStrWithResId(context, R.string.str_sec) : StringUtil.getStrWithResId(context, R.string.str_hace) + " " + sec + " " + StringUtil.getStrWithResId(context, R.string.str_secs);
        } else{
            return "justo ahora";
        }
    }

    /**
     * Compares the package name with the current process name; any exception gives false.
     */
    public static boolean isMainProcess(Context context) {

        try {
            String packName = getPackName(context);
            String curProcessName = getCurProcessName(context);
            return TextUtils.equals(packName, curProcessName);
        } catch (Exception e) {
            return false;
        }


    }

    /**
     * 是否应用安装了
     */
    public static boolean isAppInstalled(Context context, String pakName) {
        // getPackageInfo throws for an unknown package, which maps to false;
        // GET_UNINSTALLED_PACKAGES also counts packages that were uninstalled with their data
        // kept.
        try {
            context.getPackageManager().getPackageInfo(pakName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }


    /**
     * 是否有推荐应用
     */
    public static boolean hasPreferredApplication(Context context, Intent intent) {
        // True when resolveActivity, limited to MATCH_DEFAULT_ONLY activities, returns an entry
        // with a package name; exceptions are swallowed and leave false.
        boolean isDefault = false;
        try {
            ResolveInfo info =
                    context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info != null &&
                    info.activityInfo != null &&
                    info.activityInfo.packageName != null) {
                isDefault = true;

            }
        } catch (Exception e) {

        }
        return isDefault;
    }

    /**
     * Exact Build.MODEL values checked by isDisableImmersivePhone.
     */
    public static final String[] Buenovela = {"vivo Y85A", "MI 8"};
    /**
     * Exact Build.MANUFACTURER values checked by isDisableImmersivePhone.
     */
    public static final String[] novelApp = {"vivo",};

    /**
     * Applies only on API level 28 (P) and below; there an exact, case-sensitive match on model or
     * manufacturer returns true, otherwise false.
     */
    public static boolean isDisableImmersivePhone() {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
            for (String phone : Buenovela) {
                if (TextUtils.equals(Build.MODEL, phone)) {
                    return true;
                }
            }
            for (String apptx : novelApp) {
                if (TextUtils.equals(Build.MANUFACTURER, apptx)) {
                    return true;
                }
            }
        }
        return false;
    }
}
