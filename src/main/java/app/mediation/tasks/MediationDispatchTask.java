/*
 * Runnable that defers one of four actions by kind. Kind 0 passes a MaxAd to
 * MediationServiceImpl.b_2.Buenovela. Kind 1 pushes a TimelineUpdate to the RT field reached
 * through a StoresAdapter's callback. Kind 2 turns a loaded RewardedAd into an AdResult and
 * reports it. Any other kind forwards a PlaybackErrorEvent to the d field of a p_2.
 */
package app.mediation.tasks;

import android.media.metrics.PlaybackErrorEvent;

import adapters.StoresAdapter;

import adinfo.AdResult;

import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.ads.gam.GamHelper;
import gam.RewardedAdLoader;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;

import timeline.TimelineUpdate;

import util.BinarySearch;

public final class MediationDispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public MediationDispatchTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object target = this.target;
        Object arg = this.arg;
        switch (this.kind) {
            case 0:
                MediationServiceImpl.b_2.Buenovela((MediationServiceImpl.b_2) target, (MaxAd) arg);
                return;
            case 1:
                StoresAdapter storesAdapter = (StoresAdapter) target;
                // getClass() only forces a null check on the adapter before the field chain is
                // walked.
                storesAdapter.getClass();
                int i = BinarySearch.SDK_INT;
                storesAdapter.callback.this$0.RT.ppw((TimelineUpdate) arg);
                return;
            case 2:
                RewardedAdLoader.PriceHolder priceHolder = (RewardedAdLoader.PriceHolder) target;
                RewardedAd rewardedAd = (RewardedAd) arg;
                // A null RewardedAd leaves adResult null, and that null is still stored on
                // internalAd and passed to onLoaded, so both must accept it.
                AdResult adResult = null;
                if (rewardedAd != null) {
                    priceHolder.getClass();
                    Waterfall.Result.EstimatedPrice readEstimatedPrice = GamHelper.readEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
                    adResult = new AdResult(readEstimatedPrice, rewardedAd.getResponseInfo().toString());
                }
                InternalAd internalAd = priceHolder.internalAd;
                // The result is stored on internalAd before the listener hears of the load.
                internalAd.l(adResult);
                priceHolder.listener.onLoaded(internalAd, adResult);
                return;
            default:
                ((io.bidmachine.media3.exoplayer.analytics.p_2) target).d.reportPlaybackErrorEvent((PlaybackErrorEvent) arg);
                return;
        }
    }
}
