/*
 * Defers one callback so it can be handed to an executor. Action 0 reports a rewarded-ad load
 * failure to the RewardedAdapter listener's callback. It names the listener's adapter as the
 * source and sends a LOAD_FAILED AdNetworkError built from the SDK code and message. Any other
 * action passes the placement argument to the target's b method.
 */
package ads.gam;

import com.google.android.gms.ads.LoadAdError;
import com.tapjoy.TJCorePlacement;
import com.tapjoy.TJPlacement;

import common.AdNetworkError;

/**
 * Runs one of several callbacks with its argument, selected by {@code action}.
 */
public final class ErrorTask implements Runnable {

    public final Object target;
    public final Object argument;
    public final int action;

    public ErrorTask(int action, Object target, Object argument) {
        this.action = action;
        this.target = target;
        this.argument = argument;
    }

    public final void run() {
        Object arg = this.argument;
        Object owner = this.target;
        switch (this.action) {
            case 0:
                RewardedAdapter.LoadListener loadListener = (RewardedAdapter.LoadListener) owner;
                // Calling getClass acts as a null check: a null listener fails here before its
                // fields are read.
                loadListener.getClass();
                loadListener.callback.Buenovela(loadListener.adapter, new AdNetworkError(AdNetworkError.LOAD_FAILED, ((LoadAdError) arg).getCode(), ((LoadAdError) arg).getMessage()));
                break;
            default:
                ((TJCorePlacement) owner).b((TJPlacement) arg);
                break;
        }
    }
}
