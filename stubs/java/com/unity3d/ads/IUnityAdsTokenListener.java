// Stand-in for Unity Ads (unity-ads, not served here).
package com.unity3d.ads;

public interface IUnityAdsTokenListener {
    void onUnityAdsTokenReady(String token);
}
