/*
 * Two-argument runnable dispatching by kind. Kind 0 passes a bid token string to an AppLovin
 * listener through l2_2.pql, and kind 1 passes an Intent and a Context to InMobi's Oj.a. Any other
 * kind gives LevelPlay ad info to zk_2.p.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;

import com.applovin.impl.l2_2;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;
import com.inmobi.media.Oj;
import com.ironsource.zk_2;
import com.unity3d.mediation.LevelPlayAdInfo;

public final class IntentTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public IntentTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AppLovinBidTokenCollectionListener listener;
        switch (this.kind) {
            case 0:
                listener = (AppLovinBidTokenCollectionListener) this.target;
                l2_2.pql(listener, (String) this.arg);
                return;
            case 1:
                // Here the target is the Intent and the argument is the Context, so callers must
                // pass them in that order.
                Oj.a((Intent) this.target, (Context) this.arg);
                return;
            default:
                zk_2.p((zk_2) this.target, (LevelPlayAdInfo) this.arg);
                return;
        }
    }
}
