/*
 * Compares dotted version strings segment by segment and reads the app's version name and code
 * from PackageManager, caching both in static fields. Each getter fills both fields on a lookup,
 * so a later call to the other getter can return the cached value without querying again.
 */
package com.ixtarex.buenovela.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class VersionUtils {

    /**
     * Shared caches; an empty name or a zero code means not yet loaded.
     */
    public static String versionName = "";
    public static int versionCode;

    /**
     * Compares at most depth leading segments and returns the first non-zero difference, whose
     * sign gives the order. For "1.10.2" vs "1.9.5" at depth 2, the segments give 1-1=0 and then
     * 10-9=1, so the result is 1. Segments past the shorter array are ignored, so "1.2" vs "1.2.1"
     * returns 0. A non-numeric segment throws NumberFormatException.
     */
    public static int compareVersion(String version1, String version2, int depth) {
        if (version1.equals(version2)) {
            return 0;
        }

        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int len = Math.min(Math.min(version1Array.length, version2Array.length), depth);
        int diff = 0;
        for (int i = 0; i < len; i++) {
            diff = Integer.parseInt(version1Array[i]) - Integer.parseInt(version2Array[i]);
            if (diff != 0) {
                break;
            }

        }
        return diff;
    }

    public static int getAppVersionCode(Context mContext) {
        // A failed lookup or a zero code leaves the cache at 0, so the next call queries
        // PackageManager again.
        if (versionCode > 0) return versionCode;
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName)) {
                    versionName = info.versionName;
                }
                if (info.versionCode > 0) {
                    versionCode = info.versionCode;
                }
            }
        } catch (Exception ex) {
            // Errors are logged and the method falls through to return the cached value, which may
            // still be 0.
            ALog.printStackTrace(ex);
        }
        return versionCode;
    }

    public static String getAppVersionName(Context mContext) {
        // An empty cached name triggers a fresh lookup on every call until a non-empty name is
        // found.
        if (!TextUtils.isEmpty(versionName)) return versionName;
        try {
            PackageManager pm = mContext.getPackageManager();
            PackageInfo info = pm.getPackageInfo(mContext.getPackageName(), 0);
            if (info != null) {
                if (!TextUtils.isEmpty(info.versionName)) {
                    versionName = info.versionName;
                }
                if (info.versionCode > 0) {
                    versionCode = info.versionCode;
                }
            }
        } catch (Exception ex) {
            ALog.printStackTrace(ex);
        }
        return versionName;
    }

}
