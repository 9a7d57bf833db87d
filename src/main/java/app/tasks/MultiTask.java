/*
 * Runnable with a target and a kind. Kinds 0 and 1 trigger an action on an ad object, kind 2
 * gathers price and response details from a banner's ad view and reports them, and other kinds
 * pass a Function0 to the executor scope.
 */
package app.tasks;

import adinfo.AdResponseInfo;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.ResponseInfo;

import errors.ErrorReporter;

import ads.gam.AdUtils;
import ads.gam.BannerAdapter;

import io.privonor.executor.JoExecutorScope;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.protobuf.Waterfall;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several deferred actions, chosen by kind.
 */
public final class MultiTask implements Runnable {
    public final int kind;
    public final Object obj;

    public MultiTask(Object obj, int kind) {
        super();
        this.kind = kind;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch(this.kind) {
            case 0:
                ((com.applovin.impl.a_2)this.obj).b();
                break;
            case 1:
                InternalGAMAd internalGAMAd = (InternalGAMAd) this.obj;
                // A null target throws NullPointerException here, before the try, so it never
                // reaches the error reporter.
                Objects.requireNonNull(internalGAMAd);

                // Any Throwable from the ad call, Errors included, is reported and swallowed, so
                // the task still ends normally.
                try {
                    internalGAMAd.novelApp();
                } catch (Throwable e) {
                    ErrorReporter.report(e);
                }
                break;
            // default is written before case 2 but only catches kinds other than 0, 1 and 2; its
            // break keeps it from falling into the case 2 code.
            default:
                JoExecutorScope.a((Function0)this.obj);
                break;
            case 2:
                BannerAdapter.LoadTask loadTask = (BannerAdapter.LoadTask) this.obj;
                BannerAdapter adapter = loadTask.adapter;
                BaseAdView adView = adapter.adView;
                // adInfo stays null when there is no ad view, or when neither a price nor response
                // text is found; null is then still stored and passed on.
                AdResponseInfo adInfo = null;
                if (adView != null) {
                    // The estimated price is read by following these field names through the ad view.
                    Waterfall.Result.EstimatedPrice price = AdUtils.readEstimatedPrice(adView,
                            new String[]{"zza", "zzj", "zza", "a", "a", "k", "ae"});
                    ResponseInfo responseInfo = adView.getResponseInfo();
                    String responseText;
                    if (responseInfo != null) {
                        responseText = responseInfo.toString();
                    } else {
                        responseText = null;
                    }
                    // Example: a price found with getResponseInfo returning null gives an
                    // AdResponseInfo carrying a null text.
                    if (price != null || responseText != null) {
                        adInfo = new AdResponseInfo(price, responseText);
                    }
                }
                // The adapter is updated before the callback fires, so the callback can read the
                // new info from the adapter as well.
                adapter.setAdInfo(adInfo);
                loadTask.callback.onAdInfo(adapter, adInfo);
        }

    }
}
