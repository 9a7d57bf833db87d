/*
 * Plugs Google Ad Manager into the mediation layer. It checks whether the network can be used,
 * reports the SDK version, initializes MobileAds, and creates an adapter suited to each ad format.
 * isAvailable needs both an app ID in the manifest meta-data and the Ad Manager classes present at
 * runtime. createAd chooses the adapter type, and for banners the size.
 */
package app.ads3;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam_dynamic.GAMAdapter;
import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;

import os.AdConfig;
import mediation.BaseNetwork;
import versioning.SdkVersion;

public final class GamNetwork extends BaseNetwork {
    public GamNetwork(int networkId, SdkVersion requiredVersion) {
        super(networkId, requiredVersion);
    }

    /**
     * Returns true only when the manifest meta-data holds a non-empty value under the GMS
     * application-ID key and the Ad Manager view class can be loaded. Any exception, for example a
     * package that cannot be found, gives false.
     */
    @Override
    public boolean isAvailable(@NonNull Context context) {
        try {
            ApplicationInfo info =
                    context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            boolean isHasGAT_ID = false;
            if (info.metaData != null) {
                final String googleAppID = info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                isHasGAT_ID = !TextUtils.isEmpty(googleAppID);
            }
            boolean isHasGAMDependency = false;
            // 只有配置了应用 ID 时才检查 GAM 依赖
            if (isHasGAT_ID) {
                try {
                    // Reading a static field forces AdManagerAdView to load. If the library is
                    // absent, the NoClassDefFoundError is caught as a Throwable and the flag stays
                    // false.
                    int ignored = AdManagerAdView.p;
                    isHasGAMDependency = true;
                } catch (Throwable ignored) {
                }
            }
            return isHasGAT_ID && isHasGAMDependency;
        } catch (Exception ignored) {
            return false;
        }
    }

    @Nullable
    @Override
    public SdkVersion getVersion() {
        // Copies the major, minor and micro parts of MobileAds' version into an SdkVersion.
        VersionInfo versionInfo = MobileAds.getVersion();
        return new SdkVersion(versionInfo.getMajorVersion(),
                versionInfo.getMinorVersion(), versionInfo.getMicroVersion());
    }

    @Nullable
    @Override
    public InternalAd createAd(
            @NonNull GAMAdapter.Buenovela_2 params,
            @NonNull AdConfig adConfig,
            @NonNull AdsFormat adsFormat,
            @NonNull Waterfall.Configuration.AdUnit adUnit,
            @NonNull io.bidmachine.ads.networks.gam_dynamic.io_2.Buenovela_2 listener) {
        // Banner and Banner_320x50 share the 320x50 BANNER size. The three interstitial variants
        // share one adapter, and so do the three rewarded variants. Any other format returns null,
        // so callers must handle a null ad.
        switch (adsFormat) {
            case Banner_320x50:
            case Banner:
                return new GamBannerAdapter(params, adConfig, adsFormat, adUnit, listener, AdSize.BANNER);
            case Banner_300x250:
                return new GamBannerAdapter(params, adConfig, adsFormat, adUnit, listener, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new GamBannerAdapter(params, adConfig, adsFormat, adUnit, listener, AdSize.LEADERBOARD);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new InterstitialAdapter(params, adConfig, adsFormat, adUnit, listener);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new RewardedAdapter(params, adConfig, adsFormat, adUnit, listener);
            default:
                return null;
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initialize(@NonNull Context context) {
        // The SDK is initialized without a completion listener, so this call does not report when
        // initialization finishes.
        MobileAds.initialize(context);
    }
}
