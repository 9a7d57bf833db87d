/*
 * Defers a two-value callback: kind 0 sends a string to an AppLovin postback listener through
 * l2_2, and any other kind hands a gr_2 and an mr_2 to ur_2.p.
 */
package app.tasks;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinPostbackListener;
import com.ironsource.gr_2;
import com.ironsource.mr_2;
import com.ironsource.ur_2;

/**
 * Delivers a deferred postback or status callback, chosen by kind.
 */
public final class PostbackTask implements Runnable {
    public final int kind;
    public final Object obj;
    public final Object argument;

    public PostbackTask(int kind, Object obj, Object argument) {
        super();
        this.kind = kind;
        this.obj = obj;
        this.argument = argument;
    }

    @Override
    public final void run() {
        mr_2 mr2;
        switch(this.kind) {
            case 0:
                AppLovinPostbackListener listener = (AppLovinPostbackListener)this.obj;
                String appLovinAdLoadError = (String)this.argument;
                l2_2.w(listener, appLovinAdLoadError);
                break;
            default:
                mr2 = (mr_2) this.obj;
                // The order is swapped here: argument goes first to ur_2.p and obj second.
                ur_2.p((gr_2)this.argument, mr2);
        }

    }
}
