/*
 * Plugs the Google Mobile Ads SDK into the AdNetwork framework. isAppIdConfigured checks that the
 * manifest declares an application id and that the SDK classes load, and initialize starts the
 * SDK. createAd turns an AdsFormat into a banner, interstitial or rewarded adapter that shares the
 * caller's request context and config. getVersion reports the linked SDK version as an SdkVersion.
 */
package gam.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.VersionInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import io.bidmachine.AdsFormat;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.ads.networks.gam.p_2;

import app.ads.bidding.AdNetworkConfig;
import network.AdNetwork;
import sdk.SdkVersion;

public final class GamAdNetwork extends AdNetwork {

    /**
     * Returns true only when both checks pass; the SDK probe runs only after a non-empty
     * APPLICATION_ID is found in the manifest meta-data.
     */
    @Override
    public boolean isAppIdConfigured(@NonNull Context context) {
        boolean appId = false;
        boolean gam = false;
        // Any failure while reading the package's meta-data, such as a missing package, is
        // swallowed and leaves appId false.
        try {
            final ApplicationInfo applicationInfo =
                    context.getPackageManager()
                            .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            final BaseBundle bundle = applicationInfo.metaData;
            if (null != bundle) {
                appId = !TextUtils.isEmpty(bundle.getString("com.google.android.gms.ads.APPLICATION_ID"));
            }
        } catch (Exception ignore) {
        }
        if (appId) {
            // Catching Throwable rather than Exception lets a missing class, which surfaces as
            // NoClassDefFoundError, end in false instead of a crash.
            try {
                // Touches the GAM view class to check that the SDK is usable
                int unused = AdManagerAdView.p;
                gam = true;
            } catch (Throwable ignore) {
            }
        }
        return appId && gam;
    }

    @Nullable
    @Override
    public SdkVersion getVersion() {
        // Copies the major, minor and micro parts of the SDK's VersionInfo into the framework's
        // own version type.
        VersionInfo versionInfo = MobileAds.getVersion();
        return new SdkVersion(
                versionInfo.getMajorVersion(),
                versionInfo.getMinorVersion(),
                versionInfo.getMicroVersion()
        );
    }

    @Override
    public @Nullable InternalGAMAd createAd(@NonNull p_2 requestContext, @NonNull AdsFormat adsFormat, @NonNull AdNetworkConfig config) {
        // Both plain Banner and Banner_320x50 map to the 320x50 AdSize.BANNER; any format not
        // listed yields null, so callers must handle a missing adapter.
        switch (adsFormat) {
            case Banner_320x50:
            case Banner:
                return new GamBannerAd(requestContext, adsFormat, config, AdSize.BANNER);
            case Banner_728x90:
                return new GamBannerAd(requestContext, adsFormat, config, AdSize.LEADERBOARD);
            case Banner_300x250:
                return new GamBannerAd(requestContext, adsFormat, config, AdSize.MEDIUM_RECTANGLE);
            case Interstitial:
            case InterstitialVideo:
            case InterstitialStatic:
                return new GamInterstitialAd(requestContext, adsFormat, config);
            case Rewarded:
            case RewardedVideo:
            case RewardedStatic:
                return new GamRewardedAd(requestContext, adsFormat, config);
            default:
                return null;
        }
    }

    @Override
    @SuppressLint("MissingPermission")
    public void initialize(@NonNull Context context) {
        // Called with no completion listener, so nothing here waits for initialization to finish.
        MobileAds.initialize(context);
    }

    public GamAdNetwork(int version, SdkVersion requiredVersion) {
        super(version, requiredVersion);
    }
}
