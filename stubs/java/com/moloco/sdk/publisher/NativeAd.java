// Stand-in for Moloco (moloco-sdk, not served here): a native ad. The app never loads one, so a
// click has nothing to report.
package com.moloco.sdk.publisher;

public interface NativeAd {
    void handleGeneralAdClick();
}
