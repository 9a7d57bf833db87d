/*
 * Formats times for display and logging. It produces the current time as compact stamps, turns
 * compact stamps into a dashed form, and splits millisecond spans into day, hour, minute and
 * second parts. It also shows instants at a fixed UTC+8 offset and maps month numbers to Spanish,
 * Portuguese or English abbreviations according to LanguageUtils.getApiLanguage. Every method
 * builds its own SimpleDateFormat per call, so no formatter is shared between threads, and methods
 * that set no zone use the device default zone. The methods after the separator only forward to
 * the ones above or apply one more pattern.
 */
package com.ixtarex.buenovela.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.ixtarex.buenovela.R;

import java.util.TimeZone;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.startup.DebugLog;

import app.util4.AppLogger;
import app.util4.LanguageUtils;
import app.util4.TextFormatUtils;

/**
 * The patterns are built without an explicit Locale, so they use the device default; the lint
 * warning about that is silenced for the whole class.
 */
@SuppressLint("SimpleDateFormat")
public final class TimeUtils {
    @Retention(RetentionPolicy.SOURCE)
    public @interface Format {
    }
    public static String todayCompact(){
        Date date = new Date();
        return new SimpleDateFormat("yyyyMMdd").format(date);
    }

    public static String nowTimestamp(){
        return new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
    }

    /**
     * Turns a yyyyMMddHHmmss string into yyyy-MM-dd HH:mm:ss. Empty input, text that does not
     * parse and values that strict parsing rejects, such as a month field of 13, all return the
     * fixed fallback string instead of throwing.
     */
    public static String convertCompactDateTime(String s) {
        if (TextUtils.isEmpty(s)) {
            return "2020-06-06 00:00:00";
        }
        String result = "2020-06-06 00:00:00";
        DateFormat dateFormat1 = new SimpleDateFormat("yyyyMMddHHmmss");
        // Strict mode rejects out-of-range fields instead of rolling them over into the next month
        // or year.
        dateFormat1.setLenient(false);
        try {
            Date d = dateFormat1.parse(s);
            DateFormat dateFormat2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            if (d != null)
                result = dateFormat2.format(d);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
    /**
     * date to str 格式转换
     */
    public static String formatInstallDate(long timestamp) {
        String str="";
        Date date = new Date(timestamp); // to date
        try {
            str = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(date); // str
        } catch (Exception e) {
            ALog.logException(e);
        }
        // This trace is controlled by AppLogger.debugEnabled, not by ALog.enabled, so the two
        // switches act independently.
        if(AppLogger.debugEnabled){
            DebugLog.log("InstallDate: ", str);
        }
        return str;
    }

    /**
     * Breaks a span into days, then zero-padded hours, minutes and seconds; days are not padded.
     * For 90061000 ms this gives 1 day (86400000); the 3661000 left gives 1 hour, the 61000 after
     * that gives 1 minute and the last 1000 gives 1 second, so the result is {"1","01","01","01"}.
     * Negative input returns all zeros, and leftover milliseconds are dropped.
     */
    public static String[] splitDuration(long millis) {
        if (millis < 0) {
            return new String[]{"0", "00", "00", "00"};
        }

        // Products like 1000*60*60*24 = 86400000 still fit in an int, and they are widened to long
        // when multiplied by the long count.
        long days = millis / (1000 * 60 * 60 * 24);
        long remainingAfterDays = millis - (days * (1000 * 60 * 60 * 24));
        long hours = remainingAfterDays / (1000 * 60 * 60);
        long remainingAfterHours = remainingAfterDays - (hours * (1000 * 60 * 60));
        long minutes = remainingAfterHours / (1000 * 60);
        long remainingAfterMinutes = remainingAfterHours - (minutes * (1000 * 60));
        long seconds = remainingAfterMinutes / 1000;

        NumberFormat nf = new DecimalFormat("00");

        return new String[]{
                String.valueOf(days), nf.format(hours), nf.format(minutes), nf.format(seconds) };
    }

    /**
     * Builds "<month abbreviation> <dd>, <yyyy> <HH:mm>" in the device zone by formatting the date
     * as yyyy-MM-dd and splitting it on dashes; the day keeps its leading zero. Any exception is
     * logged and yields an empty string.
     */
    public static String formatShortDateTime(long time) {
        Date date = new Date(time);
        try {
            SimpleDateFormat time_format = new SimpleDateFormat("HH:mm");
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            String datetime = time_format.format(date);
            String dateStr = date_format.format(date);
            String year = dateStr.split("-")[0];
            String month = dateStr.split("-")[1];
            String day = dateStr.split("-")[2];
            return monthAbbreviation(month) + " " + day + ", " + year + " " + datetime;
        } catch (Exception e) {
            ALog.logException(e);
            return "";
        }
    }

    /**
     * Produces an optional localized day phrase followed by HH:mm:ss. A day count of exactly 1
     * uses the singular resource, a larger count uses the plural one, and zero days leaves the
     * phrase out. Hours take the remainder within a day, so 90061000 ms gives the 1-day phrase
     * then "01:01:01", while 3661000 gives only "01:01:01".
     */
    public static String formatDuration(long duration) {
        StringBuilder sb=new StringBuilder();
        long day = duration / (24 * 60 * 60 * 1000);
        String daysStr = "";
        if (day > 0) {
            daysStr = day == 1 ? String.format(TextFormatUtils.getStringRes(R.string.home_surplus_day), day) :
                    String.format(TextFormatUtils.getStringRes(R.string.home_surplus_days), day);
        }
        if (!TextFormatUtils.isBlank(daysStr)) {
            sb.append(daysStr);
            sb.append(" ");
        }
        long hour = (duration % (24 * 60 * 60 * 1000)) / (60 * 60 * 1000);
        long minute = (duration % (60 * 60 * 1000)) / (60 * 1000);
        long second = (duration % (60 * 1000)) / 1000;
        // Locale.US keeps the digits ASCII whatever the device language is.
        String timeStr = String.format(Locale.US, "%02d:%02d:%02d", hour, minute, second);
        sb.append(timeStr);
        return sb.toString();
    }

    /**
     * Timestamps of zero or less return an empty string instead of a formatted epoch.
     */
    public static String formatDateTimeGmt8(long timeStamp){
        if(timeStamp<=0){
            return "";
        }
        String result="";
        SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Fixed UTC+8 offset, independent of the device zone.
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        try {
            // DateFormat.format accepts a Number and treats it as epoch milliseconds, so the boxed
            // long works without wrapping it in a Date.
            result= sdf.format(timeStamp);
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Same layout as formatShortDateTime but with seconds, and both formatters are pinned to GMT+8
     * so the date and time parts come from the same zone. Unlike formatDateTimeGmt8, it has no
     * check for timestamps of zero or less.
     */
    public static String formatShortDateTimeGmt8(long cloneTimeStamp) {
        Date date = new Date(cloneTimeStamp);
        try {
            SimpleDateFormat time_format = new SimpleDateFormat("HH:mm:ss");
            time_format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            SimpleDateFormat date_format = new SimpleDateFormat("yyyy-MM-dd");
            date_format.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
            String datetime = time_format.format(date);
            String dateStr = date_format.format(date);
            String year = dateStr.split("-")[0];
            String month = dateStr.split("-")[1];
            String day = dateStr.split("-")[2];
            return monthAbbreviation(month) + " " + day + ", " + year + " " + datetime;
        } catch (Exception e) {
            ALog.logException(e);
            return "";
        }
    }


    /**
     * Maps a two-digit month, "01" to "12", to an abbreviation for the API language. The exact
     * codes es and pt get Spanish and Portuguese forms, and any other code gets English. Any other
     * month string leaves the result null, and a null language or month makes the string switch
     * throw NullPointerException.
     */
    public static String monthAbbreviation(String month) {
        String monthLanage=null;
        String lang= LanguageUtils.getApiLanguage();
        switch (lang){
            case "es":{
                switch (month) {
                    case "01":
                        monthLanage = "ene.";
                        break;
                    case "02":
                        monthLanage = "feb.";
                        break;
                    case "03":
                        monthLanage = "mar.";
                        break;
                    case "04":
                        monthLanage = "abr.";
                        break;
                    case "05":
                        monthLanage = "mayo";
                        break;
                    case "06":
                        monthLanage = "jun.";
                        break;
                    case "07":
                        monthLanage = "jul.";
                        break;
                    case "08":
                        monthLanage = "ago.";
                        break;
                    case "09":
                        monthLanage = "sept.";
                        break;
                    case "10":
                        monthLanage = "oct.";
                        break;
                    case "11":
                        monthLanage = "nov.";
                        break;
                    case "12":
                        monthLanage = "dic.";
                        break;
                }
            }break;
            case "pt":{
                switch (month) {
                    case "01":
                        monthLanage = "jan.";
                        break;
                    case "02":
                        monthLanage = "fev.";
                        break;
                    case "03":
                        monthLanage = "mar.";
                        break;
                    case "04":
                        monthLanage = "abr.";
                        break;
                    case "05":
                        monthLanage = "maio";
                        break;
                    case "06":
                        monthLanage = "jun.";
                        break;
                    case "07":
                        monthLanage = "jul.";
                        break;
                    case "08":
                        monthLanage = "ago.";
                        break;
                    case "09":
                        monthLanage = "set.";
                        break;
                    case "10":
                        monthLanage = "out.";
                        break;
                    case "11":
                        monthLanage = "nov.";
                        break;
                    case "12":
                        monthLanage = "dez.";
                        break;
                }
            }break;
            default:{
                switch (month) {
                    case "01":
                        monthLanage = "Jan.";
                        break;
                    case "02":
                        monthLanage = "Feb.";
                        break;
                    case "03":
                        monthLanage = "Mar.";
                        break;
                    case "04":
                        monthLanage = "Apr.";
                        break;
                    case "05":
                        monthLanage = "May.";
                        break;
                    case "06":
                        monthLanage = "June.";
                        break;
                    case "07":
                        monthLanage = "July.";
                        break;
                    case "08":
                        monthLanage = "Aug.";
                        break;
                    case "09":
                        monthLanage = "Sept.";
                        break;
                    case "10":
                        monthLanage = "Oct.";
                        break;
                    case "11":
                        monthLanage = "Nov.";
                        break;
                    case "12":
                        monthLanage = "Dec.";
                        break;
                }
            }
        }

        return monthLanage;
    }

    // ---- the names that log and countdown callers use ----

    /** Trigger time of a log record: now as yyyyMMddHHmmss. */
    public static String getFormatDate() {
        return nowTimestamp();
    }

    public static String getCurrentTime() {
        return nowTimestamp();
    }

    /** Trigger date of a log record: now as yyyy-MM-dd HH:mm:ss. */
    public static String getTriggerDate() {
        return convertCompactDateTime(nowTimestamp());
    }

    public static String formatTriggerTime(String triggerTime) {
        // A string that is not a valid yyyyMMddHHmmss stamp gets the fallback value of
        // convertCompactDateTime.
        return convertCompactDateTime(triggerTime);
    }

    public static String getGMT8Time(long timeStamp) {
        return formatDateTimeGmt8(timeStamp);
    }

    public static String formatCountdown(long millis) {
        return formatDuration(millis);
    }

    public static String getMoreLanguageMonth(String month) {
        return monthAbbreviation(month);
    }

    /** Today in the install-day format, yyyyMMdd, so the two compare. */
    public static String getFormatTimeByDay() {
        return todayCompact();
    }

    /** Install day of a time, yyyyMMdd. */
    public static String getIDayTime(long time) {
        return new SimpleDateFormat("yyyyMMdd").format(new Date(time));
    }

    /** Install hour of a time, yyyyMMddHH. */
    public static String getIDtTime(long time) {
        return new SimpleDateFormat("yyyyMMddHH").format(new Date(time));
    }

    public static String getInstallData(long time) {
        return formatInstallDate(time);
    }
}
