/*
 * Adapts the Google Ad Manager SDK to the app's ad network abstraction. isAvailable requires both
 * a non-empty application ID in the manifest metadata and the SDK classes at runtime. initialize
 * starts the SDK and getVersion reports its major, minor and micro version. createAd maps a
 * requested format to a banner, interstitial or rewarded wrapper, and returns null for formats it
 * does not handle.
 */
package app.gam;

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
import io.bidmachine.ads.networks.gam.InternalGAMAd;

import app.ads.bidding.AdNetworkConfig;
import networks.AdNetwork;
import versioning.Version;

public final class GamAdNetwork extends AdNetwork {

    public GamAdNetwork(int index, Version version) {
        super(index, version);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void initialize(@NonNull Context context) {
        MobileAds.initialize(context);
    }

    @Override
    public @Nullable Version getVersion() {
        VersionInfo versionInfo = MobileAds.getVersion();
        return new Version(versionInfo.getMajorVersion(),
                versionInfo.getMinorVersion(),
                versionInfo.getMicroVersion());
    }

    @Override
    public boolean isAvailable(@NonNull Context context) {
        // Stays false when the package lookup throws, the metadata bundle is absent or the ID is
        // empty, so the class check below runs only for a configured app.
        boolean hasMetaData = false;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                hasMetaData = !TextUtils.isEmpty(info.metaData.getString("com.google.android.gms.ads.APPLICATION_ID"));
            }
        } catch (Exception ignore) {
        }
        if (hasMetaData) {
            boolean hasClasses = false;
            try {
                // Reference the GAM SDK to check that it is present.
                int classCheck = AdManagerAdView.p;
                // Reached only if reading the SDK field did not throw; a missing class surfaces as
                // a Throwable such as NoClassDefFoundError, which the wider catch below absorbs.
                hasClasses = true;
            } catch (Throwable ignore) {
            }
            return hasClasses;
        }
        return false;
    }

    @Override
    public @Nullable InternalGAMAd createAd(@NonNull io.bidmachine.ads.networks.gam.p_2 adRequestContext,
                                     @NonNull AdsFormat adsFormat,
                                     @NonNull AdNetworkConfig config) {
        // Plain Banner is treated like 320x50 and uses AdSize.BANNER, while the other banner sizes
        // map to medium rectangle or leaderboard; the static and video variants of interstitial
        // and rewarded each share one wrapper.
        switch (adsFormat) {
            case Banner:
            case Banner_320x50:
                return new GamBannerAd(adRequestContext, adsFormat, config, AdSize.BANNER);
            case Banner_300x250:
                return new GamBannerAd(adRequestContext, adsFormat, config, AdSize.MEDIUM_RECTANGLE);
            case Banner_728x90:
                return new GamBannerAd(adRequestContext, adsFormat, config, AdSize.LEADERBOARD);
            case Interstitial:
            case InterstitialStatic:
            case InterstitialVideo:
                return new GamInterstitialAd(adRequestContext, adsFormat, config);
            case Rewarded:
            case RewardedStatic:
            case RewardedVideo:
                return new GamRewardedAd(adRequestContext, adsFormat, config);
            // Any other format yields null, so callers must handle a null ad.
            default:
                return null;
        }
    }
}
