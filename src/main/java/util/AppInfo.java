package util;

import android.app.Application;
import android.content.Context;

import app.signing.SignatureHelper;

/**
 * What the request signers append to the text they sign: the MD5 of the app's signing
 * certificate (SignatureHelper) and the package name, which stays "-1" until a signer caches it.
 */
public class AppInfo {

    public static String packageName = "-1";

    /** The certificate MD5 under the name the API client's signing step reads it. */
    public static String getAbSwitchType(Context context) {
        return getInfo(context);
    }

    public static String getInfo(Context context) {
        return SignatureHelper.getAppSignature(context == null ? null : (Application) context.getApplicationContext());
    }
}
