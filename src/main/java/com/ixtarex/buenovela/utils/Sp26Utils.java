/*
 * Gives app code one process-wide store of strings, ints, longs, booleans and floats in the
 * private preferences file "sp.one", with a default for keys that are not there. getInstance saves
 * the application context and opens the file once. After that, every method shares the static
 * preferences and editor, and each method reopens the file from the saved context if the field it
 * needs is still null. Writes go through the one shared editor and end with commit, which blocks
 * until the disk write finishes, or with apply, which updates memory at once and writes in the
 * background. The Async methods pass false and so apply.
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

public class Sp26Utils {
    /**
     * Stays null until getInstance or a getter opens the file, and getAll returns null while it is
     * null because getAll never opens the file itself.
     */
    public static volatile SharedPreferences preferences;
    /**
     * One editor serves every write, so changes a caller stages through getEditor without
     * committing are written by whichever put, remove or clear runs next.
     */
    public static SharedPreferences.Editor editor;
    /**
     * getInstance stores the application context here rather than the caller's context, so this
     * static field does not hold on to an activity.
     */
    public static Context context;
    public static Sp26Utils instance = new Sp26Utils();

    /**
     * Passes AppConst.getApp() as the context; if that is null and no context was saved earlier,
     * the file stays unopened and reads return their defaults.
     */
    public static Sp26Utils getInstance() {
        return getInstance(AppConst.getApp());
    }

    public static Sp26Utils getInstance(Context context) {
        // A null context is ignored, which keeps any context saved by an earlier call.
        if (context != null) {
            Sp26Utils.context = context.getApplicationContext();
        }

        if (preferences == null) {
            synchronized (Sp26Utils.class) {
                // The null check is repeated under the lock so that two threads that both passed
                // the first check do not each open the file and replace the shared editor.
                if (preferences == null && Sp26Utils.context != null) {
                    SharedPreferences sp26SP = Sp26Utils.context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
                    // The editor is assigned before the volatile preferences field, so a thread
                    // that sees preferences set through this path also sees the editor.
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
     * Removes every key in "sp.one"; with commit true the caller blocks until the file is written,
     * and the success flag that commit returns is dropped.
     */
    @SuppressLint("ApplySharedPref")
    public void clear(boolean commit) {
        // Reopens the editor from the saved context if getInstance never opened the file; with no
        // saved context the call does nothing.
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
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
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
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
     * Stages removal of each usable key on the shared editor and writes them all in one commit or
     * apply; if no key was staged, nothing is written. For example, [" ", ""] writes nothing,
     * while [" ", "a"] removes only "a".
     */
    @SuppressLint("ApplySharedPref")
    public void removeKeys(List<String> keys, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        boolean hasRemove = false;
        for (String key : keys) {
            // TextUtils.isEmpty catches null and "", and isSpace adds keys made only of
            // whitespace, such as " \t".
            if (TextUtils.isEmpty(key) || isSpace(key)) {
                continue;
            }
            editor.remove(key);
            hasRemove = true;
        }
        if (hasRemove) {
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }

    /**
     * Returns "" instead of null when the key is not there.
     */
    public String getStringDefault(@NonNull String key) {
        return getString(key, "");
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning defValue.
     */
    public String getString(@NonNull String key, String defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getString(key, defValue) : defValue;
    }

    public void putStringAsync(@NonNull String key, String value) {
        putString(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putString(@NonNull String key, String value, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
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
     * Returns -1 for a key that is not there; use contains to tell a stored -1 apart from a
     * missing key.
     */
    public int getIntDefault(@NonNull String key) {
        return getInt(key, -1);
    }

    public void putIntAsync(@NonNull String key, int value) {
        putInt(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putInt(@NonNull String key, int value, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.putInt(key, value).commit();
            } else {
                editor.putInt(key, value).apply();
            }
        }
    }

    public int getInt(@NonNull String key, int defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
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
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.putLong(key, value).commit();
            } else {
                editor.putLong(key, value).apply();
            }
        }
    }

    public long getLong(@NonNull String key, long defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getLong(key, defValue) : defValue;
    }

    /**
     * Returns false for a key that is not there, so a stored false and a missing key read the
     * same.
     */
    public boolean getBooleanDefault(@NonNull String key) {
        return getBoolean(key, false);
    }

    public void putBooleanAsync(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putBoolean(@NonNull String key, boolean value, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.putBoolean(key, value).commit();
            } else {
                editor.putBoolean(key, value).apply();
            }
        }
    }

    public boolean getBoolean(@NonNull String key, boolean defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getBoolean(key, defValue) : defValue;
    }

    public void putFloatAsync(@NonNull String key, float value) {
        putFloat(key, value, false);
    }

    @SuppressLint("ApplySharedPref")
    public void putFloat(@NonNull String key, float value, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.putFloat(key, value).commit();
            } else {
                editor.putFloat(key, value).apply();
            }
        }
    }

    public float getFloat(@NonNull String key, float defValue) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
        }
        return preferences != null ? preferences.getFloat(key, defValue) : defValue;
    }

    /**
     * Writes a map of mixed values as one batch. Each entry is staged with the typed put that
     * matches its boxed class, and the batch is committed or applied once, at the end.
     */
    @SuppressLint("ApplySharedPref")
    public void putAll(Map<String, Object> values, boolean commit) {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        boolean hasChange = false;
        Set<Map.Entry<String, Object>> entries = values.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            String key = entry.getKey();
            Object obj = entry.getValue();
            // Blank keys are skipped by the same test that removeKeys uses.
            if (TextUtils.isEmpty(key) || isSpace(key)) {
                continue;
            }
            // A null value removes the key
            if (obj == null) {
                // removeAsync applies the shared editor at once, so puts staged earlier in this
                // loop are written at that point, ahead of the final commit or apply.
                removeAsync(key);
                continue;
            } else if (obj instanceof String) {
                editor.putString(key, (String) obj);
            } else if (obj instanceof Integer) {
                // An Integer is stored as an int, so it must be read back with getInt; reading it
                // with getLong throws ClassCastException.
                editor.putInt(key, (int) obj);
            } else if (obj instanceof Boolean) {
                editor.putBoolean(key, (boolean) obj);
            } else if (obj instanceof Long) {
                editor.putLong(key, (long) obj);
            } else if (obj instanceof Float) {
                editor.putFloat(key, (float) obj);
            }
            // Reached for any non-null value, including types that match no branch above, such as
            // Double; those stage nothing but still lead to the final write.
            hasChange = true;
        }
        if (hasChange) {
            if (commit) {
                editor.commit();
            } else {
                editor.apply();
            }
        }
    }

    /**
     * Unlike the getters, this never opens the file, so it returns null until getInstance or a
     * getter has set preferences.
     */
    public Map<String, ?> getAll() {
        if (preferences == null) {
            return null;
        }
        return preferences.getAll();
    }

    public boolean contains(@NonNull String key) {
        if (preferences == null && context != null) {
            preferences = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
        }
        // Returns false when the file cannot be opened because no context was saved.
        return preferences != null && preferences.contains(key);
    }

    /**
     * Changes made through the returned editor are not saved until the caller commits or applies
     * them, or until the next write method here does.
     */
    public SharedPreferences.Editor getEditor() {
        if (editor == null && context != null) {
            editor = context.getSharedPreferences("sp.one", Context.MODE_PRIVATE).edit();
        }
        return editor;
    }

    /**
     * Returns true for null, for "" (the loop never runs) and for strings made only of whitespace
     * such as "  "; for " a" it returns false at the first non-whitespace character.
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
