/*
 * Collects hardware facts at startup, scores the device into a LOW, MID or HIGH tier, saves
 * everything and reports it. initialize gathers platform and SoC names from system properties and
 * Build fields, GPU strings via queryGlInfo, and CPU, memory, display and media class figures. It
 * then runs DeviceInfo2.resolve, evaluatePerformance and storeInfo in that order. storeInfo writes
 * preferences, reports, and hands the perf values to a background PerfUpdateTask; buildReportMap
 * later reads the stored values back for the analytics event. The GL strings are cached in static
 * fields shared across calls, and initialize skips the whole run while the stored rule still
 * matches PERF_RULE.
 */
package xb;

import android.content.Context;
import android.opengl.GLES20;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.analytics.DevicePerfReporter;
import app.analytics.EventLogger;
import app.network.ThreadPools;
import app.util4.AppLogger;
import app.util4.AppPrefs;
import app.util4.DeviceInfo;
import app.util4.DeviceInfo2;
import app.util4.DeviceInfo2.DeviceInfoSnapshot;

import xb.HardwareTables.PerfResult;

import java.util.HashMap;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

import model.DeviceSnapshot;

public final class HardwareInfo {

    /**
     * Version tag saved with each score; initialize recomputes whenever the stored rule differs,
     * so changing this string forces a re-score on the next start.
     */
    private static final String PERF_RULE = "2026Q2_v9";
    private static final String UNKNOWN = "unknown";
    private static final String PERF_UNKNOWN = "UNKNOWN";
    private static final String PERF_LOW = "LOW";
    private static final String PERF_MID = "MID";
    private static final String PERF_HIGH = "HIGH";
    /**
     * Scores at or above 6 are HIGH and scores below LOW_TIER_EXCLUSIVE_ROOF (2) are LOW; 2 to 5
     * is MID unless the renderer checks in evaluatePerformance push the result back to LOW.
     */
    private static final int HIGH_TIER_THRESHOLD = 6;
    private static final int LOW_TIER_EXCLUSIVE_ROOF = 2;

    /**
     * Preference keys written by storeInfo; buildReportMap and initialize read several of them
     * back, so renaming one stops already stored values from being found.
     */
    private static final String PREF_KEY_PLATFORM_CODE = "platform_code";
    private static final String PREF_KEY_SOC_MODEL = "soc_model";
    private static final String PREF_KEY_HW_FALLBACK = "hw_fallback";
    private static final String PREF_KEY_GPU_RENDERER = "gpu_renderer";
    private static final String PREF_KEY_GPU_VENDOR = "gpu_vendor";
    private static final String PREF_KEY_REFRESH_RATE = "refresh_rate";
    private static final String PREF_KEY_IS_64BIT = "is_64bit";
    private static final String PREF_KEY_PERFORMANCE_CLASS = "performance_class";
    private static final String PREF_KEY_CPU_CORES = "cpu_cores";
    private static final String PREF_KEY_CPU_MAX_FREQ = "cpu_max_freq";
    private static final String PREF_KEY_TOTAL_RAM = "total_ram";
    private static final String PREF_KEY_TOTAL_ROM = "total_rom";
    private static final String PREF_KEY_DEVICE_INFO_READY = "device_info_ready";
    private static final String PREF_KEY_DEVICE_PERF_TIER = "device_perf_tier";
    private static final String PREF_KEY_DEVICE_PERF_SCORE = "device_perf_score";
    private static final String PREF_KEY_DEVICE_PERF_RULE = "device_perf_rule";

    /**
     * Returns the first argument that isUnset does not reject, as given, or the empty string when
     * every argument is null, blank or "-1"; e.g. ("", "-1", "abc") yields "abc".
     */
    @NonNull
    public static String firstNonEmpty(@Nullable String... values) {
        for (String value : values) {
            if (!isUnset(value)) return value;
        }
        return "";
    }

    /**
     * Writes the collected values and the perf result in two editor batches, each skipped when
     * DeviceInfo2 has no editor. It then calls DevicePerfReporter and queues the background
     * update, in that order.
     */
    public static void storeInfo(@NonNull DeviceInfoSnapshot info, float refreshRate, boolean is64Bit,
                                 int performanceClass, int cpuCores, int cpuMaxFreqMhz, int totalRam,
                                 int totalRom, @NonNull PerfResult perfResult,
                                 @NonNull DeviceSnapshot deviceSnapshot) {
        if (DeviceInfo2.getPrefsEditor() != null) {
            DeviceInfo2.getPrefsEditor()
                    .putString(PREF_KEY_PLATFORM_CODE, info.platformCode)
                    .putString(PREF_KEY_SOC_MODEL, info.socModel)
                    .putString(PREF_KEY_HW_FALLBACK, info.hwFallback)
                    .putString(PREF_KEY_GPU_RENDERER, info.gpuRenderer)
                    .putString(PREF_KEY_GPU_VENDOR, info.gpuVendor)
                    .putFloat(PREF_KEY_REFRESH_RATE, refreshRate)
                    .putBoolean(PREF_KEY_IS_64BIT, is64Bit)
                    .putInt(PREF_KEY_PERFORMANCE_CLASS, performanceClass)
                    .putInt(PREF_KEY_CPU_CORES, cpuCores)
                    .putInt(PREF_KEY_CPU_MAX_FREQ, cpuMaxFreqMhz)
                    .putInt(PREF_KEY_TOTAL_RAM, totalRam)
                    .putInt(PREF_KEY_TOTAL_ROM, totalRom)
                    .putBoolean(PREF_KEY_DEVICE_INFO_READY, info.hasKnownValues)
                    .apply();
        }

        if (DeviceInfo2.getPrefsEditor() != null) {
            // The tier is normalized through DeviceInfo2 and the rule trimmed, with a null rule
            // treated as empty, before deciding which score is stored.
            String normalizedTier = DeviceInfo2.normalizeTier(perfResult.tier);
            String rule = perfResult.rule == null ? "" : perfResult.rule.trim();
            // -1000 marks an unusable result: it is stored whenever the normalized tier is UNKNOWN
            // or the rule is blank. For example, UNKNOWN with score 3 stores -1000, while MID with
            // a non-blank rule keeps its real score.
            int persistedScore = PERF_UNKNOWN.equals(DeviceInfo2.normalizeTier(normalizedTier))
                    || rule.trim().isEmpty()
                    ? -1000
                    : perfResult.score;
            DeviceInfo2.getPrefsEditor()
                    .putString(PREF_KEY_DEVICE_PERF_TIER, normalizedTier)
                    .putInt(PREF_KEY_DEVICE_PERF_SCORE, persistedScore)
                    .putString(PREF_KEY_DEVICE_PERF_RULE, rule)
                    .apply();
        }

        // The stored perf values are reported only after both preference batches have been applied.
        DevicePerfReporter.report();

        // Tier, rule and score come back through the DeviceInfo2 getters rather than from
        // perfResult, so the task receives what those getters return after the writes above; SoC,
        // platform and the known-values flag come straight from info.
        ThreadPools.executeBackground(new PerfUpdateTask(
                info.socModel,
                info.platformCode,
                DeviceInfo2.getPerfTier(),
                DeviceInfo2.getPerfRule(),
                info.hasKnownValues,
                DeviceInfo2.getPerfScore()
        ));
    }

    /**
     * Runs the collect, score and store pipeline unless an earlier run left both ready flags set
     * and stored the current PERF_RULE. Any exception inside the pipeline is caught and only
     * logged when debug logging is on, so a failure before storeInfo leaves earlier stored values
     * in place.
     */
    public static void initialize(Context context) {
        boolean infoReady = DeviceInfo2.getBoolean(PREF_KEY_DEVICE_INFO_READY);
        boolean deviceReady = DeviceInfo2.isDeviceReady();
        String storedRule = DeviceInfo2.getPerfRule();
        boolean sameRule = TextUtils.equals(PERF_RULE, storedRule);
        if (infoReady && deviceReady && sameRule) {
            if (AppLogger.debugEnabled) {
                AppLogger.logDebug("HardwareParam already initialized");
            }
            return;
        }
        if (AppLogger.debugEnabled && infoReady && deviceReady && !sameRule) {
            AppLogger.logDebug("HardwareParam perf rule changed, recalc: oldRule="
                    + storedRule + ", newRule=" + PERF_RULE);
        }
        if (AppLogger.debugEnabled) {
            AppLogger.logDebug("HardwareParam start");
        }

        try {
            // Four platform properties are tried in order, and the first one that is not null,
            // blank or "-1" wins; if all four are unset the result is "", which becomes UNKNOWN
            // below.
            String platformCode = firstNonEmpty(
                    getSystemProperty("ro.board.platform"),
                    getSystemProperty("ro.boot.platform"),
                    getSystemProperty("ro.boot.hardware"),
                    getSystemProperty("ro.hardware")
            );

            String socModel;
            // Build.SOC_MODEL exists only from API 31, so older devices and blank values fall
            // through to the SoC system properties below.
            if (Build.VERSION.SDK_INT >= 31 && Build.SOC_MODEL != null) {
                socModel = Build.SOC_MODEL.trim();
            } else {
                socModel = "";
            }
            if (isUnset(socModel)) {
                socModel = firstNonEmpty(
                        getSystemProperty("ro.soc.model"),
                        getSystemProperty("ro.product.soc.model"),
                        getSystemProperty("ro.hardware.chipname")
                );
            }

            // Build fields are trimmed here because, unlike property reads, they do not pass
            // through getSystemProperty.
            String hwFallback = firstNonEmpty(
                    Build.HARDWARE == null ? "" : Build.HARDWARE.trim(),
                    Build.BOARD == null ? "" : Build.BOARD.trim(),
                    Build.DEVICE == null ? "" : Build.DEVICE.trim()
            );

            // Reads the GPU strings into the static cache, or reuses them if an earlier call
            // already filled it.
            queryGlInfo();
            String gpuRenderer = glRenderer == null ? "unknown" : glRenderer;
            String gpuVendor = glVendor == null ? "unknown" : glVendor;

            // 60 Hz is kept when the window service is missing or the display query throws.
            float refreshRate = 60f;
            try {
                WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                if (wm != null) refreshRate = wm.getDefaultDisplay().getRefreshRate();
            } catch (Exception ignored) {
                // Keep default.
            }

            // Any non-empty 64-bit ABI list counts as 64-bit; a false value costs one point in
            // evaluatePerformance.
            boolean is64Bit = Build.SUPPORTED_64_BIT_ABIS != null && Build.SUPPORTED_64_BIT_ABIS.length > 0;
            // MEDIA_PERFORMANCE_CLASS is read only on Android S and later; the default 0 earns no
            // scoring bonus.
            int performanceClass = 0;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                performanceClass = Build.VERSION.MEDIA_PERFORMANCE_CLASS;
            }

            int cpuCores = DeviceInfo.getCpuCores();
            // kHz to MHz by integer division, e.g. 2,841,600 kHz becomes 2841 MHz; a non-positive
            // result later counts as a missing metric.
            int cpuMaxFreqMhz = DeviceInfo.getCpuMaxFreqKhz() / 1000;
            // Bytes to MiB before the int cast, e.g. 8,589,934,592 bytes becomes 8192.
            int totalRam = (int) (DeviceInfo.getTotalRam(context) / (1024L * 1024L));
            int totalRom = (int) (DeviceInfo.getTotalRom() / (1024L * 1024L));

            // Blank or "-1" names become "unknown" here, so these three identifiers reach resolve
            // as "unknown" rather than blank.
            String safePlatformCode = isUnset(platformCode) ? UNKNOWN : platformCode;
            String safeSocModel = isUnset(socModel) ? UNKNOWN : socModel;
            String safeHwFallback = isUnset(hwFallback) ? UNKNOWN : hwFallback;
            // The stored perf state is captured before resolve and storeInfo run, so
            // evaluatePerformance can hand back the previous result unchanged when this run lacks
            // CPU or RAM figures.
            boolean wasPerfReady = DeviceInfo2.isDeviceReady();
            String perfTierBefore = DeviceInfo2.getPerfTier();
            int perfScoreBefore = DeviceInfo2.getPerfScore();
            String perfRuleBefore = DeviceInfo2.getPerfRule();

            DeviceInfoSnapshot info = DeviceInfo2.resolve(
                    safePlatformCode,
                    safeSocModel,
                    safeHwFallback,
                    gpuRenderer,
                    gpuVendor
            );
            // wasPerfReady acts as the preserve flag: a device that already has stored perf data
            // keeps it when metrics are missing, while a first run is scored with the
            // missing-metric penalties instead.
            PerfResult perfResult = evaluatePerformance(
                    info,
                    cpuMaxFreqMhz,
                    totalRam,
                    performanceClass,
                    is64Bit,
                    wasPerfReady,
                    perfTierBefore,
                    perfScoreBefore,
                    perfRuleBefore
            );
            // Must run before buildReportMap below, which reads these stored values back rather
            // than using the locals.
            storeInfo(info, refreshRate, is64Bit, performanceClass, cpuCores, cpuMaxFreqMhz, totalRam, totalRom,
                    perfResult, new DeviceSnapshot());

            if (AppLogger.debugEnabled) {
                // Uses the same condition as the preserve branch in evaluatePerformance, so this
                // message appears exactly when the stored result was reused.
                if (wasPerfReady && (cpuMaxFreqMhz <= 0 || totalRam <= 0)) {
                    AppLogger.logDebug("HardwareParam keep stored perf result due to incomplete metrics: cpuMaxFreqMhz="
                            + cpuMaxFreqMhz + ", totalRamMb=" + totalRam + ", storedRule="
                            + perfRuleBefore);
                }
                AppLogger.logDebug("HardwareParam initialized: platform=" + info.platformCode
                        + ", soc=" + info.socModel
                        + ", hwfb=" + info.hwFallback
                        + ", gpu=" + info.gpuRenderer
                        + ", vendor=" + info.gpuVendor
                        + ", refreshRate=" + refreshRate
                        + ", is64Bit=" + is64Bit
                        + ", pc=" + performanceClass
                        + ", cores=" + cpuCores
                        + ", freqMhz=" + cpuMaxFreqMhz
                        + ", ramMb=" + totalRam
                        + ", romMb=" + totalRom
                        + ", perfTier=" + perfResult.tier
                        + ", perfScore=" + perfResult.score
                        + ", perfRule=" + perfResult.rule);
            }

            EventLogger.report("sbxx", buildReportMap());
        } catch (Exception e) {
            if (AppLogger.debugEnabled) {
                AppLogger.logError("HardwareParam init error: " + e.getMessage());
            }
        }
    }

    /**
     * GPU strings cached for the process; once glRenderer is non-null, queryGlInfo returns at once
     * without touching EGL.
     */
    public static String glRenderer;
    public static String glVendor;

    /**
     * Creates a throwaway EGL context on a 1x1 pbuffer only to read GL_RENDERER and GL_VENDOR,
     * because glGetString needs a current context. If no config matches or any exception occurs,
     * both fields become "unknown". The finally block unbinds and destroys whatever was created
     * and terminates the display, and it also runs after the early return.
     */
    public static void queryGlInfo() {
        if (glRenderer != null) return;
        EGL10 egl = null;
        EGLDisplay display = null;
        EGLContext context = null;
        EGLSurface surface = null;
        try {
            egl = (EGL10) EGLContext.getEGL();
            display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            egl.eglInitialize(display, new int[2]);

            // Asks for 8-bit red, green and blue channels; only one matching config is requested.
            int[] configAttribs = {
                    EGL10.EGL_RED_SIZE, 8,
                    EGL10.EGL_GREEN_SIZE, 8,
                    EGL10.EGL_BLUE_SIZE, 8,
                    EGL10.EGL_RENDERABLE_TYPE, 4,
                    EGL10.EGL_NONE
            };
            EGLConfig[] configs = new EGLConfig[1];
            int[] numConfigs = new int[1];
            egl.eglChooseConfig(display, configAttribs, configs, 1, numConfigs);
            // With no matching config no context can be made; setting both strings to unknown also
            // stops later calls from retrying.
            if (numConfigs[0] == 0) {
                glRenderer = glVendor = UNKNOWN;
                return;
            }

            // 0x3098: EGL_CONTEXT_CLIENT_VERSION
            int[] contextAttribs = {0x3098, 2, EGL10.EGL_NONE};
            context = egl.eglCreateContext(display, configs[0], EGL10.EGL_NO_CONTEXT, contextAttribs);

            int[] surfaceAttribs = {EGL10.EGL_WIDTH, 1, EGL10.EGL_HEIGHT, 1, EGL10.EGL_NONE};
            // The pbuffer gives eglMakeCurrent a surface to bind, since there is no window here.
            surface = egl.eglCreatePbufferSurface(display, configs[0], surfaceAttribs);
            egl.eglMakeCurrent(display, surface, surface, context);

            String renderer = GLES20.glGetString(GLES20.GL_RENDERER);
            String vendor = GLES20.glGetString(GLES20.GL_VENDOR);
            // Null or empty GL strings are cached as "unknown", so a successful query leaves the
            // cache non-null.
            glRenderer = TextUtils.isEmpty(renderer) ? UNKNOWN : renderer;
            glVendor = TextUtils.isEmpty(vendor) ? UNKNOWN : vendor;
        } catch (Exception e) {
            glRenderer = glVendor = UNKNOWN;
        } finally {
            // Cleanup needs the display; the surface and context are destroyed only if their
            // creation was reached.
            if (egl != null && display != null) {
                try {
                    egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
                    if (surface != null) egl.eglDestroySurface(display, surface);
                    if (context != null) egl.eglDestroyContext(display, context);
                    egl.eglTerminate(display);
                } catch (Exception ignored) {
                    // Cleanup failures are ignored.
                }
            }
        }
    }

    /**
     * Builds the analytics payload from stored preferences, defaulting numbers to -1 and strings
     * to "unknown" so that missing keys stand apart from real values; the SDK level and the brand,
     * model and device Build fields are read live.
     */
    public static HashMap<String, Object> buildReportMap() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("soc", DeviceInfo2.getSocModel());
        map.put("platform_code", DeviceInfo2.getPlatformCode());
        map.put("hw_fallback", DeviceInfo2.getString(PREF_KEY_HW_FALLBACK, UNKNOWN));
        map.put("cpu_cores", DeviceInfo2.getInt(PREF_KEY_CPU_CORES, -1));
        map.put("cpu_max_freq_mhz", DeviceInfo2.getInt(PREF_KEY_CPU_MAX_FREQ, -1));
        map.put("total_ram_mb", DeviceInfo2.getInt(PREF_KEY_TOTAL_RAM, -1));
        map.put("total_rom_mb", DeviceInfo2.getInt(PREF_KEY_TOTAL_ROM, -1));
        map.put("gpu_renderer", DeviceInfo2.getString(PREF_KEY_GPU_RENDERER, UNKNOWN));
        map.put("gpu_vendor", DeviceInfo2.getString(PREF_KEY_GPU_VENDOR, UNKNOWN));
        // Refresh rate is read from the "sp.one" preferences, which are opened from
        // AppPrefs.appContext if not yet created. It falls back to 60 when they cannot be opened.
        AppPrefs.getInstance();
        if (AppPrefs.prefs == null) {
            Context appContext = AppPrefs.appContext;
            if (appContext != null) {
                AppPrefs.prefs = appContext.getSharedPreferences("sp.one", Context.MODE_PRIVATE);
            }
        }
        map.put("refresh_rate", AppPrefs.prefs != null
                ? AppPrefs.prefs.getFloat(PREF_KEY_REFRESH_RATE, 60f) : 60f);
        map.put("is_64bit", DeviceInfo2.getBoolean(PREF_KEY_IS_64BIT));
        map.put("android_sdk", Build.VERSION.SDK_INT);
        map.put("performance_class", DeviceInfo2.getInt(PREF_KEY_PERFORMANCE_CLASS, 0));
        map.put("is_ready", DeviceInfo2.getBoolean(PREF_KEY_DEVICE_INFO_READY));
        map.put("device_perf_tier", DeviceInfo2.getPerfTier());
        map.put("device_perf_score", DeviceInfo2.getPerfScore());
        map.put("device_perf_rule", DeviceInfo2.getPerfRule());
        map.put("device_perf_valid", DeviceInfo2.hasPerfInfo());
        map.put("device_perf_score_bucket", DeviceInfo2.getPerfScoreBucket());
        map.put("brand", Build.BRAND);
        map.put("model", Build.MODEL);
        map.put("device", Build.DEVICE);
        return map;
    }

    /**
     * Null, whitespace-only and "-1" after trimming count as unset; e.g. " -1 " is unset but "0"
     * is not.
     */
    public static boolean isUnset(@Nullable String value) {
        return value == null || value.trim().isEmpty() || "-1".equals(value.trim());
    }

    /** 通过反射读取系统属性，失败时返回空串。 */
    public static String getSystemProperty(String key) {
        String value = "";
        // Throwable is caught, not just Exception, so linkage errors from the hidden API also
        // leave the empty result; a non-null result is trimmed before it is returned.
        try {
            String result = (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class, String.class).invoke(null, key, "");
            if (result != null) {
                value = result.trim();
            }
        } catch (Throwable ignored) {
            // Keep empty value.
        }
        return value;
    }

    /**
     * Scores the device from CPU frequency, RAM, media performance class, ABI and three name
     * lists, then maps the score to a tier tagged with PERF_RULE. Example: 2600 MHz gives +2, 8192
     * MB gives +2, class 33 gives +1, and 64-bit with no list hits adds nothing, so a score of 5
     * is MID.
     */
    public static PerfResult evaluatePerformance(@NonNull DeviceInfoSnapshot info,
            int freqMhz, int totalRamMb, int perfClass, boolean is64Bit,
            boolean preserveExistingPerfResult,
            @Nullable String storedPerfTier, int storedPerfScore,
            @Nullable String storedPerfRule) {
        // 已有结果且 CPU 频率或内存缺失时，沿用已存储的结果。
        if (preserveExistingPerfResult && (freqMhz <= 0 || totalRamMb <= 0)) {
            return new PerfResult(storedPerfTier, storedPerfScore, storedPerfRule);
        }

        // SoC names are upper-cased with a fixed locale to match the SoC tables; empty, "-1" and
        // "NULL" collapse to UNKNOWN, which is also what enables the platform fallback.
        String normalizedSoc = TextUtils.isEmpty(info.socModel)
                ? "" : info.socModel.trim().toUpperCase(Locale.US);
        if (normalizedSoc.isEmpty()
                || "-1".equals(normalizedSoc)
                || "NULL".equals(normalizedSoc)) {
            normalizedSoc = PERF_UNKNOWN;
        }

        // Platform codes are lower-cased because LowTierPlatforms holds lower-case entries.
        String normalizedPlatform = TextUtils.isEmpty(info.platformCode)
                ? "" : info.platformCode.trim().toLowerCase(Locale.US);
        // Runs of whitespace collapse to one space and the text is upper-cased, so renderer
        // strings can match the table entries exactly.
        String normalizedGpuRenderer = TextUtils.isEmpty(info.gpuRenderer)
                ? "" : info.gpuRenderer.trim().replaceAll("\\s+", " ").toUpperCase(Locale.US);
        boolean unknownSoc = PERF_UNKNOWN.equals(normalizedSoc);

        // The bands below use inclusive upper bounds, e.g. exactly 2400 MHz earns 1 while 2401 MHz
        // earns 2.
        int score = 0;

        // CPU 频率打分。
        if (freqMhz <= 2000) score += 0;
        else if (freqMhz <= 2400) score += 1;
        else if (freqMhz <= 2800) score += 2;
        else if (freqMhz <= 3200) score += 3;
        else score += 4;

        // 内存打分。
        if (totalRamMb <= 0) score += 0;
        else if (totalRamMb <= 3072) score -= 1;
        else if (totalRamMb <= 4096) score += 0;
        else if (totalRamMb <= 6144) score += 1;
        else if (totalRamMb <= 8192) score += 2;
        else if (totalRamMb <= 10240) score += 3;
        else score += 4;

        // Media performance class 打分。
        if (perfClass >= 35) score += 2;
        else if (perfClass >= 33) score += 1;

        // 数据缺失或非 64 位时扣分。
        if (freqMhz <= 0) score -= 1;
        // A missing RAM figure earns 0 in its band and then loses 1 here, netting -1, the same as
        // 3072 MB or less; a frequency at or below 0 likewise nets -1, against 0 for 1 to 2000
        // MHz.
        if (totalRamMb <= 0) score -= 1;
        if (!is64Bit) score -= 1;

        // These are exact set lookups, so a name carrying any extra suffix misses.
        boolean highTierSoc = HardwareTables.HighTierSocs.contains(normalizedSoc);
        boolean lowTierSoc = HardwareTables.LowTierSocs.contains(normalizedSoc);
        // The platform list is used only when the SoC is unknown, and UNKNOWN is not in
        // LowTierSocs, so the SoC and platform penalties cannot both apply.
        boolean lowTierPlatformFallback = unknownSoc && HardwareTables.LowTierPlatforms.contains(normalizedPlatform);

        // SoC 与平台名单加减分。
        if (highTierSoc) score += 1;
        if (lowTierSoc) score -= 1;
        if (lowTierPlatformFallback) score -= 1;

        boolean lowTierRenderer = false;
        // An empty renderer skips both checks; otherwise the exact lookup runs first, and the
        // keyword scan runs only on a miss and stops at the first hit.
        if (!normalizedGpuRenderer.isEmpty()) {
            if (HardwareTables.LowTierGpuRenderers.contains(normalizedGpuRenderer)) {
                lowTierRenderer = true;
            } else {
                for (String keyword : HardwareTables.LowTierGpuKeywords) {
                    if (normalizedGpuRenderer.contains(keyword)) {
                        lowTierRenderer = true;
                        break;
                    }
                }
            }
        }
        // Adreno 610 单独判断。
        boolean adreno610 = normalizedGpuRenderer.contains("ADRENO (TM) 610");
        // The renderer penalty is at most one point; the separate substring flag above subtracts
        // nothing and only raises the bar for MID below.
        if (lowTierRenderer) score -= 1;

        String tier;
        // Below 2 is LOW and 6 or more is HIGH. In between, a high-tier SoC is always MID;
        // otherwise a low-tier renderer needs more than 3, and the separate flag needs more than
        // 4. Example: score 4 with a low-tier renderer is MID, but LOW if the separate flag also
        // holds.
        if (score < LOW_TIER_EXCLUSIVE_ROOF) {
            tier = PERF_LOW;
        } else {
            // 高端 SoC 直接进 MID；低端 renderer 与 Adreno 610 需要更高分数才能进 MID。
            if (score >= HIGH_TIER_THRESHOLD) tier = PERF_HIGH;
            else if (highTierSoc || ((!lowTierRenderer || score > 3) && (!adreno610 || score > 4))) tier = PERF_MID;
            else tier = PERF_LOW;
        }

        // Every computed result carries PERF_RULE, which storeInfo needs non-blank to keep the
        // real score.
        return new PerfResult(tier, score, PERF_RULE);
    }

}
