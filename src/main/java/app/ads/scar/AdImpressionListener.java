/*
 * Adds one more callback, for impressions, to the ad event callbacks.
 */
package app.ads.scar;

public interface AdImpressionListener extends AdEventListener {

    void onAdImpression();
}
