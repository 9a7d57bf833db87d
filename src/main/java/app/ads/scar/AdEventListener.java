/*
 * Callbacks for an ad's load, load failure, open, close and click events.
 */
package app.ads.scar;

public interface AdEventListener {

    void onAdLoaded();

    void onAdFailedToLoad(int error, String message);

    void onAdOpened();

    void onAdClosed();

    void onAdClicked();
}
