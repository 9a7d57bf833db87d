// Stand-in for a renamed internal of the BidMachine renderer (io.bidmachine:ads, not served here):
// the ad loader, whose listener (LoaderCallback) hands a reward on to it, as callbacks.CallbackRunnable's
// SDK kind does. The SDK is not here, so the loader only keeps the last reward it was told of.
package adview;

import io.bidmachine.rendering.internal.view.f_2;

import render.RewardedCallback;

public class AdLoader {
    public RewardedCallback lastReward;

    public void notifyRewarded(RewardedCallback callback) {
        lastReward = callback;
    }

    public static class LoaderCallback implements f_2.p_2 {
        public final AdLoader outer;

        public LoaderCallback(AdLoader outer) {
            this.outer = outer;
        }
    }
}
