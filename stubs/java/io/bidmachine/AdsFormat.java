// Stand-in for BidMachine (io.bidmachine:ads, not served here): the ad formats that the network
// adapters switch on.
package io.bidmachine;

public enum AdsFormat {
    Banner, Banner_320x50, Banner_300x250, Banner_728x90,
    Interstitial, InterstitialStatic, InterstitialVideo,
    Rewarded, RewardedStatic, RewardedVideo,
    Native
}
