/*
 * Gives app code one process-wide store of strings, ints, longs and booleans in the private
 * preferences file "buenovela.sp", with defaults for keys that are not there. getInstance saves
 * the application context and opens the file once. After that, every method works on the static
 * preferences and editor, and each one except getAll reopens the file from the saved context if
 * its field is null. All writes share one editor and end in either a blocking commit or a
 * background apply; the Async methods choose apply.
 */
package com.ixtarex.buenovela.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.AppConst;

import java.util.List;
import java.util.Map;
import java.util.Set;

public class SpDataUtils {
    /**
     * Stays null until the file is opened; getAll does not open it, so getAll returns null before
     * the first getInstance or getter call.
     */
    public static volatile SharedPreferences preferences;
    /**
     * The single editor shared by all writes, so anything staged on it through getEditor is saved
     * by the next write method here.
     */
    public static SharedPreferences.Editor editor;
    /**
     * Set by getInstance to the application context, never the caller's own context, so the static
     * reference does not keep an activity alive.
     */
    public static Context context;
    public static SpDataUtils instance = new SpDataUtils();

    public static SpDataUtils getInstance() {
        return getInstance(AppConst.getApp());
    }

    public static SpDataUtils getInstance(Context context) {
        // A null context leaves any context saved earlier in place.
        if (context != null) {
            SpDataUtils.context = context.getApplicationContext();
        }

        if (preferences == null) {
            synchronized (SpDataUtils.class) {
                // Checking again under the class lock stops two threads that both saw a null field
                // from each opening the file and overwriting the shared editor.
                if (preferences == null && SpDataUtils.context != null) {
                    SharedPreferences spdataSP = SpDataUtils.context.getSharedPreferences("buenovela.sp",
                            Context.MODE_PRIVATE);
                    // The editor is set before the volatile preferences field, so a thread that
                    // sees preferences set through this path also sees the editor.
                    editor = spdataSP.edit();
                    preferences = spdataSP;
                }
            }
        }
        return instance;
    }

    /**
     * Deletes every key in "buenovela.sp"; with no saved context and no editor the call does
     * nothing.
     */
    @SuppressLint("ApplySharedPref")
    public void clear(boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.clear().commit();
            } else {
                editor.clear().apply();
            }
        }
    }

    public void removeAsync(@NonNull String key) {
        remove(key, false);
    }

    @SuppressLint("ApplySharedPref")
    public void remove(@NonNull String key, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.remove(key).commit();
            } else {
                editor.remove(key).apply();
            }
        }
    }

    /**
     * Removes all usable keys in one write. Blank keys are dropped, and when none remain nothing
     * is committed or applied: for example, ["", "x"] removes only "x".
     */
    @SuppressLint("ApplySharedPref")
    public void removeKeys(List<String> keys, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            SpDataUtils.editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        boolean hasRemove = false;
        for (String key : keys) {
            // Null, "" and all-whitespace keys such as "  " are skipped.
            if (TextUtils.isEmpty(key) || isSpace(key)) {
                continue;
            }
            SpDataUtils.editor.remove(key);
            hasRemove = true;
        }
        if (hasRemove) {
            if (commit) {
                SpDataUtils.editor.commit();
            } else {
                SpDataUtils.editor.apply();
            }
        }
    }

    /**
     * Returns "" instead of null for a key that is not there.
     */
    public String getStringDefault(@NonNull String key) {
        return getString(key, "");
    }

    /**
     * A key stored with another type makes SharedPreferences throw ClassCastException instead of
     * returning defValue.
     */
    public String getString(@NonNull String key, String defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getString(key, defValue) : defValue;
    }

    public void putStringAsync(@NonNull String key, String value) {
        putString(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putString(@NonNull String key, String value, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.putString(key, value).commit();
            } else {
                editor.putString(key, value).apply();
            }
        }
    }

    /**
     * Returns -1 for a key that is not there, so a stored -1 reads the same as a missing key.
     */
    public int getIntDefault(@NonNull String key) {
        return getInt(key, -1);
    }

    public void putIntAsync(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putInt(@NonNull String key, int value, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            SpDataUtils.editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (SpDataUtils.editor != null) {
            if (commit) {
                SpDataUtils.editor.putInt(key, value).commit();
            } else {
                SpDataUtils.editor.putInt(key, value).apply();
            }
        }
    }

    public int getInt(@NonNull String key, int defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getInt(key, defValue) : defValue;
    }

    /**
     * Returns -1 for a key that is not there, read as a long.
     */
    public long getLongDefault(@NonNull String key) {
        return getLong(key, -1);
    }

    public void putLongAsync(@NonNull String key, long value) {
        putLong(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putLong(@NonNull String key, long value, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            SpDataUtils.editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (SpDataUtils.editor != null) {
            if (commit) {
                SpDataUtils.editor.putLong(key, value).commit();
            } else {
                SpDataUtils.editor.putLong(key, value).apply();
            }
        }
    }

    public long getLong(@NonNull String key, long defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getLong(key, defValue) : defValue;
    }

    /**
     * Returns false for a key that is not there.
     */
    public boolean getBooleanDefault(@NonNull String key) {
        return getBoolean(key, false);
    }

    public void putBooleanAsync(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putBoolean(@NonNull String key, boolean value, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            SpDataUtils.editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (SpDataUtils.editor != null) {
            if (commit) {
                SpDataUtils.editor.putBoolean(key, value).commit();
            } else {
                SpDataUtils.editor.putBoolean(key, value).apply();
            }
        }
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getBoolean(key, defValue) : defValue;
    }

    /**
     * Stages every usable entry on the shared editor with the put that matches its boxed type,
     * then writes the whole batch in one commit or apply.
     */
    @SuppressLint("ApplySharedPref")
    public void putAll(Map<String, Object> values, boolean commit) {
        if (SpDataUtils.editor == null && context != null) {
            SpDataUtils.editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        boolean hasChange = false;
        Set<Map.Entry<String, Object>> entries = values.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object obj = entry.getValue();
            if (TextUtils.isEmpty(key) || isSpace(key)) {
                continue;
            }
            // A null value removes the key
            if (obj == null) {
                // removeAsync applies the shared editor straight away, so values staged earlier in
                // this loop are saved at that moment, not at the end.
                removeAsync(key);
                continue;
            } else if (obj instanceof String) {
                editor.putString(key, (String) obj);
            } else if (obj instanceof Integer) {
                // Integer values go in as ints and must be read with getInt; getLong on such a key
                // throws ClassCastException.
                SpDataUtils.editor.putInt(key, (int) obj);
            } else if (obj instanceof Boolean) {
                SpDataUtils.editor.putBoolean(key, (boolean) obj);
            } else if (obj instanceof Long) {
                SpDataUtils.editor.putLong(key, (long) obj);
            } else if (obj instanceof Float) {
                SpDataUtils.editor.putFloat(key, (float) obj);
            }
            // Set for every non-null value, including types matched by no branch, such as Double,
            // which stage nothing but still lead to the final write.
            hasChange = true;
        }
        if (hasChange) {
            if (commit) {
                SpDataUtils.editor.commit();
            } else {
                SpDataUtils.editor.apply();
            }
        }
    }

    public Map<String, ?> getAll() {
        if (preferences == null) {
            return null;
        }
        return preferences.getAll();
    }

    /**
     * Whatever the caller stages here stays unsaved until the caller commits or applies it, or
     * until the next write method here does.
     */
    public SharedPreferences.Editor getEditor() {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        return editor;
    }

    /**
     * Returns true for null, for "" (the loop is skipped) and for text made only of whitespace;
     * for "a " it returns false on the first character.
     */
    private static boolean isSpace(String s) {
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i)))
                return false;
        }
        return true;
    }
}
