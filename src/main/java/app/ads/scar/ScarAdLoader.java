/*
 * Loading contract for SCAR interstitial, rewarded and banner ads. Each method takes a context,
 * the ad info and a handler for its format; banners also take the view, a width and a height.
 */
package app.ads.scar;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

import gq.AdInfo2;

public interface ScarAdLoader {

    void loadInterstitial(Context context, AdInfo2 adInfo, ScarInterstitialAdHandler handler);

    void loadRewarded(Context context, AdInfo2 adInfo, ScarRewardedAdHandler handler);

    void loadBanner(Context context, BannerView banner, AdInfo2 adInfo, int width, int height, ScarBannerAdHandler handler);
}
