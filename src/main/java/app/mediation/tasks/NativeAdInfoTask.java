/*
 * Runnable that defers one of two static calls by kind: kind 0 sends the target and an Activity to
 * g_2.qk, and any other kind sends a LevelPlayNativeAd and an AdInfo to LevelPlayNativeAd.l.
 */
package app.mediation.tasks;

import android.app.Activity;

import com.applovin.impl.mediation.g_2;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdInfoTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public NativeAdInfoTask(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                g_2.qk((g_2) this.target, (Activity) this.arg);
                return;
            // Any kind other than 0 takes this branch, so the casts require these types.
            default:
                LevelPlayNativeAd.l((LevelPlayNativeAd) this.target, (AdInfo) this.arg);
                return;
        }
    }
}
