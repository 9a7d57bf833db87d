/*
 * Wraps the "buenovela.sp" SharedPreferences file in static getters and setters. getInstance
 * captures the application context and opens both the prefs and one shared editor. Until a context
 * is known, getters return their default and the single-key put methods return without writing;
 * once it is known, each method opens the file itself if needed. Writes go through the shared
 * editor and are applied asynchronously unless a commit flag asks for a synchronous commit. A
 * second group of methods forwards named settings to UserPrefs.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ixtarex.buenovela.AppContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SpHelper {

    /**
     * There is one shared instance. All state is static, so calling getInstance mainly serves to
     * initialise the prefs and the editor.
     */
    public static final SpHelper INSTANCE = new SpHelper();

    /**
     * This field is volatile so that the double-checked null test in getInstance sees a fully
     * assigned reference.
     */
    public static volatile SharedPreferences prefs;
    /**
     * Every writer reuses this one editor, so edits left pending by any method are written out by
     * whichever apply or commit runs next.
     */
    public static SharedPreferences.Editor editor;
    /**
     * getInstance sets this from AppContext; every lazy-open path depends on it being non-null.
     */
    public static Context appContext;

    public static SpHelper getInstance() {
        // The application context is refreshed on every call, even when the prefs are already
        // open.
        Context context = AppContext.getAppContext();
        if (context != null) {
            appContext = context.getApplicationContext();
        }
        //DCL
        if (prefs == null) {
            synchronized (SpHelper.class) {
                if (prefs == null) {
                    // Without a context, this returns the instance with prefs still null, so the
                    // next call tries again.
                    if(appContext == null){
                        return INSTANCE;
                    }
                    SharedPreferences sharedPreferences = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
                    // The editor is assigned before prefs is published, so once getInstance sets
                    // prefs the editor is ready as well.
                    editor = sharedPreferences.edit();
                    prefs = sharedPreferences;
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Removes every usable key and applies once at the end. Null, empty and all-whitespace keys
     * are skipped, and nothing is applied if no key was removed. For example, ["a", "  ", ""]
     * removes only "a".
     */
    public static void removeKeys(ArrayList<String> spKeys) {
        if (editor == null) {
            if(appContext != null){
                editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
            }
        }
        boolean hasChanged = false;
        for (String spKey : spKeys) {
            // check empty
            if (TextUtils.isEmpty(spKey)) {
                continue;
            }
            if(spKey != null) {
                //check all_space
                boolean allSpace = true;
                for (int i = 0; i < spKey.length(); i++) {
                    if (!Character.isWhitespace(spKey.charAt(i))) {
                        allSpace = false;
                        break;
                    }
                }
                if (allSpace) {
                    continue;
                }

                //sp
                editor.remove(spKey);
                hasChanged = true;
            }
        }

        //apply
        if (hasChanged) {
            editor.apply();
        }
    }

    /**
     * Returns null, not an empty map, while the prefs are unopened; unlike the other getters, it
     * does not open them lazily.
     */
    public static Map<String, ?> getAll() {
        if (prefs == null) {
            return null;
        }
        return prefs.getAll();
    }

    /**
     * commit writes to disk synchronously before returning, while apply queues the write. Either
     * one also flushes any edits still pending on the shared editor.
     */
    public static void putIntWithCommit(@NonNull String key, int value, boolean isCommit) {
        if (editor == null) {
            if(appContext == null){
                return;
            }
            editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (isCommit) {
                editor.putInt(key, value).commit();
            } else {
                editor.putInt(key, value).apply();
            }
        }
    }

    public static void putStringWithCommit(@NonNull String key, String value, boolean isCommit) {
        if (editor == null) {
            if(appContext == null){
                return;
            }
            editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (isCommit) {
                editor.putString(key, value).commit();
            } else {
                editor.putString(key, value).apply();
            }
        }
    }

    public static void putBoolean(@NonNull String key, boolean value, boolean commit) {
        if (editor == null) {
            if(appContext == null){
                return;
            }
            editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            if (commit) {
                editor.putBoolean(key, value).commit();
            } else {
                editor.putBoolean(key, value).apply();
            }

        }
    }

    public static boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    public static void putLong(@NonNull String key, long value) {
        if (editor == null) {
            if(appContext == null){
                return;
            }
            editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            editor.putLong(key, value).apply();
        }
    }


    /**
     * Opens the prefs lazily when a context is known. It returns defValue when there is no context
     * or the key is missing.
     */
    public static long getLong(@NonNull String key, long defValue) {
        if (prefs == null) {
            if(appContext == null){
                return defValue;
            }
            prefs = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            return prefs.getLong(key, defValue);
        }

        return defValue;
    }

    /**
     * Writes a map of values with one final commit. Empty and all-whitespace keys are skipped. A
     * null value removes its key and applies at once, which also flushes puts made earlier in the
     * loop. String, Integer, Boolean, Long and Float values are put; a value of any other type is
     * ignored but still counts toward the final commit.
     */
    public static void putAll(HashMap<String, Object> map) {
        if (editor == null) {
            if(appContext != null){
                editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
            }
        }

        boolean isValid = false; //是否有效, 存在有些值是null, 那是无效的

        for (Map.Entry<String, Object> entry : map.entrySet()) {
            String spKey = entry.getKey();
            Object spValue = entry.getValue();

            // check empty
            if (TextUtils.isEmpty(spKey)) {
                continue;
            }
            if(spKey != null) {
                //check all_space
                boolean allSpace = true;
                for (int i = 0; i < spKey.length(); i++) {
                    if (!Character.isWhitespace(spKey.charAt(i))) {
                        allSpace = false;
                        break;
                    }
                }
                if (allSpace) {
                    continue;
                }

                if (spValue == null) {
                    if (editor == null) {
                        if(appContext != null){
                            editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
                        }
                    }
                    if (editor != null) {
                        editor.remove(spKey).apply();
                    }
                } else {
                    if (spValue instanceof String) {
                        editor.putString(spKey, (String) spValue);
                    } else if (spValue instanceof Integer) {
                        editor.putInt(spKey, (Integer) spValue);
                    } else if (spValue instanceof Boolean) {
                        editor.putBoolean(spKey, (Boolean) spValue);
                    } else if (spValue instanceof Long) {
                        editor.putLong(spKey, (Long) spValue);
                    } else if (spValue instanceof Float) {
                        editor.putFloat(spKey, (Float) spValue);
                    }

                    //执行改变
                    isValid = true;
                }
            }
        }

        // Commits only when at least one non-null value was seen. For example, {"a": null} removes
        // "a" through the apply above and skips the commit.
        if (isValid) {
            editor.commit();
        }
    }

    /**
     * Always writes under "sp.a.t", the key that getRevenue reads, and applies asynchronously.
     */
    public static void putFloat(float value) {
        if (editor == null) {
            if(appContext == null){
                return;
            }
            editor = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE).edit();
        }
        if (editor != null) {
            editor.putFloat("sp.a.t", value).apply();
        }
    }

    /**
     * Same lazy open and defValue fallback as getLong; SharedPreferences throws ClassCastException
     * if the key holds a value of another type.
     */
    public static int getInt(@NonNull String key, int defValue) {
        if (prefs == null) {
            if(appContext == null){
                return defValue;
            }
            prefs = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            return prefs.getInt(key, defValue);
        }

        return defValue;
    }


    /**
     * Applies asynchronously; call putIntWithCommit with true for a synchronous write.
     */
    public static void putInt(@NonNull String key, int value) {
        putIntWithCommit(key, value, false);
    }

    /**
     * Same lazy open and default fallback as getInt, but for booleans.
     */
    public static boolean getBoolean(@NonNull String key, boolean defValue) {
        if (prefs == null) {
            if(appContext == null){
                return defValue;
            }
            prefs = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            return prefs.getBoolean(key, defValue);
        }

        return defValue;
    }

    public static void putBoolean(@NonNull String key, boolean value) {
        putBoolean(key, value, false);
    }

    /**
     * Same lazy open and default fallback as getInt; a stored value of another type throws
     * ClassCastException.
     */
    public static String getString(@NonNull String key, String defValue) {
        if (prefs == null) {
            if(appContext == null){
                return defValue;
            }
            prefs = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        if (prefs != null) {
            return prefs.getString(key, defValue);
        }

        return defValue;
    }

    public static String getString(@NonNull String key) {
        return getString(key, "");
    }

    public static void putString(@NonNull String key, String value) {
        putStringWithCommit(key, value, false);
    }

    /** Same as getString(key): a missing key reads as "". */
    public static String getNonEmptyString(@NonNull String key) {
        return getString(key);
    }

    /**
     * Opens the prefs lazily; returns false while no context is known.
     */
    public static boolean contains(@NonNull String key) {
        if (prefs == null) {
            if (appContext == null) {
                return false;
            }
            prefs = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        return prefs.contains(key);
    }

    // UserPrefs' named settings, under the SpHelper name that other callers use.

    public static void setString(@NonNull String key, String value) {
        UserPrefs.setString(key, value);
    }

    public static void setStringCommit(@NonNull String key, String value, boolean commit) {
        UserPrefs.setStringCommit(key, value, commit);
    }

    public static void setBoolean(@NonNull String key, boolean value) {
        UserPrefs.setBoolean(key, value);
    }

    public static boolean isStateActive() {
        return UserPrefs.isStateActive();
    }

    public static boolean isLoggedIn() {
        return UserPrefs.isLoggedIn();
    }

    public static void setInt(@NonNull String key, int value) {
        UserPrefs.setInt(key, value);
    }

    public static void setSplashJsonData(String json) {
        UserPrefs.setSplashJsonData(json);
    }

    public static int getPayNowState() {
        return UserPrefs.getPayNowState();
    }

    public static String getGenderName() {
        return UserPrefs.getGenderName();
    }

    public static void setSplashNotMatch(String gaid) {
        UserPrefs.setSplashNotMatch(gaid);
    }

    public static void setSingleBookReport(boolean status) {
        UserPrefs.setSingleBookReport(status);
    }

    public static void setNeedUploadChannelId(boolean needUpload) {
        UserPrefs.setNeedUploadChannelId(needUpload);
    }

    public static void setLong(@NonNull String key, long value) {
        UserPrefs.setLong(key, value);
    }

    public static String getInstallTimeStamp() {
        return UserPrefs.getInstallTimeStamp();
    }

    public static String getAdjustId() {
        return UserPrefs.getAdjustId();
    }

    public static void setUserCoins(String userCoins) {
        UserPrefs.setUserCoins(userCoins);
    }

    public static void setUserBonus(String bonus) {
        UserPrefs.setUserBonus(bonus);
    }

    public static void setPaymentOut(long key) {
        UserPrefs.setPaymentOut(key);
    }

    public static boolean isDevMode() {
        return UserPrefs.isDevMode();
    }

    public static String getVariableChannelCode() {
        return UserPrefs.getVariableChannelCode();
    }

    public static String getTfBid() {
        return UserPrefs.getTfBid();
    }

    public static String getPriceCurrencyCode() {
        return UserPrefs.getPriceCurrencyCode();
    }

    public static int getGender() {
        return UserPrefs.getGender();
    }

    /** The ad revenue that putFloat keeps under "sp.a.t" until it is reported; 0 when none. */
    public static float getRevenue() {
        if (prefs == null) {
            if (appContext == null) {
                return 0F;
            }
            prefs = appContext.getSharedPreferences("buenovela.sp", Context.MODE_PRIVATE);
        }
        return prefs.getFloat("sp.a.t", 0F);
    }

    public static String getAfid() {
        return getString("sp.appsflyer.id", "");
    }

    /**
     * Writes asynchronously through the two-argument putBoolean.
     */
    public static void setReaderEndRated(boolean rated) {
        putBoolean("sp.reader.rating", rated);
    }

    /** The shared instance, for callers that write through it. */
    public static SpHelper callLocalCache() {
        return getInstance();
    }
}
