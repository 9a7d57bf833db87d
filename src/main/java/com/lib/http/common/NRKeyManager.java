/*
 * Appends AppInfo.getInfo(ctx) and the package name to key and encodes the result with KeyEncoder.
 * A package name of "-1" is first filled from ctx, or emptied when ctx is null.
 */
package com.lib.http.common;

import android.content.Context;
import android.text.TextUtils;

import support.AppInfo;
import support.KeyEncoder;

public class NRKeyManager {
    public static String getKey(Context ctx, String key) {
        String prefix = key + AppInfo.getInfo(ctx);
        if (TextUtils.equals(AppInfo.packageName, "-1")) {
            AppInfo.packageName = ctx == null ? "" : ctx.getPackageName();
        }
        return KeyEncoder.encode(prefix + AppInfo.packageName);
    }
}
