/*
 * Runs one of four calls by kind with a target and an argument: kind 0 passes a WebView to
 * s3_2.novelApp, kind 1 passes a t2_2 to b_2.Buenovela, kind 2 reports a converted AdValue as a
 * paid event, and any other kind passes a String to r_2.Buenovela.
 */
package app.tasks;

import android.webkit.WebView;

import com.applovin.impl.s3_2;
import com.applovin.impl.t2_2;
import com.google.android.gms.ads.AdValue;

import app.ads.gam.FillStyle;
import app.ads.gam.GamHelper;

/** Runnable that dispatches on kind. */
public final class WebViewRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object arg;

    public WebViewRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                s3_2.novelApp((s3_2) target, (WebView) arg);
                return;
            case 1:
                com.applovin.impl.mediation.b_2.Buenovela((com.applovin.impl.mediation.b_2) target, (t2_2) arg);
                return;
            // GamHelper.fromAdValue builds the value that the FillStyle forwarder's callback
            // receives, so the argument must be an AdValue.
            case 2:
                ((FillStyle.PaidEventForwarder) target).callback.onPaidEvent(GamHelper.fromAdValue((AdValue) arg));
                return;
            default:
                com.ironsource.sdk.controller.v_2.r_2.Buenovela((com.ironsource.sdk.controller.v_2.r_2) target, (String) arg);
                return;
        }
    }
}
