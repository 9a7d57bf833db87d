/*
 * Finishes a rewarded ad load. It reads the estimated price by reflection along the rewarded ad's
 * own field path and wraps it, together with the response-info text, in a BaseViewModel2. It then
 * gives the model to the load context's internal ad before notifying the load callback, following
 * the same steps as kind 0 of AdTask.
 */
package app.ads3;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;

import adcore.BaseViewModel2;

public final class RewardedPriceTask implements Runnable {
    public final RewardedAdapter.LoadContext listener;
    public final RewardedAd rewardedAd;

    public RewardedPriceTask(RewardedAdapter.LoadContext listener, RewardedAd rewardedAd) {
        this.listener = listener;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public void run() {
        final BaseViewModel2 po;
        // A null ad still reaches the callback, with a null model.
        if (rewardedAd == null) {
            po = null;
        } else {
            // 按字段路径反射读取广告内部的估价信息
            final Waterfall.Result.EstimatedPrice price =
                    AdMapper.extractEstimatedPrice(rewardedAd, new String[]{"zzb", "zza", "b", "k", "ae"});
            // getResponseInfo is dereferenced unchecked, while price may be null.
            final ResponseInfo responseInfo = rewardedAd.getResponseInfo();
            po = new BaseViewModel2(price, responseInfo.toString());
        }
        final InternalAd internalAd = listener.internalAd;
        internalAd.l(po);
        listener.callback.onLoaded(internalAd, po);
    }
}
