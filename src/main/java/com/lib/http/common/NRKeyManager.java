package com.lib.http.common;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.signing.SignatureHelper;
import signing.HashUtils;

public class NRKeyManager {
    public static String getKey(Context ctx, String key) {
        String prefix = key + SignatureHelper.getAppSignature((Application) ctx);
        // "-1" marks the package name as unset. A null context leaves it empty.
        if (TextUtils.equals(SignatureHelper.cachedPackageName, "-1")) {
            SignatureHelper.cachedPackageName = ctx == null ? "" : ctx.getPackageName();
        }
        return HashUtils.hash(prefix + SignatureHelper.cachedPackageName);
    }
}
