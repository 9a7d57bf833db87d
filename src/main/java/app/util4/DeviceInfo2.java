/*
 * Reads device details and performance data from the shared-preferences file "sp.one" and merges
 * them with values the caller supplies. resolve reads five stored keys and uses a stored value
 * wherever the matching caller value fails isValidValue. It then normalizes all five into a
 * DeviceInfoSnapshot. Every preference read goes through the getters at the bottom. They share the
 * static AppPrefs.prefs handle and open it lazily from AppPrefs.appContext. The perf tier, score
 * and rule keys feed the readiness checks and the score bucket.
 */
package app.util4;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Locale;

public final class DeviceInfo2 {

    /**
     * Returns a snapshot whose five strings are never null: each is the trimmed caller value, else
     * the trimmed stored value, else "unknown". Stored keys are read with an empty default, so a
     * missing key never replaces anything. Example: platformCodeView "unknown" and stored
     * platform_code " X1 " give platformCode "X1"; if both are "-1", the result is "unknown".
     */
    @NonNull
    public static DeviceInfoSnapshot resolve(
            String platformCodeView,
            String socModelView,
            String hwFallbackView,
            String gpuRendererView,
            String gpuVendorView
    ) {
        String platformCode = getString("platform_code", "");
        String socModel = getString("soc_model", "");
        String hwFallback = getString("hw_fallback", "");
        String gpuRenderer = getString("gpu_renderer", "");
        String gpuVendor = getString("gpu_vendor", "");

        // A stored value is used only where the given one is not usable
        if (preferFirst(platformCode, platformCodeView)) {
            platformCodeView = platformCode;
        }
        if (preferFirst(socModel, socModelView)) {
            socModelView = socModel;
        }
        if (preferFirst(hwFallback, hwFallbackView)) {
            hwFallbackView = hwFallback;
        }
        if (preferFirst(gpuRenderer, gpuRendererView)) {
            gpuRendererView = gpuRenderer;
        }
        if (preferFirst(gpuVendor, gpuVendorView)) {
            gpuVendorView = gpuVendor;
        }

        // Only the platform code and SoC model decide this flag; the fallback and GPU fields play
        // no part. It is tested on the merged values, before normalizeValue turns unusable ones
        // into "unknown".
        boolean hasKnownValues = isValidValue(platformCodeView) || isValidValue(socModelView);

        return new DeviceInfoSnapshot(
                normalizeValue(platformCodeView),
                normalizeValue(socModelView),
                normalizeValue(hwFallbackView),
                normalizeValue(gpuRendererView),
                normalizeValue(gpuVendorView),
                hasKnownValues
        );
    }

    public static final class DeviceInfoSnapshot {
        @NonNull
        public final String platformCode;
        @NonNull
        public final String socModel;
        @NonNull
        public final String hwFallback;
        @NonNull
        public final String gpuRenderer;
        @NonNull
        public final String gpuVendor;
        public final boolean hasKnownValues;

        public DeviceInfoSnapshot(
                @NonNull String platformCode,
                @NonNull String socModel,
                @NonNull String hwFallback,
                @NonNull String gpuRenderer,
                @NonNull String gpuVendor,
                boolean hasKnownValues
        ) {
            this.platformCode = platformCode;
            this.socModel = socModel;
            this.hwFallback = hwFallback;
            this.gpuRenderer = gpuRenderer;
            this.gpuVendor = gpuVendor;
            this.hasKnownValues = hasKnownValues;
        }
    }

    /**
     * True only when first is usable and second is not, so a usable second value wins even when
     * first is usable too.
     */
    public static boolean preferFirst(String first, String second) {
        return isValidValue(first) && !isValidValue(second);
    }

    /**
     * Rejects null, empty and whitespace-only input. After trimming, it also rejects "-1",
     * "unknown" and "null" in any letter case. Example: " NULL " fails, while " 0 " passes.
     */
    public static boolean isValidValue(String value) {
        if (TextUtils.isEmpty(value)) {
            return false;
        }
        String trimmed = value.trim();
        if (trimmed.isEmpty()) {
            return false;
        }
        if ("-1".equals(trimmed)) {
            return false;
        }
        if ("unknown".equalsIgnoreCase(trimmed)) {
            return false;
        }
        return !"null".equalsIgnoreCase(trimmed);
    }

    /**
     * Maps every value rejected by isValidValue to "unknown" and trims the rest, so "  abc  "
     * becomes "abc".
     */
    @NonNull
    public static String normalizeValue(String value) {
        if (!isValidValue(value)) {
            return "unknown";
        }
        return value.trim();
    }

    /**
     * Unlike resolve, these accessors return the stored string as is, untrimmed and unchecked; the
     * default appears only when the key or the preferences handle is missing.
     */
    public static String getPlatformCode() {
        return getString("platform_code", "unknown");
    }

    public static String getSocModel() {
        return getString("soc_model", "unknown");
    }

    public static String getPerfTier() {
        return getString("device_perf_tier", "UNKNOWN");
    }

    /**
     * -1000 is returned when the key or the preferences are absent. The readiness checks and
     * getPerfScoreBucket treat that value as no score.
     */
    public static int getPerfScore() {
        return getInt("device_perf_score", -1000);
    }

    public static String getPerfRule() {
        return getString("device_perf_rule", "");
    }

    /**
     * Each getter first calls AppPrefs.getInstance(), then opens "sp.one" from AppPrefs.appContext
     * if the shared handle is still null. With no context, the handle stays null and the caller's
     * default (false here) comes back instead of a stored value.
     */
    public static boolean getBoolean(@NonNull String key) {
        AppPrefs.getInstance();
        if (AppPrefs.prefs == null) {
            Context appContext = AppPrefs.appContext;
            if (appContext != null) {
                AppPrefs.prefs = appContext.getSharedPreferences("sp.one", 0);
            }
        }
        SharedPreferences prefs = AppPrefs.prefs;
        return prefs == null ? false : prefs.getBoolean(key, false);
    }

    /**
     * Creates an editor on first use and caches it in AppPrefs.editor, returning the cached one on
     * later calls. It returns null while AppPrefs.appContext is null. Edits take effect only when
     * the caller commits or applies them.
     */
    public static SharedPreferences.Editor getPrefsEditor() {
        AppPrefs.getInstance();
        if (AppPrefs.editor == null) {
            Context appContext = AppPrefs.appContext;
            if (appContext != null) {
                AppPrefs.editor = appContext.getSharedPreferences("sp.one", 0).edit();
            }
        }

        return AppPrefs.editor;
    }

    public static int getInt(@NonNull String key, int defaultValue) {
        AppPrefs.getInstance();
        if (AppPrefs.prefs == null) {
            Context appContext = AppPrefs.appContext;
            if (appContext != null) {
                AppPrefs.prefs = appContext.getSharedPreferences("sp.one", 0);
            }
        }
        SharedPreferences prefs = AppPrefs.prefs;
        return prefs == null ? defaultValue : prefs.getInt(key, defaultValue);
    }

    public static String getString(@NonNull String key, String defaultValue) {
        AppPrefs.getInstance();
        if (AppPrefs.prefs == null) {
            Context appContext = AppPrefs.appContext;
            if (appContext != null) {
                AppPrefs.prefs = appContext.getSharedPreferences("sp.one", 0);
            }
        }
        SharedPreferences prefs = AppPrefs.prefs;
        return prefs == null ? defaultValue : prefs.getString(key, defaultValue);
    }

    public static boolean isDeviceInfoReady() {
        return getBoolean("device_info_ready");
    }

    /**
     * Needs all three perf values: a tier that is not blank or "UNKNOWN" in any case, a score
     * other than -1000, and a rule with non-whitespace text. isDeviceReady applies the same three
     * tests.
     */
    public static boolean hasPerfInfo() {
        String perfTier = getPerfTier();
        int perfScore = getPerfScore();
        String perfRule = getPerfRule();
        return !"UNKNOWN".equals(normalizeTier(perfTier))
                && perfScore != -1000
                && !(perfRule == null ? "" : perfRule.trim()).isEmpty();
    }

    public static boolean isDeviceReady() {
        if (!"UNKNOWN".equals(normalizeTier(getPerfTier())) && getPerfScore() != -1000) {
            String perfRule = getPerfRule();
            if (!(perfRule == null ? "" : perfRule.trim()).isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: a score of 4 gives "3_5", 2 gives "1_2", 0 or -7 gives "lte_0", and 9 gives
     * "gte_6". A missing tier or rule also yields "unknown", because isDeviceReady is checked
     * first.
     */
    public static String getPerfScoreBucket() {
        int score = getPerfScore();
        if (!isDeviceReady() || score == -1000) {
            return "unknown";
        }
        return score <= 0
                ? "lte_0"
                : score <= 2
                        ? "1_2"
                        : score <= 5
                                ? "3_5"
                                : "gte_6";
    }

    /**
     * Upper-casing with Locale.US keeps the result independent of the device language. Example: "
     * high " becomes "HIGH", while null or blank becomes "UNKNOWN".
     */
    public static String normalizeTier(String tier) {
        if (tier == null) {
            return "UNKNOWN";
        }
        String normalized = tier.trim().toUpperCase(Locale.US);
        return normalized.isEmpty()
                ? "UNKNOWN"
                : normalized;
    }
}
