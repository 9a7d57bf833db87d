/*
 * Gives the app's package name and the uppercase MD5 hex of its first signing certificate, each
 * computed once and kept in a static cache. The value "-1" in a cache means not yet computed; any
 * other value, including an empty string from a null context or a failed lookup, is returned as is
 * on later calls.
 */
package com.lib.recharge.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SystemUtils {

    public static String signMd5Cache = "-1";

    public static String packageNameCache = "-1";


    /**
     * Each digest byte is masked to 0..255 and written as two hex digits, so a byte of 10 becomes
     * "0a"; the result has 32 characters, or is empty if MD5 is unavailable.
     */
    public static String encryptionMD5(byte[] buffer) {
        String s = "";
        StringBuilder sb = new StringBuilder();
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.reset();
            md5.update(buffer);
            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                int value = 0;
                value = (int) b;
                value = value & 0xff;
                String str = Integer.toHexString(value);
                if (str.length() == 1) {
                    sb.append("0");
                }
                sb.append(str);
            }
            s = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return s;
    }

    public static String getPkn(Context context) {
        if (!TextUtils.equals(packageNameCache, "-1")) {
            return packageNameCache;
        }
        // A null context caches an empty string, so later calls with a real context still return
        // empty.
        packageNameCache = context == null ? "" : context.getPackageName();
        return packageNameCache;
    }


    public static String getSignMd5Str(Context context) {
        Signature[] signs = null;

        if (!TextUtils.equals(signMd5Cache, "-1")) {
            return signMd5Cache;
        }
        if (context == null) {
            if (TextUtils.equals(signMd5Cache, "-1")) {
                return signMd5Cache = "";
            }
            return signMd5Cache;
        }
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // Android P and later read the signers through signingInfo; older versions use the
            // signatures field.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                signs = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
            } else {
                signs = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
            }
        } catch (Exception e) {
            e.printStackTrace();
            signMd5Cache =  "";
        }
        if (signs != null && signs.length > 0) {
            String md5 = encryptionMD5(signs[0].toByteArray()).toUpperCase();
            signMd5Cache = md5;
            return signMd5Cache;
        }
        // No signers were found, so the cache becomes empty and the lookup is not tried again.
        if (TextUtils.equals(signMd5Cache, "-1")) {
            signMd5Cache = "";
        }
        return signMd5Cache;
    }
}
