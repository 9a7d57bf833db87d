package app.analytics;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.os.SystemClock;

import com.ixtarex.buenovela.AppContext;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import app.adapter.TrackParams;
import app.network.ThreadPools;
import app.util4.DeviceInfoUtils;
import app.util4.EnvironmentDetector;
import app.util4.ScoreSnapshot;
import app.util4.UserPrefs;

/**
 * Builds an analytics snapshot of install source, signing certificate hash, version, channels and
 * environment flags. Each platform lookup here catches its own failure and falls back to an empty,
 * built-in or "unknown" value.
 */
public final class InstallSourceInspector {

    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * object.
     */
    public static volatile InstallSourceInspector instance;

    /**
     * Guards init so the baseline task is queued at most once per process, even when calls race.
     */
    public final AtomicBoolean initialized = new AtomicBoolean(false);

    public static InstallSourceInspector getInstance() {
        if (instance == null) {
            synchronized (InstallSourceInspector.class) {
                if (instance == null) {
                    instance = new InstallSourceInspector();
                }
            }
        }
        return instance;
    }

    public void init(AppContext app) {
        // compareAndSet flips the flag atomically, so a repeated or concurrent call returns here
        // without queuing a second task.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }
        final Context appContext = app.getApplicationContext();
        // Taken on the calling thread before queuing, so it marks when init ran, not when the task
        // starts. elapsedRealtime ignores wall-clock changes.
        final long baselineAt = SystemClock.elapsedRealtime();
        ThreadPools.executeBackground(new InstallIntegrityBaselineTask(appContext, baselineAt));
    }

    /**
     * A null context is accepted. Package, installer and signature lookups are then skipped and
     * their fields fall back to built-in, empty or "unknown" values.
     */
    public static InstallSourceSnapshot collectSnapshot(Context context) {
        PackageInfo packageInfo = null;
        try {
            if (context != null) {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            }
        } catch (Throwable ignored) {
        }
        // Uses the built-in name when package info could not be read or its versionName is empty.
        String versionName = packageInfo != null && !isEmpty(packageInfo.versionName)
                ? packageInfo.versionName
                : InstallSourceSnapshot.valueOrUnknown("2.8.8.1188");
        // getLongVersionCode exists only from API 28 (P). Older releases expose the int
        // versionCode, widened to long here. The literal is used only when package info is
        // missing.
        long versionCode = packageInfo == null
                ? 2881188L
                : Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                ? packageInfo.getLongVersionCode()
                : packageInfo.versionCode;
        // Starts empty, so any failure below is classified as "adb_or_unknown".
        String installerPkg = "";
        try {
            if (context != null) {
                PackageManager pm = context.getPackageManager();
                String pkg = context.getPackageName();
                // From API 30 (R) the lookup order is installing package, then initiating package,
                // then the older getInstallerPackageName. Each step runs only if the previous one
                // gave null or empty.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    InstallSourceInfo info = pm.getInstallSourceInfo(pkg);
                    installerPkg = info == null ? "" : info.getInstallingPackageName();
                    if (isEmpty(installerPkg)) {
                        installerPkg = info == null ? "" : info.getInitiatingPackageName();
                    }
                    if (isEmpty(installerPkg)) {
                        installerPkg = pm.getInstallerPackageName(pkg);
                    }
                } else {
                    installerPkg = pm.getInstallerPackageName(pkg);
                }
            }
        } catch (Throwable ignored) {
            // Discards any partial value, so a failed lookup is reported the same as no installer.
            installerPkg = "";
        }
        SignatureInfo signature = collectSignature(context);
        ScoreSnapshot securitySnapshot = EnvironmentDetector.snapshot(context);
        String category = classifyInstaller(installerPkg);
        // Only these store categories count as an official store install
        boolean officialStore = "google_play".equals(category) || "samsung_store".equals(category)
                || "amazon_appstore".equals(category) || "huawei_appgallery".equals(category)
                || "oppo_market".equals(category) || "vivo_store".equals(category)
                || "xiaomi_market".equals(category) || "onestore".equals(category);
        return new InstallSourceSnapshot(
                InstallSourceSnapshot.valueOrUnknown(installerPkg),
                InstallSourceSnapshot.valueOrUnknown(category),
                officialStore,
                InstallSourceSnapshot.valueOrUnknown(signature.sha256),
                InstallSourceSnapshot.valueOrUnknown(signature.status),
                signature.count,
                versionCode,
                InstallSourceSnapshot.valueOrUnknown(versionName),
                InstallSourceSnapshot.valueOrUnknown(DeviceInfoUtils.getChannelCode()),
                InstallSourceSnapshot.valueOrUnknown(DeviceInfoUtils.getOriginalChannel()),
                InstallSourceSnapshot.valueOrUnknown(UserPrefs.getVariableChannelCode()),
                securitySnapshot != null,
                securitySnapshot == null ? -1 : securitySnapshot.score,
                securitySnapshot != null && securitySnapshot.rootFlag,
                securitySnapshot != null && securitySnapshot.etFlag,
                securitySnapshot != null && securitySnapshot.xposedFlag,
                securitySnapshot != null && securitySnapshot.faFlag,
                securitySnapshot != null && securitySnapshot.dcFlag,
                securitySnapshot != null && securitySnapshot.pyFlag,
                securitySnapshot != null && securitySnapshot.vpFlag);
    }

    /**
     * Returns status "ok" with the SHA-256 of the first certificate and the certificate count.
     * Returns "unavailable" when nothing can be read, or "error" if reading throws.
     */
    private static SignatureInfo collectSignature(Context context) {
        if (context == null) {
            return new SignatureInfo("", "unavailable", 0);
        }
        try {
            PackageInfo packageInfo = null;
            // GET_SIGNING_CERTIFICATES (API 28+) fills signingInfo. Older releases fill the
            // signatures array instead.
            int flags = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                    ? PackageManager.GET_SIGNING_CERTIFICATES
                    : PackageManager.GET_SIGNATURES;
            try {
                packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
            } catch (Throwable ignored) {
            }
            if (packageInfo == null) {
                return new SignatureInfo("", "unavailable", 0);
            }
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                SigningInfo signingInfo = packageInfo.signingInfo;
                if (signingInfo == null) {
                    return new SignatureInfo("", "unavailable", 0);
                }
                // With multiple signers the current APK signers are used. With one signer the
                // rotation history is used, where the platform puts the original certificate at
                // index 0, so the hash stays stable across key rotation.
                signatures = signingInfo.hasMultipleSigners()
                        ? signingInfo.getApkContentsSigners()
                        : signingInfo.getSigningCertificateHistory();
            } else {
                signatures = packageInfo.signatures;
            }
            if (signatures == null || signatures.length == 0) {
                return new SignatureInfo("", "unavailable", 0);
            }
            // Only the first certificate is hashed; count records how many were returned.
            return new SignatureInfo(sha256Hex(signatures[0].toByteArray()), "ok", signatures.length);
        } catch (Throwable ignored) {
            return new SignatureInfo("", "error", 0);
        }
    }

    /**
     * Lowercase hex, two characters per byte: a 32-byte digest gives 64 characters. Null or empty
     * input, or a digest failure, yields "".
     */
    public static String sha256Hex(byte[] source) {
        if (source == null || source.length == 0) {
            return "";
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hashed = digest.digest(source);
            StringBuilder builder = new StringBuilder(hashed.length * 2);
            for (byte item : hashed) {
                // The & 0xFF mask turns byte -1 into 255, so it prints "ff" rather than a
                // sign-extended value. Locale.US keeps the digits ASCII.
                builder.append(String.format(Locale.US, "%02x", item & 0xFF));
            }
            return builder.toString();
        } catch (Throwable ignored) {
            return "";
        }
    }

    /**
     * Both null and "" count as empty; whitespace does not.
     */
    public static boolean isEmpty(String value) {
        return value == null || value.length() == 0;
    }

    /**
     * Empty or null input gives "adb_or_unknown", and any unlisted package gives "other". Both
     * package-installer names map to "package_installer", which collectSnapshot does not count as
     * an official store.
     */
    public static String classifyInstaller(String installerPackage) {
        if (isEmpty(installerPackage)) {
            return "adb_or_unknown";
        }
        switch (installerPackage) {
            case "com.amazon.venezia":
                return "amazon_appstore";
            case "com.huawei.appmarket":
                return "huawei_appgallery";
            case "com.sec.android.app.samsungapps":
                return "samsung_store";
            case "com.heytap.market":
            case "com.oppo.market":
                return "oppo_market";
            case "com.android.vending":
                return "google_play";
            case "com.google.android.packageinstaller":
            case "com.android.packageinstaller":
                return "package_installer";
            case "com.xiaomi.market":
                return "xiaomi_market";
            case "com.bbk.appstore":
                return "vivo_store";
            case "com.skt.skaf.A000Z00040":
                return "onestore";
            default:
                return "other";
        }
    }

    /**
     * Returned by collectSignature; sha256 is empty whenever status is not "ok".
     */
    public static final class SignatureInfo {
        public final String sha256;
        public final String status;
        public final int count;

        public SignatureInfo(String sha256, String status, int count) {
            this.sha256 = sha256;
            this.status = status;
            this.count = count;
        }
    }

    /**
     * Immutable. When built by collectSnapshot, every string field has passed through
     * valueOrUnknown and is never null or empty.
     */
    public static final class InstallSourceSnapshot {
        public final String installSourcePackage;
        public final String installSourceCategory;
        public final boolean officialStoreInstall;
        public final String signatureSha256;
        public final String signatureStatus;
        public final int signatureCount;
        public final long versionCode;
        public final String versionName;
        public final String appChannel;
        public final String originalChannel;
        public final String variableChannel;
        /**
         * False when no environment snapshot was available; the risk score is then -1 and every
         * flag below is false.
         */
        public final boolean securitySnapshotReady;
        public final int securityRiskScore;
        public final boolean isRoot;
        public final boolean isEmulator;
        public final boolean isXposed;
        public final boolean isFrida;
        public final boolean isDebuggable;
        public final boolean isProxy;
        public final boolean isVpn;

        public InstallSourceSnapshot(String installSourcePackage,
                              String installSourceCategory,
                              boolean officialStoreInstall,
                              String signatureSha256,
                              String signatureStatus,
                              int signatureCount,
                              long versionCode,
                              String versionName,
                              String appChannel,
                              String originalChannel,
                              String variableChannel,
                              boolean securitySnapshotReady,
                              int securityRiskScore,
                              boolean isRoot,
                              boolean isEmulator,
                              boolean isXposed,
                              boolean isFrida,
                              boolean isDebuggable,
                              boolean isProxy,
                              boolean isVpn) {
            this.installSourcePackage = installSourcePackage;
            this.installSourceCategory = installSourceCategory;
            this.officialStoreInstall = officialStoreInstall;
            this.signatureSha256 = signatureSha256;
            this.signatureStatus = signatureStatus;
            this.signatureCount = signatureCount;
            this.versionCode = versionCode;
            this.versionName = versionName;
            this.appChannel = appChannel;
            this.originalChannel = originalChannel;
            this.variableChannel = variableChannel;
            this.securitySnapshotReady = securitySnapshotReady;
            this.securityRiskScore = securityRiskScore;
            this.isRoot = isRoot;
            this.isEmulator = isEmulator;
            this.isXposed = isXposed;
            this.isFrida = isFrida;
            this.isDebuggable = isDebuggable;
            this.isProxy = isProxy;
            this.isVpn = isVpn;
        }

        /**
         * Builds a new map on every call. Build flavor and build type are fixed literals, not read
         * from the snapshot.
         */
        public HashMap<String, Object> toHashMap() {
            HashMap<String, Object> map = new HashMap<>();
            map.put("install_source_package", installSourcePackage);
            map.put("install_source_category", installSourceCategory);
            map.put("official_store_install", officialStoreInstall);
            map.put("app_signature_sha256", signatureSha256);
            map.put("app_signature_status", signatureStatus);
            // Adds the signature count together with an "unknown" match value
            TrackParams.putParams(signatureCount, "app_signature_count", "app_signature_match", "unknown", map);
            map.put("app_version_code", versionCode);
            map.put("app_version_name", versionName);
            map.put("build_flavor", valueOrUnknown("Origin"));
            map.put("build_type", valueOrUnknown("release"));
            map.put("app_channel", appChannel);
            map.put("original_channel", originalChannel);
            map.put("variable_channel", variableChannel);
            map.put("security_snapshot_ready", securitySnapshotReady);
            map.put("security_risk_score", securityRiskScore);
            map.put("is_root", isRoot);
            map.put("is_emulator", isEmulator);
            map.put("is_xposed", isXposed);
            map.put("is_frida", isFrida);
            map.put("is_debuggable", isDebuggable);
            map.put("is_proxy", isProxy);
            map.put("is_vpn", isVpn);
            return map;
        }

        /**
         * Replaces null or "" with "unknown", so reported string fields are never blank.
         */
        public static String valueOrUnknown(String value) {
            return isEmpty(value) ? "unknown" : value;
        }
    }
}
