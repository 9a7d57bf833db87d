/*
 * Fills an App protobuf builder with the host app's version name, label, install time, first
 * launch time and release info. The ReleaseInfoFactory passed to the constructor is not kept;
 * release info comes from the static ReleaseInfoFactory.create.
 */
package ads.callback;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import io.bidmachine.protobuf.sdk.App;

import app.util5.AppUtils;

import app.data.AdDataUtils;

public final class AppInfoBuilder {

    public AppInfoBuilder(@NonNull ReleaseInfoFactory releaseInfoFactory) {
    }

    public final void fill(@NonNull Context context, @NonNull App.Builder builder) {
        String appVersionName = AppUtils.getAppVersionName(context);
        if (!TextUtils.isEmpty(appVersionName)) {
            builder.setAppVer(appVersionName);
        }
        // The application label is read once and cached in AppUtils.cachedUserAgent; later calls
        // reuse it without touching the package manager.
        if (AppUtils.cachedUserAgent == null) {
            AppUtils.cachedUserAgent = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
        }
        String str = AppUtils.cachedUserAgent;
        if (!TextUtils.isEmpty(str)) {
            builder.setAppName(str);
        }
        builder.setInstallTime(AdDataUtils.toTimestamp(InstallReferrerHolder.installTime.get()));
        io.bidmachine.I_2 instance = io.bidmachine.I_2.Buenovela();
        long firstLaunch = instance.ppw;
        // Zero means no first launch time is stored yet, so the package's first install time is
        // used and written back to the shared instance for later calls.
        if (firstLaunch == 0) {
            firstLaunch = PackageInstallTime.firstInstallTime(context);
            instance.ppw = firstLaunch;
        }
        builder.setFirstLaunchTime(AdDataUtils.toTimestamp(firstLaunch));
        builder.setRelease(ReleaseInfoFactory.create(context));
    }

}
