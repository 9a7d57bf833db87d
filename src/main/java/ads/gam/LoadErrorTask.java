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

    public LoadErrorTask(int i, Object obj, Object obj2) {
        this.action = i;
        this.target = obj;
        this.argument = obj2;
    }

    public final void run() {
        int i = this.action;
        Object arg = this.argument;
        Object owner = this.target;
        switch (i) {
            case 0:
                BannerAdapter.BannerAdListener bannerAdListener = (BannerAdapter.BannerAdListener) owner;
                // Throws NullPointerException early if the owner is null.
                bannerAdListener.getClass();
                // The SDK's error code and message are carried into a LOAD_FAILED error.
                bannerAdListener.callback.Buenovela(bannerAdListener.adapter, new AdNetworkError(AdNetworkError.LOAD_FAILED, ((LoadAdError) arg).getCode(), ((LoadAdError) arg).getMessage()));
                break;
            default:
                q_2.a((Runnable) owner, (q_2) arg);
                break;
        }
    }
}
