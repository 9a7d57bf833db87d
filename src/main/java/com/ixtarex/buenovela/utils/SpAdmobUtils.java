/*
 * Keeps long values in the private preferences file "admob.sp" behind a static singleton.
 * getInstance saves the application context and opens the file once. After that, the methods share
 * the static preferences and editor, and putLong and getLong reopen the file from the saved
 * context if their field is null.
 */
package com.ixtarex.buenovela.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.AppConst;

public class SpAdmobUtils {
    public static volatile SharedPreferences preferences;
    public static SharedPreferences.Editor editor;
    public static Context context;
    public static SpAdmobUtils instance = new SpAdmobUtils();

    public static SpAdmobUtils getInstance() {
        return getInstance(AppConst.getApp());
    }

    public static SpAdmobUtils getInstance(Context context) {
        if (context != null) {
            SpAdmobUtils.context = context.getApplicationContext();
        }

        if (preferences == null) {
            synchronized (SpAdmobUtils.class) {
                if (preferences == null && SpAdmobUtils.context != null) {
                    SharedPreferences sp26SP = SpAdmobUtils.context.getSharedPreferences("admob.sp", Context.MODE_PRIVATE);
                    editor = sp26SP.edit();
                    preferences = sp26SP;
                }
            }
        }
        return instance;
    }

    @SuppressLint("ApplySharedPref")
    public void clear() {
        clear(false);
    }

    /**
     * Unlike putLong, this does not reopen the editor, so it relies on getInstance having opened
     * the file first.
     */
    @SuppressLint("ApplySharedPref")
    public void clear(boolean commit) {
        if (commit) {
            editor.clear().commit();
        } else {
            editor.clear().apply();
        }
    }

    public void putLongAsync(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putLong(@NonNull String key, long value, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("admob.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            // With commit true the caller waits for the disk write; the Async and set paths pass
            // false and apply.
            if (commit) {
                editor.putLong(key, value).commit();
            } else {
                editor.putLong(key, value).apply();
            }
        }
    }

    public long getLong(@NonNull String key, long defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("admob.sp", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getLong(key, defValue) : defValue;
    }

    /**
     * Returns 1000000 for a key that is not there, not -1 as the other long getters here do.
     */
    public long getLongDefault(String key) {
        return getLong(key, 1000000L);
    }

    /**
     * Does the same as putLongAsync: the value is applied, not committed.
     */
    public void setLong(String key, long value) {
        putLongAsync(key, value);
    }
}
