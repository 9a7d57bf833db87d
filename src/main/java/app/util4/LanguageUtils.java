/*
 * Stores, reads and applies the app's UI language. The choice lives in the sp.app.language
 * preference, where the value system (also the default when nothing is stored) is read as es.
 * getCurrentLanguage is the one source from which the display name, API language, API key and web
 * path helpers derive. setLanguage records a new code in preferences, in a second store and in the
 * HTTP headers, then calls applyLocale only when the language differs from the current
 * configuration.
 */
package app.util4;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatDelegate;

import com.ixtarex.buenovela.R;
import com.lib.admanager.core.AppOpenAdHelper;

import w9.HttpConfig;
import locale.LocaleWrapper;
import app.startup.StartupState;

import java.util.Locale;

/**
 * 多语言
 */
public final class LanguageUtils {

    /**
     * 修改App Locale
     *
     * @param context     上下文
     * @param newLanguage 语言
     */
    public static void setLanguage(Context context, String newLanguage) {
        if (newLanguage == null) {
            return;
        }
        // App-open ads are turned off before the switch, even when the language turns out to be
        // unchanged.
        AppOpenAdHelper.Companion.getInstance().setMCanShowAppOpen(false);
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // From API 24 the configuration holds a locale list, so its first entry is used; older
        // versions have a single locale field.
        Locale currentLocale = Build.VERSION.SDK_INT >= 24
                ? LocaleUtils.getFirstLocale(configuration.getLocales())
                : configuration.locale;
        Locale targetLocale = new Locale(newLanguage, "");
        Locale newLocale = new Locale(newLanguage, "");

        // The code is saved and put in the headers before the comparison, so a repeat call with
        // the same language still rewrites all three.
        UserPrefs.setString("sp.app.language", newLanguage);
        SpHelper.getInstance().putString("currentLanguage", newLanguage);
        HttpConfig.headers.put("currentLanguage", newLanguage);
        // Only language codes are compared; the new locale has an empty country, and the current
        // locale's country is ignored.
        boolean isSame = TextUtils.equals(targetLocale.getLanguage(), currentLocale.getLanguage());
        if (isSame) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("相同语言：" + newLanguage);
            }
            return;
        }
        applyLocale(context, newLocale);
    }

    public static String getApiLanguage() {
        // Maps stored codes to the server's codes: in becomes id and fil becomes fi, and every
        // other code passes through unchanged.
        String lan = getCurrentLanguage();
        // 转换部分语言代码
        if ("in".equals(lan)) {
            lan = "id";
        } else if ("fil".equals(lan)) {
            lan = "fi";
        }
        return lan;
    }

    public static String getLanguageDisplayName() {
        return getLanguageName(getCurrentLanguage());
    }

    /** The display name of a language code, as getLanguageDisplayName gives it. */
    public static String getLanguageName(String language) {
        // Any code other than pt or en, including null, is named Español, which matches es as the
        // default language.
        if ("pt".equals(language)) {
            return "Português";
        } else if ("en".equals(language)) {
            return "English";
        }else {
            return "Español";
        }

    }

    public static String getGenderLabel(String gender) {
        // Returns an empty string for any value other than MALE or FEMALE.
        String label = "";
        if ("MALE".equals(gender)) {
            label = StartupState.getAppContext().getResources().getString(R.string.mine_male_lab);
        } else if ("FEMALE".equals(gender)) {
            label = StartupState.getAppContext().getResources().getString(R.string.mine_female_lab);
        }
        return label;
    }

    public static String getCurrentLanguage() {
        String language = UserPrefs.getString("sp.app.language", "system");
        // The system value is not resolved against the device settings; it is mapped straight to
        // es.
        if (TextUtils.equals(language, "system")) {
            language = "es";
        }
        return language;
    }

    public static String getApiKey() {
        String languageCode = getCurrentLanguage();
        int appMode = StartupState.appMode;

        String apiKey;
        // Codes other than es and en share the default key.
        switch (languageCode) {
            case "es":
                apiKey = "YOUR_ES_API_KEY";
                break;
            case "en":
                apiKey = "YOUR_EN_API_KEY";
                break;
            default:
                apiKey = "YOUR_DEFAULT_API_KEY";
                break;
        }

        if (AppLogger.debugEnabled) {
            // 只输出密钥前几位
            AppLogger.logDebug("KEY:" + apiKey.substring(0, Math.min(4, apiKey.length())) + "****");
        }
        return apiKey;
    }

    public static String languageNameToCode(String value) {
        // Unknown or null names map to es, the same default that getCurrentLanguage uses.
        if (TextUtils.equals(value, "PORTUGUESE")) {
            return "pt";
        } else if (TextUtils.equals(value, "ENGLISH")) {
            return "en";
        } else {
            return "es";
        }
    }

    /**
     * 切换语言
     *
     * @param context 上下文
     * @param locale  语言
     */
    public static void applyLocale(Context context, Locale locale) {
        //设置所选语言
        AppCompatDelegate.setApplicationLocales(LocaleWrapper.wrap(locale));
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("设置语言：" + locale.getLanguage() + " : " + context.toString());
        }
    }

    /** The names other callers use for getCurrentLanguage. */
    public static String getLanguageCode() {
        return getCurrentLanguage();
    }

    public static String getLanguage() {
        return getCurrentLanguage();
    }

    /** The names other callers use: each sets the language as setLanguage does. */
    public static void changeLanguage(Context context, String language) {
        setLanguage(context, language);
    }

    public static void applyLanguage(Context context, String language) {
        setLanguage(context, language);
    }

    public static void updateLanguage(Context context, String language) {
        setLanguage(context, language);
    }

    public static String getLanguageName() {
        return getLanguageDisplayName();
    }

    public static String getCurrentLanguageName() {
        return getLanguageDisplayName();
    }

    /** The language segment of the web pages' paths, with no slash. */
    public static String getWebLanguageName() {
        // Returns the stored code itself, for example pt, rather than a display name.
        return getCurrentLanguage();
    }
}
