/*
 * Builds the release part of the app context from build info: type is debug when the app is
 * debuggable and release otherwise, plus the SHA-1 and SHA-256 signatures when they can be read.
 */
package ads.callback;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.BuildInfo;

public final class ReleaseInfoFactory {
    @NonNull
    public static Context.App.Release create(@NonNull android.content.Context context) {
        BuildInfo buildInfo = BuildInfo.obtain(context);
        Context.App.Release.Builder timestamp = Context.App.Release.newBuilder();
        String type = "release";
        if (buildInfo.isDebuggable()) {
            type = "debug";
        }
        timestamp.setType(type);
        String sha1Signature = buildInfo.getSha1Signature(context);
        // Empty or null signatures are left unset instead of being written as empty strings.
        if (!TextUtils.isEmpty(sha1Signature)) {
            timestamp.setSignatureSHA1(sha1Signature);
        }
        String hash256 = buildInfo.getSha256Signature(context);
        if (!TextUtils.isEmpty(hash256)) {
            timestamp.setSignatureSHA256(hash256);
        }
        return timestamp.build();
    }
}
