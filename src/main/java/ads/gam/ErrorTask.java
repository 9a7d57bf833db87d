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

    public ErrorTask(int i, Object obj, Object obj2) {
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
                RewardedAdapter.LoadListener loadListener = (RewardedAdapter.LoadListener) owner;
                // Throws NullPointerException early if the owner is null.
                loadListener.getClass();
                // The SDK's error code and message are carried into a LOAD_FAILED error. Every
                // other action takes the default branch, so a mismatched owner throws
                // ClassCastException.
                loadListener.callback.Buenovela(loadListener.adapter, new AdNetworkError(AdNetworkError.LOAD_FAILED, ((LoadAdError) arg).getCode(), ((LoadAdError) arg).getMessage()));
                break;
            default:
                ((TJCorePlacement) owner).b((TJPlacement) arg);
                break;
        }
    }
}
