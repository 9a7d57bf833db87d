/*
 * Defers one callback so it can be handed to an executor. Action 0 converts the AdValue from a
 * BannerAdapter paid listener into an estimated price and stores it on that adapter. Any other
 * action passes the target and argument to q_2.a.
 */
package ads.gam;

import com.google.android.gms.ads.AdValue;

import io.privonor.executor.q_2;

import kotlin.jvm.functions.Function0;

/**
 * Runs one of several callbacks with its argument, selected by {@code action}.
 */
public final class CallbackTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int action;

    public CallbackTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        Object arg = this.argument;
        Object owner = this.target;
        // The casts depend on the action, so target and argument must match it or run throws
        // ClassCastException.
        switch (this.action) {
            case 0:
                ((BannerAdapter.PaidEventListener) owner).adapter.setEstimatedPrice(AdUtils.toEstimatedPrice((AdValue) arg));
                break;
            default:
                q_2.a((Function0) owner, (q_2) arg);
                break;
        }
    }
}
