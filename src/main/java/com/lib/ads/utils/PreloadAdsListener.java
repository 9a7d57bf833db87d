/*
 * Callbacks for a preload's start, success or failure, each keyed by ad type.
 */
package com.lib.ads.utils;

public interface PreloadAdsListener {
    void onPreloadSuccess(String adsType);

    void onPreloadFailed(String adsType);

    void onPreloadStart(String adsType);
}
