/*
 * Runnable whose kind picks one of two jobs on the target and payload fixed by the constructor.
 * For kind 0, target is an interstitial load context and payload the loaded ad; the task builds a
 * BaseViewModel2 from the reflected price and the response-info text, gives it to the context's
 * internal ad, then reports it to the load callback. Any other kind builds a metric from the
 * payload builder and passes it to the app-start trace. A target or payload whose type does not
 * match the kind fails with ClassCastException.
 */
package app.ads3;

import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;
import com.google.firebase.perf.v1.ApplicationProcessState;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;

import adcore.BaseViewModel2;

public final class AdTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public AdTask(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                InterstitialAdapter.LoadContext ctx = (InterstitialAdapter.LoadContext) target;
                AdManagerInterstitialAd ad = (AdManagerInterstitialAd) payload;
                BaseViewModel2 po;
                // A null ad still reaches the callback, with a null model.
                if (ad == null) {
                    po = null;
                } else {
                    // 按字段路径反射读取广告内部的估价信息
                    Waterfall.Result.EstimatedPrice price = AdMapper.extractEstimatedPrice(ad,
                            new String[]{"zzc", "zza", "a", "a", "k", "ae"});
                    // getResponseInfo is dereferenced without a null check, while price may itself
                    // be null when reflection finds nothing.
                    ResponseInfo responseInfo = ad.getResponseInfo();
                    po = new BaseViewModel2(price, responseInfo.toString());
                }
                InternalAd internalAd = ctx.internalAd;
                // The model is passed to the internal ad before the callback is notified.
                internalAd.l(po);
                ctx.callback.onLoaded(internalAd, po);
                break;

            // Every kind other than 0 takes this branch.
            default:
                Timer timer = AppStartTrace.pqj;
                AppStartTrace trace = (AppStartTrace) target;
                com.google.firebase.perf.v1.io_2 metric =
                        ((com.google.firebase.perf.v1.io_2.novelApp_2) payload).build();
                trace.d.p(metric, ApplicationProcessState.FOREGROUND_BACKGROUND);
                break;
        }
    }
}
