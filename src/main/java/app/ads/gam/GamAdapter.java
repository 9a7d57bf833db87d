/*
 * Adapts the Google Mobile Ads SDK to the AdapterBase contract: it reports whether the SDK can be
 * used, gives its version, starts it, and builds the ad object for each requested format.
 * isSdkAvailable requires both a non-empty application ID in the manifest meta-data and a loadable
 * AdManagerAdView class. createAd turns a format into a banner with a fixed size, an ElementStyle
 * for interstitials or a FillStyle for rewarded ads, and returns null for any other format.
 */
package app.ads.gam;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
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
import io.bidmachine.ads.networks.gam_dynamic.io_2;
import io.bidmachine.protobuf.Waterfall;

import ads.AdConfig;

import network.AdapterBase;

import version.AdapterVersion;

public final class GamAdapter extends AdapterBase {

    @Override
    public final boolean isSdkAvailable(@NonNull Context context) {
        // Defaults to false; a missing package, a missing meta-data bundle, or an empty or absent
        // application ID all leave it false.
        boolean isAppIdAvailable = false;
        try {
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(),
                    PackageManager.GET_META_DATA
            );
            Bundle metaData = applicationInfo.metaData;
            if (metaData != null) {
                final String applicationId = metaData.getString("com.google.android.gms.ads.APPLICATION_ID");
                isAppIdAvailable = !TextUtils.isEmpty(applicationId);
            }
        } catch (Exception e) {
        }

        if (isAppIdAvailable) {
            try {
                // Referencing AdManagerAdView forces its class to load; a NoClassDefFoundError or
                // any other Throwable lands in the catch and the method returns false.
                int major = AdManagerAdView.p;
                return true;
            } catch (Throwable e) {
            }
        }

        return false;
    }

    @Nullable
    @Override
    public final AdapterVersion getVersion() {
        VersionInfo version = MobileAds.getVersion();
        // Copies the SDK's major, minor and micro numbers in that order.
        return new AdapterVersion(version.getMajorVersion(), version.getMinorVersion(), version.getMicroVersion());
    }

    @Nullable
    @Override
    public final InternalAd createAd(
            @NonNull GAMAdapter.Buenovela_2 network,
            @NonNull AdConfig AdConfig,
            @NonNull AdsFormat adsFormat,
            @NonNull Waterfall.Configuration.AdUnit adUnit,
            @NonNull io_2.Buenovela_2 creativeLoadCallback) {
        // Example: Banner_728x90 gets AdSize.LEADERBOARD (728x90), while Banner and Banner_320x50
        // share AdSize.BANNER.
        switch (adsFormat) {
            case Banner_320x50:
            case Banner:
                return new GamBannerAd(network, AdConfig, adsFormat, adUnit, creativeLoadCallback, AdSize.BANNER);
            case Banner_728x90:
                return new GamBannerAd(network, AdConfig, adsFormat, adUnit, creativeLoadCallback, AdSize.LEADERBOARD);
            case Banner_300x250:
                return new GamBannerAd(network, AdConfig, adsFormat, adUnit, creativeLoadCallback, AdSize.MEDIUM_RECTANGLE);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new ElementStyle(network, AdConfig, adsFormat, adUnit, creativeLoadCallback);
            case Rewarded:
            case RewardedVideo:
            case RewardedStatic:
                return new FillStyle(network, AdConfig, adsFormat, adUnit, creativeLoadCallback);
        }
        // Reached by every format not matched above, so callers get no ad for it.
        return null;
    }

    @SuppressLint("MissingPermission")
    @Override
    public final void initialize(@NonNull Context context) {
        MobileAds.initialize(context);
    }

    public GamAdapter(int id, AdapterVersion version) {
        super(id, version);
    }
}
