/*
 * Computes and caches the upper-case hex MD5 fingerprint of the app's first signing certificate,
 * read through PackageManager. The value lives in the static cachedSignature. "-1" there means not
 * yet computed, and "" means no fingerprint could be read. Once the value is anything other than
 * "-1", later calls return it without querying PackageManager again.
 */
package app.signing;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class SignatureHelper {

    /**
     * Holds the sentinel "-1" until the first call to getAppSignature. After that it holds either
     * the hex fingerprint or "".
     */
    public static String cachedSignature = "-1";


    /** The app's package name for request signing; "-1" until RequestSigner caches it. */
    public static String cachedPackageName = "-1";

    public SignatureHelper() {
    }

    // Upper-case hex MD5 of the app's first signing certificate; cached after the first call.
    public static String getAppSignature(Application application) {
        if (!TextUtils.equals(cachedSignature, "-1")) {
            return cachedSignature;
        }
        if (application != null) {
            PackageManager packageManager = application.getPackageManager();
            String packageName = application.getPackageName();
            Signature[] signers;
            try {
                if (Build.VERSION.SDK_INT >= 28) {
                    // GET_SIGNING_CERTIFICATES
                    signers = packageManager.getPackageInfo(packageName, 134217728).signingInfo
                            .getApkContentsSigners();
                } else {
                    // GET_SIGNATURES
                    signers = packageManager.getPackageInfo(packageName, 64).signatures;
                }
            } catch (Exception e) {
                e.printStackTrace();
                // A failed lookup caches "", so later calls return "" without retrying.
                cachedSignature = "";
                signers = null;
            }
            if (signers != null && signers.length > 0) {
                int i = 0;
                byte[] certificate = signers[0].toByteArray();
                StringBuilder builder = new StringBuilder();
                try {
                    MessageDigest digest = MessageDigest.getInstance("MD5");
                    digest.reset();
                    digest.update(certificate);
                    byte[] hash = digest.digest();
                    int length = hash.length;
                    for (; i < length; i++) {
                        int value = hash[i] & 0xff;
                        // Single-digit values get a leading zero so each byte yields two hex
                        // digits. For example, 0x0a becomes "0a", and the 16-byte MD5 yields 32
                        // characters.
                        if (Integer.toHexString(value).length() == 1) {
                            builder.append("0");
                            builder.append(Integer.toHexString(value));
                        } else {
                            builder.append(Integer.toHexString(value));
                        }
                    }
                } catch (NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                cachedSignature = builder.toString().toUpperCase();
            }
        }
        // A null application or an empty signer array leaves "-1" in place. Turning it into ""
        // stops later calls from trying again.
        if (TextUtils.equals(cachedSignature, "-1")) {
            cachedSignature = "";
        }
        return cachedSignature;
    }
}
