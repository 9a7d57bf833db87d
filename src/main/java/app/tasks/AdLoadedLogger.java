/*
 * Pairs two untyped values that each interface method reads differently: a, execute and get each
 * cast first and second to their own types. One instance is meaningful only through the interface
 * its creator built it for.
 */
package app.tasks;

import adinfo.DocLoader;

import android.app.Activity;

import com.applovin.mediation.MaxDebuggerAdUnitDetailActivity;

import io.bidmachine.ads.networks.gam_dynamic.InternalAd;
import io.bidmachine.protobuf.Waterfall;

import logging.Logger;

import sync.GuardedAction;

import textutil.Strings;

import upload.EventUploader;

// Two-value callback holder: opens a debugger detail screen, marks events as completed,
// or builds the "onAdLoaded" log message.
public final class AdLoadedLogger implements com.applovin.impl.d_2.b_2, GuardedAction, Logger.MessageSupplier {
    public final Object first;
    public final Object second;

    public AdLoadedLogger(Object first, Object second) {
        super();
        this.first = first;
        this.second = second;
    }

    @Override
    public void a(Activity activity) {
        // The incoming activity is downcast, so a() only works when invoked with a
        // MaxDebuggerAdUnitDetailActivity.
        MaxDebuggerAdUnitDetailActivity detailActivity = (MaxDebuggerAdUnitDetailActivity) activity;
        com.applovin.impl.o_2.novelApp((com.applovin.impl.l_2) this.first, (com.applovin.impl.sdk.j_2) this.second, detailActivity);
    }

    @Override
    public Object execute() {
        EventUploader uploader = (EventUploader)this.first;
        // second must be an Iterable the event store accepts; execute acts only by side effect and
        // returns null.
        uploader.eventStore.markCompleted((Iterable)this.second);
        return null;
    }

    @Override
    public Object get() {
        InternalAd ad = (InternalAd)this.first;
        // Example: if ad.d describes as X and the price as Y, the message is onAdLoaded (X, Y).
        return Strings.concat("onAdLoaded (", DocLoader.describe(ad.d), ", ", DocLoader.describePrice((Waterfall.Result.EstimatedPrice)this.second), ")");
    }
}
