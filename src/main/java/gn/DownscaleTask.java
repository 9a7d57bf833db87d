/*
 * Runs ImageDownscaler.downscaleViews on the held ad view each time the task runs; it does nothing
 * while that view is detached.
 */
package gn;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

public final class DownscaleTask implements Runnable {
    public final MaxNativeAdView view;

    public DownscaleTask(MaxNativeAdView view) {
        this.view = view;
    }

    @Override
    public void run() {
        ImageDownscaler.downscaleViews(view);
    }
}
