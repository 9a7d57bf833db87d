/*
 * Runnable that defers one of two static calls, chosen by kind: kind 0 passes the target and an
 * Activity to g_2.kk, and any other kind passes a LevelPlayNativeAd and an IronSourceError to
 * LevelPlayNativeAd.d.
 */
package app.mediation.tasks;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.logger.IronSourceError;

public final class AdLifecycleTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public AdLifecycleTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.kk((g_2) this.target, (Activity) this.arg);
                return;
            // Every kind other than 0 lands here, so target and arg must have these types or the
            // casts throw.
            default:
                LevelPlayNativeAd.d((LevelPlayNativeAd) this.target, (IronSourceError) this.arg);
                return;
        }
    }
}
