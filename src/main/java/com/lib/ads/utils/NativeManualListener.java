/*
 * Declares two argument-free callbacks for a native ad being shown and closed.
 */
package com.lib.ads.utils;

public interface NativeManualListener {
    void onNativeAdShown();

    void onNativeAdClosed();
}
