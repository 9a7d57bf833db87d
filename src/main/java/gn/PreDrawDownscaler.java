/*
 * Ties ImageDownscaler to the ad view's pre-draw callbacks through a countdown kept in
 * remainingDraws.
 */
package gn;

import android.view.View;
import android.view.ViewTreeObserver;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

/** Runs {@link ImageDownscaler#downscaleViews} on the first ten draw passes, then unregisters itself. */
public final class PreDrawDownscaler implements ViewTreeObserver.OnPreDrawListener {

    public final MaxNativeAdView view;
    public int remainingDraws;

    public PreDrawDownscaler(MaxNativeAdView view) {
        this.view = view;
        this.remainingDraws = 10;
    }

    @Override
    public boolean onPreDraw() {
        View v = view;
        ImageDownscaler.downscaleViews(v);
        remainingDraws--;
        // Removal is skipped when the observer is no longer alive, because removing a listener
        // from a dead observer throws.
        if (remainingDraws <= 0 && v.getViewTreeObserver().isAlive()) {
            v.getViewTreeObserver().removeOnPreDrawListener(this);
        }
        // Returning true lets every draw go ahead.
        return true;
    }
}
