/*
 * Gathers device-integrity signals (root, emulator, hooking, debugger, HTTP proxy and VPN) and
 * combines them into an NRSnapshot through buildSnapshot. Each top-level check calls small helpers
 * that read files, Build fields, system properties through reflection, the package manager, or the
 * sensor, telephony and connectivity services. Most helpers catch their own failures and return
 * the "not detected" value. isRooted and isEmulator add one point per positive helper and need two
 * points, though isEmulator also accepts one strong signal. isHooked and isDebuggerAttached stop
 * at the first positive.
 */
package com.ixtarex.buenovela.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.util.List;

/**
 * Has no instance fields, so every check reads the device afresh on each call and calls may come
 * in any order; nothing is cached between calls.
 */
public class NRSCUtil {

    /**
     * The JVM initializes this holder only when it is first referenced, so INSTANCE is created
     * lazily on the first getSingleInstance call, and class initialization guarantees it is
     * created once.
     */
    public static class SingleInstanceHolder {
        public static final NRSCUtil INSTANCE = new NRSCUtil();

        public static NRSCUtil getInstance() {
            return INSTANCE;
        }
    }

    public static NRSCUtil getSingleInstance() {
        return SingleInstanceHolder.getInstance();
    }

    /**
     * Fixed locations probed one by one with File.exists in hasSuBinary; the first existing path
     * is enough to report a hit.
     */
    public static final String[] suBinaryPaths = {
            "/sbin/su",
            "/system/bin/su",
            "/system/xbin/su",
            "/data/local/xbin/su",
            "/data/local/bin/su",
            "/system/sd/xbin/su",
            "/system/bin/failsafe/su",
            "/data/local/su",
            "/su/bin/su"
    };

    /**
     * Package names looked up by hasRootManagerPackage; any single installed match adds one root
     * point.
     */
    public static final String[] rootManagerPackages = {
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            "com.topjohnwu.magisk"
    };

    /**
     * 检测是否被 root.
     */
    public boolean isRooted(Context context) {
        // Each of the five checks below adds at most one point; ro.secure and ro.debuggable share
        // one check, so both being set still adds only one point.
        int score = 0;

        if (getSecureFlag() == 0 || getDebuggableFlag() == 1) {
            score++;
        }
        if (hasTestKeys()) {
            score++;
        }
        if (hasSuBinary()) {
            score++;
        }
        if (hasSuViaWhich()) {
            score++;
        }
        if (context != null && hasRootManagerPackage(context)) {
            score++;
        }

        // Two independent hits are required: ro.secure=0 plus test-keys gives 2 and returns true,
        // while a single su binary on disk gives 1 and returns false.
        boolean rt = score >= 2;
        log("RT: score = " + score + ", rt = " + rt);
        return rt;
    }

    /**
     * 检测模拟器.
     */
    public boolean isEmulator(Context context) {
        // Evidence is gathered first; its strong flag decides on its own, while its suspicious
        // flag adds only one point however many weak properties matched.
        DeviceEvidence evidence = collectDeviceEvidence();

        int score = 0;

        // 强证据（强烈倾向模拟器）
        boolean strongHit = evidence.strong;

        // 1) qemu 痕迹（计分，同时视为强证据）
        boolean qemu = isQemu();
        if (qemu) {
            score++;
        }

        // 2) 常见模拟器运营商（弱-中等）
        if (hasEmulatorOperator(context)) {
            score++;
        }

        // 3) 传感器数量极少（弱-中等）
        if (hasFewSensors(context)) {
            score++;
        }

        // 4) 其它可疑证据（弱）
        if (evidence.suspicious) {
            score++;
        }

        // 最终判定：强证据直接 true；否则需要达到一定“证据强度”
        strongHit = strongHit || qemu;
        // Example: no strong evidence, but 4 sensors and a manufacturer containing "google" give
        // score 2 and return true; a qemu device file alone returns true through strongHit even
        // though the score is only 1.
        boolean isEm = strongHit || (score >= 2);

        log("EM: score = " + score + ", strongHit = " + strongHit + ", isEm = " + isEm);
        return isEm;
    }

    /**
     * 检测被 hook.
     */
    public boolean isHooked(Context context) {
        // Checks run in order and return on the first hit, so the in-process stack and class
        // checks come before package lookups and the memory-map scan; with a null context only the
        // first two run.
        if (isXposedStackPresent()) return true;
        if (isXposedClassPresent()) return true;
        if (context != null && hasXposedManagerPackage(context)) return true;
        if (context != null && detectByStackTrace()) return true;
        if (context != null && detectByMaps()) return true;

        return false;
    }

    /**
     * 检测被调试.
     */
    public final boolean isDebuggerAttached() {
        try {
            // Short-circuits left to right: a connected or waiting debugger returns before the app
            // flags or /proc/self/status are read, and any exception thrown along the way yields
            // false.
            boolean dc = isDebuggerConnected() || isDebuggableApp(AppContext.getInstance()) || hasTracerPid();
            log("DC: detected = " + dc);
            return dc;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 检测设备是否安装代理.
     */
    public boolean isProxyDetected() {
        try {
            // Only these two JVM system properties are consulted, not the connectivity service's
            // proxy settings.
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPortStr = System.getProperty("http.proxyPort");

            if (TextUtils.isEmpty(proxyHost)) {
                return false;
            }

            // Example: a set host with port "8888" gives true; a set host with an empty or
            // non-numeric port leaves -1 and gives false; no host returns false before the port is
            // parsed.
            int proxyPort = -1;
            try {
                proxyPort = Integer.parseInt(TextUtils.isEmpty(proxyPortStr) ? "-1" : proxyPortStr);
            } catch (NumberFormatException ignore) {
            }
            log("PY: detected = " + (proxyPort != -1));
            return proxyPort != -1;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * 检测设备是否安装VPN代理.
     */
    public boolean isVpnActive(Context context) {
        if (context == null) return false;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm == null) return false;

            // Only the active network's transports are examined; no active network, or no
            // capabilities for it, yields false.
            Network network = cm.getActiveNetwork();
            if (network == null) return false;

            NetworkCapabilities caps = cm.getNetworkCapabilities(network);
            boolean vp = caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
            log("VP: detected = " + vp);
            return vp;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * 整合设备信息.
     */
    public NRSnapshot buildSnapshot(Context context) {
        // A null context returns null rather than a snapshot, so callers must handle a null
        // result.
        if (context == null) {
            return null;
        }
        // All six checks run unconditionally, each logging its own result, before the snapshot is
        // built.
        boolean rooted = isRooted(context);
        boolean hooked = isHooked(context);
        boolean emulator = isEmulator(context);
        boolean debuggerDetected = isDebuggerAttached();
        boolean proxyDetected = isProxyDetected();
        boolean vpnDetected = isVpnActive(context);

        boolean fileArtifact = false;
        // A null result from FAUtil.detect is treated as no file artifact.
        FAUtil.Result res = FAUtil.detect();
        if (res != null) {
            fileArtifact = res.isDetected();
        }

        // The snapshot derives its weighted score from these flags inside its constructor.
        NRSnapshot snapshot = new NRSnapshot(
                rooted,
                hooked,
                emulator,
                fileArtifact,
                debuggerDetected,
                proxyDetected,
                vpnDetected
        );

        log("snapshot: " + snapshot);

        return snapshot;
    }

    // ----------------------- Root detection -----------------------
    public final boolean hasSuBinary() {
        // Returns true at the first existing path in suBinaryPaths; any Throwable during the scan
        // yields false.
        try {
            for (String path : suBinaryPaths) {
                if (new File(path).exists()) {
                    return true;
                }
            }

            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    public final boolean hasSuViaWhich() {
        Process process = null;
        BufferedReader reader = null;
        try {
            // Runs the shell's which command; only the first output line matters, and any
            // non-empty line counts as finding su.
            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            return !TextUtils.isEmpty(line);
        } catch (Throwable ignore) {
            return false;
        } finally {
            // The reader is closed and the child process destroyed on every path, including an
            // exec failure where process stays null.
            try {
                if (reader != null) reader.close();
            } catch (Throwable ignore) {
            }
            if (process != null) process.destroy();
        }
    }

    public final int getDebuggableFlag() {
        try {
            // Returns 1 only when ro.debuggable is exactly "1"; a missing property or any failure
            // gives 0.
            String debuggable = getSystemProperty("ro.debuggable");
            if (debuggable == null) {
                return 0;
            }
            return "1".equals(debuggable) ? 1 : 0;
        } catch (Throwable t) {
            return 0;
        }
    }

    public final int getSecureFlag() {
        try {
            // A missing or unreadable property defaults to 1, so only an explicit "0" marks the
            // device as not secure.
            String secure = getSystemProperty("ro.secure");
            if (secure == null) {
                return 1;
            }
            return "0".equals(secure) ? 0 : 1;
        } catch (Throwable t) {
            return 1;
        }
    }

    public final boolean hasTestKeys() {
        try {
            String tags = Build.TAGS;
            // A null Build.TAGS gives false; otherwise any TAGS string containing "test-keys"
            // counts.
            return tags != null && tags.contains("test-keys");
        } catch (Throwable t) {
            return false;
        }
    }

    public final boolean hasRootManagerPackage(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            for (String pkg : rootManagerPackages) {
                // NameNotFoundException means this package is absent, so the loop moves on to the
                // next one; any other failure ends the scan with false.
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    if (info != null) {
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException ignore) {
                }
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    // ----------------------- Emulator detection -----------------------
    public final boolean isQemu() {
        try {
            // Any one of these paths existing returns true at once, and isEmulator treats that as
            // strong evidence.
            String[] files = {
                    "/dev/qemu_pipe",
                    "/dev/socket/qemud",
                    "/system/lib/libc_malloc_debug_qemu.so",
                    "/sys/qemu_trace",
                    "/system/bin/qemu-props"
            };
            for (String f : files) {
                if (new File(f).exists()) {
                    return true;
                }
            }
            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Checks Build fields and then system properties in turn. Each match sets suspicious, strong
     * matches also set strong, and each match appends a note to details. A Throwable midway stops
     * the later checks but keeps the flags and notes already gathered.
     */
    public final DeviceEvidence collectDeviceEvidence() {
        DeviceEvidence ev = new DeviceEvidence();
        StringBuilder details = new StringBuilder();

        try {
            String fingerprint = Build.FINGERPRINT;
            String model = Build.MODEL;
            String manufacturer = Build.MANUFACTURER;
            String brand = Build.BRAND;
            String device = Build.DEVICE;
            String hardware = Build.HARDWARE;
            String product = Build.PRODUCT;

            // Fingerprint, model, manufacturer, product, hardware and most property values are
            // lowercased before matching.
            if (!TextUtils.isEmpty(fingerprint)) {
                String fp = fingerprint.toLowerCase();
                if (fp.startsWith("generic") || fp.contains("vbox")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "fingerprint=" + fingerprint);
                } else if (fp.contains("test-keys")) {
                    ev.suspicious = true;
                    appendDetail(details, "fingerprint(test-keys)=" + fingerprint);
                }
            }

            if (!TextUtils.isEmpty(model)) {
                String m = model.toLowerCase();
                if (m.contains("emulator") || m.contains("android sdk built for x86") || m.contains("google_sdk")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "model=" + model);
                }
            }

            if (!TextUtils.isEmpty(manufacturer)) {
                String mf = manufacturer.toLowerCase();
                if (mf.contains("genymotion")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "manufacturer=" + manufacturer);
                } else if (mf.contains("google")) {
                    // google 本身不一定模拟器，弱证据
                    ev.suspicious = true;
                    appendDetail(details, "manufacturer(google)=" + manufacturer);
                }
            }

            if (!TextUtils.isEmpty(brand) && !TextUtils.isEmpty(device)) {
                // Brand and device are compared as given, without lowercasing, and both must start
                // with generic.
                if (brand.startsWith("generic") && device.startsWith("generic")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "brand/device=" + brand + "/" + device);
                }
            }

            if (!TextUtils.isEmpty(product)) {
                String p = product.toLowerCase();
                if (p.contains("sdk") || p.contains("emulator") || p.contains("vbox86p")) {
                    ev.suspicious = true;
                    appendDetail(details, "product=" + product);
                }
            }

            if (!TextUtils.isEmpty(hardware)) {
                String hw = hardware.toLowerCase();
                if (hw.contains("goldfish") || hw.contains("ranchu") || hw.contains("vbox") || hw.contains("qemu")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "hardware=" + hardware);
                }
            }

            // From here on values come through getPropertyOrNull, so an unreadable or empty
            // property simply skips its check.
            String ro_hardware = getPropertyOrNull("ro.hardware");
            if (!TextUtils.isEmpty(ro_hardware)) {
                String rh = ro_hardware.toLowerCase();
                if ("ttvm".equals(rh) || "nox".equals(rh) || "vbox".equals(rh) || "vbox86".equals(rh) || "android_x86".equals(rh)) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "ro.hardware=" + ro_hardware);
                } else if ("intel".equals(rh) || "cancro".equals(rh)) {
                    ev.suspicious = true;
                    appendDetail(details, "ro.hardware(maybe)=" + ro_hardware);
                }
            }

            String buildFlavor = getPropertyOrNull("ro.build.flavor");
            if (!TextUtils.isEmpty(buildFlavor)) {
                String bf = buildFlavor.toLowerCase();
                if (bf.contains("vbox") || bf.contains("sdk_gphone")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "ro.build.flavor=" + buildFlavor);
                }
            }

            String proBuildModel = getPropertyOrNull("ro.product.model");
            if (!TextUtils.isEmpty(proBuildModel)) {
                String pm = proBuildModel.toLowerCase();
                if (pm.contains("google_sdk") || pm.contains("emulator") || pm.contains("android sdk built for x86")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "ro.product.model=" + proBuildModel);
                }
            }

            String proBuildMfr = getPropertyOrNull("ro.product.manufacturer");
            if (!TextUtils.isEmpty(proBuildMfr)) {
                String pm = proBuildMfr.toLowerCase();
                if (pm.contains("genymotion") || pm.contains("netease")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "ro.product.manufacturer=" + proBuildMfr);
                }
            }

            String board = getPropertyOrNull("ro.product.board");
            if (!TextUtils.isEmpty(board)) {
                String b = board.toLowerCase();
                if (b.contains("android") || b.contains("goldfish")) {
                    ev.suspicious = true;
                    appendDetail(details, "ro.product.board=" + board);
                }
            }

            String platform = getPropertyOrNull("ro.board.platform");
            if (!TextUtils.isEmpty(platform)) {
                String p = platform.toLowerCase();
                if (p.contains("android")) {
                    ev.suspicious = true;
                    appendDetail(details, "ro.board.platform=" + platform);
                }
            }

            String baseband = getPropertyOrNull("gsm.version.baseband");
            if (!TextUtils.isEmpty(baseband)) {
                if (baseband.contains("1.0.0.0")) {
                    ev.suspicious = true;
                    ev.strong = true;
                    appendDetail(details, "gsm.version.baseband=" + baseband);
                }
            }
        } catch (Throwable ignore) {
        }

        // Matches are joined with "; ", and the string stays empty when nothing matched.
        ev.details = details.toString();
        return ev;
    }

    /**
     * Result of collectDeviceEvidence; every branch that sets strong also sets suspicious, so
     * strong implies suspicious.
     */
    public static class DeviceEvidence {
        /**
         * Joined matched values, e.g. "model=X; hardware=Y".
         */
        public String details;
        public boolean suspicious; // 弱-中等
        public boolean strong;     // 强证据
    }

    /**
     * Empty values and failures both come back as null.
     */
    public final String getPropertyOrNull(String key) {
        try {
            String v = getSystemProperty(key);
            return (TextUtils.isEmpty(v) ? null : v);
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Example: appending "a" then "b" yields "a; b"; a null builder or an empty string is ignored.
     */
    public final void appendDetail(StringBuilder sb, String s) {
        if (sb == null) return;
        if (TextUtils.isEmpty(s)) return;
        if (sb.length() > 0) sb.append("; ");
        sb.append(s);
    }

    public final boolean hasFewSensors(Context context) {
        if (context == null) return false;

        try {
            SensorManager sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sm == null) return false;
            // Counts sensors of every type: 5 or fewer returns true, 6 or more returns false.
            List<Sensor> sensors = sm.getSensorList(Sensor.TYPE_ALL);
            int count = sensors.size();
            return count <= 5;
        } catch (Throwable t) {
            return false;
        }
    }

    public final boolean hasEmulatorOperator(Context context) {
        if (context == null) return false;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) return false;

            String networkOperatorName = tm.getNetworkOperatorName();
            String simOperator = tm.getSimOperator();

            // True only when the network operator name is null, empty or "android" in any case and
            // the SIM operator is also null or empty; any other operator name returns false
            // straight away.
            if (networkOperatorName == null
                    || networkOperatorName.isEmpty()
                    || "android".equalsIgnoreCase(networkOperatorName)) {
                return simOperator == null || simOperator.isEmpty();
            }

            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    // ----------------------- Xposed detection -----------------------
    public final boolean hasXposedManagerPackage(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            // Same per-package lookup as hasRootManagerPackage, run over xposedPackages.
            for (String pkg : xposedPackages) {
                try {
                    ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
                    if (info != null) {
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException ignore) {
                }
            }

            return false;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Xposed 堆栈痕迹检测.
     */
    public boolean isXposedStackPresent() {
        try {
            // Throwing and catching a local exception captures the current call stack, which is
            // then scanned for the bridge class name.
            throw new Exception("xposed_check");
        } catch (Exception e) {
            StackTraceElement[] st = e.getStackTrace();
            for (StackTraceElement ste : st) {
                String cls = ste.getClassName();
                if (cls != null && cls.contains("de.robv.android.xposed.XposedBridge")) {
                    return true;
                }
            }
            return false;
        }
    }

    /**
     * Checked by hasXposedManagerPackage; one installed package is enough.
     */
    public static final String[] xposedPackages = {
            "de.robv.android.xposed.installer",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "org.lsposed.manager",
            "io.github.lsposed.lspatch"
    };

    public final boolean isXposedClassPresent() {
        try {
            // Loading succeeds only if the class is reachable from this class's loader; any
            // failure, including ClassNotFoundException, means not present.
            Class.forName("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable ignore) {
            return false;
        }
    }

    // ----------------------- System property helpers -----------------------
    @SuppressLint("PrivateApi")
    public String getSystemProperty(String key) {
        try {
            // android.os.SystemProperties is a hidden platform class, so it is reached through
            // reflection; any failure returns null.
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            java.lang.reflect.Method get = systemProperties.getMethod("get", String.class);
            Object result = get.invoke(null, key);
            return result != null ? (String) result : null;
        } catch (Throwable t) {
            return null;
        }
    }

    public static boolean detectByMaps() {
        try {
            // Scans this process's memory map line by line and returns true on the first line
            // naming either library; an unreadable file falls through to false.
            BufferedReader br = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = br.readLine()) != null) {
                if (line.contains("XposedBridge.jar") ||
                        line.contains("libsubstrate.so")) {
                    br.close();
                    return true;
                }
            }
            br.close();
        } catch (Exception e) {
        }

        return false;
    }

    public static boolean detectByStackTrace() {
        try {
            throw new Exception("Detect");
        } catch (Exception e) {
            // Broader than isXposedStackPresent: any frame whose class name contains the package
            // prefix or XposedBridge matches.
            for (StackTraceElement element : e.getStackTrace()) {
                if (element.getClassName().contains("de.robv.android.xposed") ||
                        element.getClassName().contains("XposedBridge"))
                    return true;
            }
        }

        return false;
    }

    // ----------------------- Debugger helpers -----------------------
    public static boolean isDebuggerConnected() {
        // True while a debugger is attached and also while the process is still waiting for one to
        // attach.
        return android.os.Debug.isDebuggerConnected() || android.os.Debug.waitingForDebugger();
    }

    public static boolean isDebuggableApp(Context ctx) {
        // Tests the FLAG_DEBUGGABLE bit of this app's own ApplicationInfo; ctx must not be null.
        return (ctx.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static boolean hasTracerPid() {
        // Reads /proc/self/status up to the TracerPid line: "TracerPid:\t1234" parses to 1234 and
        // returns true, while 0 means no tracer. An unreadable file or unparsable value returns
        // false.
        try (BufferedReader br = new BufferedReader(new FileReader("/proc/self/status"))) {
            String line;
            while ((line = br.readLine()) != null) {
                if (line.startsWith("TracerPid:")) {
                    int tracerPid = Integer.parseInt(line.substring("TracerPid:".length()).trim());
                    return tracerPid != 0;
                }
            }
        } catch (Exception e) {
        }

        return false;
    }

    // ----------------------- LogUtils -----------------------
    public final void log(String message) {
        // Messages go out only when LogUtils.isDebuggable() returns true, and each is prefixed
        // with NRSCUtil___.
        if (LogUtils.isDebuggable()) {
            LogUtils.d("NRSCUtil___" + message);
        }
    }
}
