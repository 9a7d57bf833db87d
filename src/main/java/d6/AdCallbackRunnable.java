/*
 * Holds one deferred callback and runs it later; run picks one of three static calls by kind and
 * passes it target and argument, each cast to the type that branch expects.
 */
package d6;

import com.applovin.adview.AppLovinFullscreenActivity;
import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;
import com.ironsource.zk_2;
import com.unity3d.mediation.banner.LevelPlayBannerAdViewListener;

public final class AdCallbackRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public AdCallbackRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Only 0 and 1 are matched, so any other kind, negatives included, takes the default
        // branch. A target or argument of the wrong type throws ClassCastException only when run
        // executes, not at construction.
        switch (this.kind) {
            case 0:
                AppLovinFullscreenActivity.novelApp((AppLovinFullscreenActivity) this.target, (Long) this.argument);
                break;
            case 1:
                l2_2.novelApp((AppLovinAdVideoPlaybackListener) this.target, (AppLovinAd) this.argument);
                break;
            default:
                zk_2.nl((zk_2) this.target, (LevelPlayBannerAdViewListener) this.argument);
                break;
        }
    }
}
