/*
 * Registers Google Ad Manager as an ad network. It reports whether the app can use the network and
 * which SDK version is present, creates the adapter for a requested format and starts the SDK.
 * isAvailable needs both an application id in the manifest metadata and a loadable Ad Manager SDK.
 * createAd maps the interstitial, rewarded and banner formats to their adapters, taking the banner
 * size from the format, and returns null for any other format.
 */
package ads.gam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import base.AdConfig;
import info.SdkVersion;
import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;
import network.AdNetwork;

public final class GamAdapter extends AdNetwork {

    public GamAdapter(int i, SdkVersion sdkVersion) {
        super(i, sdkVersion);
    }

    @Override
    public final boolean isAvailable(@NonNull Context context) {
        boolean hasAppId;
        boolean sdkPresent = false;
        try {
            // Any exception from the metadata lookup, such as the package not being found, counts
            // as having no app id.
            BaseBundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            if (bundle != null) {
                // A missing or empty application id counts as absent.
                hasAppId = !TextUtils.isEmpty(bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
            } else {
                hasAppId = false;
            }
        } catch (Exception ignored) {
            hasAppId = false;
        }
        // The SDK probe runs only when an app id is present.
        if (!hasAppId) {
            return false;
        }
        try {
            // touches the GAM SDK to check that it is available
            int probe = AdManagerAdView.p;
            sdkPresent = true;
        } catch (Exception | LinkageError ignored) {
        }
        if (!sdkPresent) {
            return false;
        }
        return true;
    }

    @Override
    @Nullable
    public final SdkVersion getVersion() {
        VersionInfo versionInfo = MobileAds.getVersion();
        // The version is built from the SDK's major, minor and micro parts.
        return new SdkVersion(versionInfo.getMajorVersion(), versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
    }

    @Override
    @Nullable
    public final InternalAd createAd(@NonNull GAMAdapter.Buenovela_2 adapterConfig, @NonNull AdConfig adConfig, @NonNull AdsFormat adsFormat, @NonNull Waterfall.Configuration.AdUnit adUnit, @NonNull io.bidmachine.ads.networks.gam_dynamic.io_2.Buenovela_2 adParams) {
        switch (adsFormat) {
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new InterstitialAdapter(adapterConfig, adConfig, adsFormat, adUnit, adParams);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new RewardedAdapter(adapterConfig, adConfig, adsFormat, adUnit, adParams);
            case Banner:
            // Plain Banner and Banner_320x50 both get AdSize.BANNER. The other two banner formats
            // get the medium rectangle and leaderboard sizes.
            case Banner_320x50:
                return new BannerAdapter(adapterConfig, adConfig, adsFormat, adUnit, adParams, AdSize.BANNER);
            case Banner_300x250:
                return new BannerAdapter(adapterConfig, adConfig, adsFormat, adUnit, adParams, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new BannerAdapter(adapterConfig, adConfig, adsFormat, adUnit, adParams, AdSize.LEADERBOARD);
            // Formats not listed here return null, so callers must handle a missing adapter.
            default:
                return null;
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public final void initialize(@NonNull Context context) {
        // No completion listener is passed, so the end of initialization is not reported here.
        MobileAds.initialize(context);
    }
}
