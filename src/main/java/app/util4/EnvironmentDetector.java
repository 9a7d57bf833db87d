/*
 * Builds a one-shot ScoreSnapshot of the runtime environment by running independent probe groups
 * in sequence inside buildSnapshot: root indicators scored into a small integer, Xposed hook
 * traces, emulator evidence from Build fields, system properties, device files, telephony and
 * sensors, then debugger, HTTP proxy and VPN state, and finally the Frida probe result. Each group
 * catches its own exceptions and falls back to a default, so one failing probe does not stop the
 * others. Hidden system properties are read by reflection through getSystemProperty, and
 * getSystemPropertyOrNull folds empty results to null. appendReason gathers emulator evidence
 * text, and logDebug writes intermediate scores only when AppLogger.debugEnabled is set.
 */
package app.util4;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Debug;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.ixtarex.buenovela.AppContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;

import app.startup.DebugLog;

/**
 * Holds only static members and keeps no state between calls, so every buildSnapshot call probes
 * the environment again from scratch.
 */
public final class EnvironmentDetector {

    /**
     * Package names looked up during root scoring; the loop stops at the first installed one, so
     * this list adds at most one point however many match.
     */
    public static final String[] superUserApps = {
            "com.noshufou.android.su",
            "com.thirdparty.superuser",
            "eu.chainfire.supersu",
            "com.koushikdutta.superuser",
            "com.zachspong.temprootremovejb",
            "com.ramdroid.appquarantine",
            ""
    };

    /**
     * Absolute paths tested with File.exists during root scoring; as with superUserApps, the first
     * hit adds one point and ends the scan.
     */
    public static final String[] suPaths = {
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
     * Package names consulted only after both the first stack walk and the Class.forName lookup
     * found nothing.
     */
    public static final String[] xposedApps = {
            "de.robv.android.xposed.installer",
            "com.solohsu.android.edxp.manager",
            "org.meowcat.edxposed.manager",
            "org.lsposed.manager",
            "io.github.lsposed.lspatch"
    };


    /**
     * Joins non-empty descriptions with "; " so no separator leads or repeats; appending "a" then
     * "b" to an empty builder gives "a; b". A null or empty desc leaves the builder unchanged.
     */
    public static void appendReason(String desc, StringBuilder sb) {
        if (TextUtils.isEmpty(desc)) return;
        if (sb.length() > 0) sb.append("; ");
        sb.append(desc);
    }


    /**
     * Calls the hidden android.os.SystemProperties.get(String) through reflection; any failure,
     * such as the class or method being unreachable, is caught and yields null instead of an
     * exception.
     */
    public static String getSystemProperty(String key) {
        String value = null;
        try {
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            Object obj = get.invoke(null, key);
            if (obj != null) {
                value = (String) obj;
            }
        } catch (Throwable t) {
            value = null;
        }
        return value;
    }

    /**
     * The message string is still built by the caller; it is only written out while
     * AppLogger.debugEnabled is true.
     */
    public static void logDebug(String meg) {
        if (AppLogger.debugEnabled)
            DebugLog.log("", meg);
    }

    /**
     * Returns null for a null context; otherwise runs every probe synchronously, including file
     * reads, a spawned process and package queries, and packs seven booleans into a new
     * ScoreSnapshot.
     */
    public static ScoreSnapshot buildSnapshot(Context context) {
        if (context == null) return null;

        // Starting guess from ro.secure: any value other than "0", a missing property or a failure
        // counts as true; this flag only chooses the base score and is overwritten after scoring.
        boolean rooted;
        try {
            String ro_secure = getSystemProperty("ro.secure");
            if (ro_secure != null) {
                rooted = !"0".equals(ro_secure);
            } else {
                rooted = true;
            }
        } catch (Throwable e) {
            rooted = true;
        }

        // Base score is 1 when ro.secure is "0", or when it is not "0" but ro.debuggable is "1";
        // otherwise 0. Example: ro.secure=1 and ro.debuggable=0 give 0.
        int score = 0;
        if (rooted) {
            boolean suspect_Root_1;
            try {
                String ro_debuggable = getSystemProperty("ro.debuggable");
                if (ro_debuggable != null) {
                    suspect_Root_1 = "1".equals(ro_debuggable);
                } else {
                    suspect_Root_1 = false;
                }
            } catch (Throwable e) {
                suspect_Root_1 = false;
            }
            if (!suspect_Root_1) {
                score = 0;
            } else {
                score = 1;
            }
        } else {
            score = 1;
        }

        // A build tag containing "test-keys" adds one point.
        try {
            String Tags = Build.TAGS;
            if (Tags != null && Tags.contains("test-keys")) {
                score += 1;
            }
        } catch (Throwable e) {
        }

        try {
            for (String suPath : suPaths) {
                if (new File(suPath).exists()) {
                    score += 1;
                    break;
                }
            }
        } catch (Throwable e) {
        }

        // Counts one point if the spawned command prints any non-empty first line; the finally
        // block closes the reader and destroys the process even when exec or reading throws.
        Process process = null;
        BufferedReader in = null;
        try {
            process = Runtime.getRuntime().exec(new String[]{"/system/xbin/which", ""});
            in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (!TextUtils.isEmpty(in.readLine())) {
                score += 1;
            }
        } catch (Throwable e) {
        } finally {
            try {
                if (in != null) in.close();
            } catch (Throwable e) {
            }
            if (process != null) {
                process.destroy();
            }
        }

        // NameNotFoundException is the normal result for an absent package and only moves on to
        // the next name; an installed match adds one point and stops the loop.
        try {
            PackageManager packageManager = context.getPackageManager();
            for (String superUserApp : superUserApps) {
                try {
                    if (packageManager.getApplicationInfo(superUserApp, 0) != null) {
                        score += 1;
                        break;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                }
            }
        } catch (Throwable e) {
        }

        // The verdict needs two of at most five points (base, test-keys, su file, command output,
        // package). Example: base 0 with test-keys alone stays false, while base 1 plus an su file
        // gives true.
        rooted = score >= 2;
        logDebug("RT: score = " + score + "" + rooted);

        // Xposed checks form a cascade: each later step runs only while the earlier ones found
        // nothing, ending with a scan of the process memory map.
        boolean suspectXposed = false;
        try {
            // Throwing and catching locally captures the current call stack, where an injected
            // bridge class would appear as a frame's class name.
            throw new Exception("xposed_check");
        } catch (Exception e) {
            StackTraceElement[] stackTraceElement = e.getStackTrace();
            int length = stackTraceElement.length;
            for (int i = 0; i < length; i++) {
                String className = stackTraceElement[i].getClassName();
                if (className != null && className.contains("de.robv.android.xposed.XposedBridge")) {
                    suspectXposed = true;
                    break;
                }
            }
            if (!suspectXposed) {
                try {
                    // If the bridge class can be loaded, the framework counts as present and no
                    // further Xposed check runs.
                    Class.forName("de.robv.android.xposed.XposedBridge");
                    suspectXposed = true;
                } catch (Throwable notFound) {
                    // Reached only when the class lookup threw; the package scan and the second
                    // stack walk below both run inside this branch.
                    try {
                        PackageManager packageManager = context.getPackageManager();
                        for (String xposedApp : xposedApps) {
                            try {
                                if (packageManager.getApplicationInfo(xposedApp, 0) != null) {
                                    suspectXposed = true;
                                    break;
                                }
                            } catch (PackageManager.NameNotFoundException ignored) {
                            }
                        }

                    } catch (Throwable ignored) {
                    }
                    // Second stack walk with a looser match on the package prefix or the bare
                    // class name; since every check here only sets the flag to true, running it
                    // after a package hit changes nothing.
                    try {
                        throw new Exception("Detect");
                    } catch (Exception detect) {
                        StackTraceElement[] detectTrace = detect.getStackTrace();
                        int detectLength = detectTrace.length;
                        for (int j = 0; j < detectLength; j++) {
                            String detectClassName = detectTrace[j].getClassName();
                            if (detectClassName.contains("de.robv.android.xposed") || detectClassName.contains("XposedBridge")) {
                                suspectXposed = true;
                                break;
                            }
                        }
                        if (!suspectXposed) {
                            try {
                                // Reads this process's memory map line by line and stops at the
                                // first line naming either library; any I/O error leaves the flag
                                // as it was.
                                BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"));
                                while (true) {
                                    String line = reader.readLine();
                                    if (line == null) break;
                                    if (line.contains("XposedBridge.jar") || line.contains("libsubstrate.so")) {
                                        suspectXposed = true;
                                        break;
                                    }
                                }
                                reader.close();
                            } catch (Exception ignored) {
                            }
                        }
                    }
                }
            }
        }

        // Receives emulator evidence strings through appendReason, one entry per matching check.
        StringBuilder sb = new StringBuilder();
        // rom: strong emulator evidence; suspectEmulator: any emulator evidence
        boolean rom = false;
        boolean suspectEmulator = false;
        // All Build and property checks share this single try, so an exception in one skips every
        // later check in the block while keeping flags already set.
        try {
            String fp = Build.FINGERPRINT;
            String mdl = Build.MODEL;
            String manu = Build.MANUFACTURER;
            String brd = Build.BRAND;
            String dev = Build.DEVICE;
            String hw = Build.HARDWARE;
            String prod = Build.PRODUCT;

            // Values are lowercased before matching; the test-keys branch is weaker evidence and
            // sets only suspectEmulator, and it is tried only when the first condition does not
            // match.
            if (!TextUtils.isEmpty(fp)) {
                String lower = fp.toLowerCase();
                if (lower.startsWith("generic")
                        || lower.contains("")) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("fingerprint=" + fp, sb);
                } else if (lower.contains("test-keys")) {
                    suspectEmulator = true;
                    appendReason("fingerprint(test-keys)=" + fp, sb);
                }
            }
            // Model names typical of SDK emulator images count as strong evidence.
            if (!TextUtils.isEmpty(mdl)) {
                String lower = mdl.toLowerCase();
                if (lower.contains("emulator")
                        || lower.contains("android sdk built for x86")
                        || lower.contains("google_sdk")
                ) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("model=" + mdl, sb);
                }
            }

            // A Genymotion manufacturer is strong evidence; any other manufacturer containing
            // "google" reaches the else branch and counts only as weak evidence.
            if (!TextUtils.isEmpty(manu) && manu.toLowerCase().contains("genymotion")) {
                rom = true;
                suspectEmulator = true;
                appendReason("manufacturer=" + manu, sb);
            } else if (!TextUtils.isEmpty(manu)) {
                String lower = manu.toLowerCase();
                if (lower.contains("google")) {
                    suspectEmulator = true;
                    appendReason("manufacturer(google)=" + manu, sb);
                }
            }

            // Brand and device must both start with "generic"; unlike the neighbouring checks this
            // comparison is case-sensitive.
            if (!TextUtils.isEmpty(brd) && !TextUtils.isEmpty(dev)
                    && brd.startsWith("generic") && dev.startsWith("generic")
            ) {
                rom = true;
                suspectEmulator = true;
                appendReason("brand/device=" + brd + "/" + dev, sb);
            }
            // Product matches set only suspectEmulator, never rom.
            if (!TextUtils.isEmpty(prod)) {
                String lower = prod.toLowerCase();
                if (lower.contains("sdk")
                        || lower.contains("emulator")
                        || lower.contains("")
                ) {
                    suspectEmulator = true;
                    appendReason("product=" + prod, sb);
                }
            }
            // Hardware names such as goldfish or ranchu count as strong evidence.
            if (!TextUtils.isEmpty(hw)) {
                String lower = hw.toLowerCase();
                if (lower.contains("goldfish")
                        || lower.contains("ranchu")
                        || lower.contains("")
                        || lower.contains("")
                ) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("hardware=" + hw, sb);
                }
            }

            // A missing or empty property skips its check through getSystemPropertyOrNull;
            // ro.hardware uses exact equality on the lowercased value, with intel and cancro
            // counted only as weak evidence.
            String ro_hardware = getSystemPropertyOrNull("ro.hardware");
            if (!TextUtils.isEmpty(ro_hardware)) {
                String lower = ro_hardware.toLowerCase();
                if (
                        "".equals(lower)
                                || "".equals(lower)
                                || "".equals(lower)
                                || "".equals(lower)
                                || "android_x86".equals(lower)

                ) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("ro.hardware=" + ro_hardware, sb);
                } else if (
                        "intel".equals(lower)
                                || "cancro".equals(lower)
                ) {
                    suspectEmulator = true;
                    appendReason("ro.hardware(maybe)=" + ro_hardware, sb);
                }
            }

            // Both flavor branches set the same flags and differ only in which substring matched.
            String ro_flavor = getSystemPropertyOrNull("ro.build.flavor");
            if (!TextUtils.isEmpty(ro_flavor)) {
                String lower = ro_flavor.toLowerCase();
                if (lower.contains("")) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("ro.build.flavor=" + ro_flavor, sb);
                } else if (lower.contains("sdk_gphone")) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("ro.build.flavor=" + ro_flavor, sb);
                }
            }

            String ro_prod = getSystemPropertyOrNull("ro.product.model");
            if (!TextUtils.isEmpty(ro_prod)) {
                String lower = ro_prod.toLowerCase();
                if (lower.contains("google_sdk")
                        || lower.contains("emulator")
                        || lower.contains("android sdk built for x86")
                ) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("ro.product.model=" + ro_prod, sb);
                }
            }
            // Manufacturer property matches count as strong evidence.
            String ro_prod_manu = getSystemPropertyOrNull("ro.product.manufacturer");
            if (!TextUtils.isEmpty(ro_prod_manu)) {
                String lower = ro_prod_manu.toLowerCase();
                if (lower.contains("genymotion")
                        || lower.contains("netease")
                ) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("ro.product.manufacturer=" + ro_prod_manu, sb);
                }
            }
            // Board and platform matches below set only suspectEmulator.
            String ro_prod_board = getSystemPropertyOrNull("ro.product.board");
            if (!TextUtils.isEmpty(ro_prod_board)) {
                String lower = ro_prod_board.toLowerCase();
                if (lower.contains("android")
                        || lower.contains("goldfish")
                ) {
                    suspectEmulator = true;
                    appendReason("ro.product.board=" + ro_prod_board, sb);
                }
            }
            String ro_board = getSystemPropertyOrNull("ro.board.platform");
            if (!TextUtils.isEmpty(ro_board)) {
                String lower = ro_board.toLowerCase();
                if (lower.contains("android")
                ) {
                    suspectEmulator = true;
                    appendReason("ro.board.platform=" + ro_board, sb);
                }
            }
            String ro_base = getSystemPropertyOrNull("gsm.version.baseband");
            if (!TextUtils.isEmpty(ro_base)) {
                if (ro_base.contains("1.0.0.0")
                ) {
                    rom = true;
                    suspectEmulator = true;
                    appendReason("gsm.version.baseband=" + ro_base, sb);
                }
            }
        } catch (Throwable e) {
        }

        // Device files tested for existence; the first one found sets the flag and ends the loop.
        boolean suspect_qemu_pipe = false;
        try {
            String[] suspect_paths = {
                    "/dev/qemu_pipe",
                    "/dev/socket/qemud",
                    "/system/lib/libc_malloc_debug_qemu.so",
                    "",
                    "/system/bin/qemu-props",
            };
            for (String filePath : suspect_paths) {
                if (new File(filePath).exists()) {
                    suspect_qemu_pipe = true;
                    break;
                }
            }
        } catch (Throwable e) {
        }
        // Emulator score: one point for any Build or property evidence, one for a device file, one
        // for missing operator data and one for a short sensor list, for a maximum of 4.
        int emulator = suspectEmulator ? 1 : 0;
        if (suspect_qemu_pipe) emulator += 1;

        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                String operatorName = tm.getNetworkOperatorName();
                String simOperator = tm.getSimOperator();

                // Adds a point only when the network operator name is null, empty or "android" in
                // any case and the SIM operator is also null or empty.
                if (
                        (operatorName == null
                                || "android".equalsIgnoreCase(operatorName)
                                || operatorName.isEmpty())
                                && (simOperator == null || simOperator.isEmpty())) {
                    emulator += 1;
                }
            }
        } catch (Throwable e) {
        }

        try {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            if (sensorManager != null) {
                // Five or fewer sensors of all types adds a point; six or more adds nothing.
                int size = sensorManager.getSensorList(Sensor.TYPE_ALL).size();
                if (size <= 5) {
                    emulator += 1;
                }
            }
        } catch (Throwable e) {
        }

        // Strong hit: any strong Build or property evidence, or any emulator device file, decides
        // the result by itself.
        boolean noxPlayer = rom || suspect_qemu_pipe;

        // Without a strong hit two points are needed; for example a google manufacturer (1) plus
        // five sensors (1) gives 2 and marks an emulator, while either one alone does not.
        boolean emulatorCapable = noxPlayer || emulator >= 2;
        logDebug("EM: score = " + emulator + ", strongHit = " + noxPlayer + "" + emulatorCapable);

        // True when a debugger is attached or awaited, when the application carries the debuggable
        // flag, or when /proc/self/status reports a non-zero TracerPid.
        boolean mDebuggerConnected;
        try {
            mDebuggerConnected = Debug.isDebuggerConnected() || Debug.waitingForDebugger();
            if (!mDebuggerConnected) {
                // The flag is read from the AppContext singleton's ApplicationInfo, not from the
                // context passed in.
                boolean debuggable = (AppContext.getInstance().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                if (debuggable) {
                    mDebuggerConnected = true;
                } else {
                    boolean debuggerConnected = false;
                    try {
                        String pidStr = "TracerPid:";
                        BufferedReader reader = new BufferedReader(new FileReader("/proc/self/status"));
                        while (true) {
                            String line = reader.readLine();
                            if (null == line) {
                                break;
                            }
                            if (line.startsWith(pidStr)) {
                                // TracerPid holds the id of the tracing process and is 0 when
                                // none; the text after the label is trimmed and parsed, and a
                                // parse error is caught, leaving false.
                                int tracerPid = Integer.parseInt(line.substring(pidStr.length()).trim());
                                reader.close();
                                if (tracerPid != 0) {
                                    debuggerConnected = true;
                                }
                                break;
                            }
                        }
                        reader.close();
                    } catch (Exception ignored) {
                    }
                    mDebuggerConnected = debuggerConnected;
                }
            }
            logDebug("DC: detected = " + mDebuggerConnected);
        } catch (Exception e) {
            mDebuggerConnected = false;
        }

        //  HTTP proxy
        boolean mProxyConnected;
        try {
            // Only JVM system properties are read. A host counts as a proxy only when the port
            // parses to something other than -1: host with port "8888" gives true, host with no
            // port or a non-numeric port gives false, and no host gives false.
            String proxyHost = System.getProperty("http.proxyHost");
            String proxyPortStr = System.getProperty("http.proxyPort");

            boolean tunnelEnabled = false;
            if (!TextUtils.isEmpty(proxyHost)) {
                int proxyPort;
                try {
                    if (TextUtils.isEmpty(proxyPortStr)) {
                        proxyPortStr = "-1";
                    }
                    proxyPort = Integer.parseInt(proxyPortStr);
                } catch (NumberFormatException e) {
                    proxyPort = -1;
                }
                tunnelEnabled = proxyPort != -1;
                logDebug("PY: detected = " + tunnelEnabled);
            }
            mProxyConnected = tunnelEnabled;
        } catch (Throwable e) {
            mProxyConnected = false;
        }

        //  VPN
        boolean mVPNConnected;
        try {
            boolean vpnConnected = false;
            // Needs an active network whose capabilities include the VPN transport; a missing
            // manager, network or capabilities object leaves the result false.
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            if (cm != null) {
                Network network = cm.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities nc = cm.getNetworkCapabilities(network);
                    if (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                        vpnConnected = true;
                    }
                    logDebug("VP: detected = " + vpnConnected);
                }
            }
            mVPNConnected = vpnConnected;
        } catch (Throwable e) {
            mVPNConnected = false;
        }

        // Frida is reported present if any one of the six probe flags in the result is set.
        FridaDetector.FridaResult state = FridaDetector.detect();
        boolean isFridaExist = state.process || state.maps || state.ports || state.fds || state.threads || state.stack;
        // Flags are passed positionally in this order: root, Xposed, emulator, Frida, debugger,
        // proxy, VPN.
        ScoreSnapshot info = new ScoreSnapshot(
                rooted,
                suspectXposed,
                emulatorCapable,
                isFridaExist,
                mDebuggerConnected,
                mProxyConnected,
                mVPNConnected);
        logDebug("snapshot: " + info);
        return info;
    }

    /**
     * Returns null for a missing, empty or failed lookup, so one TextUtils.isEmpty check guards
     * each property read in buildSnapshot.
     */
    public static String getSystemPropertyOrNull(String key) {
        try {
            String value = getSystemProperty(key);
            if (TextUtils.isEmpty(value)) value = null;
            return value;
        } catch (Throwable e) {
            return null;
        }
    }
}
