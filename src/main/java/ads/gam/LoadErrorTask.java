/*
 * Defers one callback so it can be handed to an executor. Action 0 reports a banner load failure
 * to the BannerAdListener's callback. It names that listener's adapter as the source and sends a
 * LOAD_FAILED AdNetworkError built from the SDK code and message. Any other action passes the
 * Runnable target and the argument to q_2.a.
 */
package ads.gam;

import com.google.android.gms.ads.LoadAdError;

import common.AdNetworkError;
import io.privonor.executor.q_2;

/**
 * Runs one of several callbacks with its argument, selected by {@code action}.
 */
public final class LoadErrorTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int action;

    public LoadErrorTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        Object arg = this.argument;
        Object owner = this.target;
        switch (this.action) {
            case 0:
                BannerAdapter.BannerAdListener bannerAdListener = (BannerAdapter.BannerAdListener) owner;
                // Calling getClass acts as a null check: a null listener fails here before its
                // fields are read.
                bannerAdListener.getClass();
                bannerAdListener.callback.Buenovela(bannerAdListener.adapter, new AdNetworkError(AdNetworkError.LOAD_FAILED, ((LoadAdError) arg).getCode(), ((LoadAdError) arg).getMessage()));
                break;
            default:
                q_2.a((Runnable) owner, (q_2) arg);
                break;
        }
    }
}
